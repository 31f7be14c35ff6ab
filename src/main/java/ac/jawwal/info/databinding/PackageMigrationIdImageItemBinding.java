/*
 * Holds direct references to the icon, selected background and text views of the
 * package_migration_id_image_item layout, using the view binding library with no data or
 * observers. inflate always inflates unattached and adds the root itself when asked. bind then
 * looks up each child by id and throws, naming the first one it cannot find.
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

public final class PackageMigrationIdImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final TextView text;

  private PackageMigrationIdImageItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PackageMigrationIdImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the item gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageMigrationIdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root instead of the parent, and addView
    // attaches it afterwards. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.package_migration_id_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageMigrationIdImageItemBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress, so the message after the block names the view that is
    // missing.
    int id;
    // Any null lookup breaks out of this labelled block. Reaching the constructor means all three
    // views were found.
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

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException.
      return new PackageMigrationIdImageItemBinding((ConstraintLayout) rootView, icon, selectedBg,
          text);
    }
    // Example: if only the text view is missing, id is R.id.text, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
