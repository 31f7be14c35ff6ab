/*
 * Binds the form_spinner_with_radio_button_item layout: a label, a hint and a RecyclerView list.
 * inflate builds the view tree and passes the root to bind, which finds the three children in
 * order and stores them in final fields. A missing child causes a NullPointerException naming its
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormSpinnerWithRadioButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  /**
   * Only located here: no adapter or layout manager is set by this class, so a caller must attach
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView list;

  private FormSpinnerWithRadioButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint, @NonNull TextView label, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.hint = hint;
    this.label = label;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSpinnerWithRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinnerWithRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; when attachToParent is
    // true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.form_spinner_with_radio_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinnerWithRadioButtonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves the failed view's ID for the error.
    // Checks run hint, label, list, and the first missing one is reported.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast requires the outermost view to be a ConstraintLayout.
      return new FormSpinnerWithRadioButtonItemBinding((ConstraintLayout) rootView, hint, label, list);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
