/*
 * Keeps typed references to the icon, selected background and text views in the
 * package_migration_personal_video_item layout through the view binding library, with no bound
 * data. inflate creates the root unattached and adds it to the parent only on request. bind checks
 * the three child ids in order and fails on the first one missing, naming it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackageMigrationPersonalVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final TextView text;

  private PackageMigrationPersonalVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull View selectedBg, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.selectedBg = selectedBg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageMigrationPersonalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageMigrationPersonalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the result is the item view itself, not the parent. The manual addView
    // still attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.package_migration_personal_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageMigrationPersonalVideoItemBinding bind(@NonNull View rootView) {
    // The current id is kept for the error path after the labelled block.
    int id;
    // A failed lookup leaves the block at once and skips the remaining lookups. Falling through
    // means every view was found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selected_bg;
      View selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new PackageMigrationPersonalVideoItemBinding((ConstraintLayout) rootView, icon,
          selectedBg, text);
    }
    // Example: with selected_bg missing, the loop stops at the second lookup, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
