/*
 * Binds the form_text_view_item layout: a label, a text and a background view. inflate builds the
 * views and passes the root to bind, which finds all three children by ID or throws
 * NullPointerException naming the first one missing.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormTextViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Typed as a plain View, so only View methods such as visibility or background changes are
   * available without a cast.
   */
  @NonNull
  public final View selectedBg;

  @NonNull
  public final TextView text;

  private FormTextViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull View selectedBg, @NonNull TextView text) {
    this.rootView = rootView;
    this.label = label;
    this.selectedBg = selectedBg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned view is the item's own root because attachToRoot is false; attaching is then done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTextViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run label, selectedBg, text; id is set before each, so a break leaves the ID of the
    // view that was not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      // Only reached when all three views exist; the cast needs the outermost view to be a
      // ConstraintLayout.
      return new FormTextViewItemBinding((ConstraintLayout) rootView, label, selectedBg, text);
    }
    // Maps the failed ID to a package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
