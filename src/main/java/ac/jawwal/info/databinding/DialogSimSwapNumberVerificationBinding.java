/*
 * Gives typed access to the views of the dialog_sim_swap_number_verification layout: cancel and
 * confirm buttons, an error text, a title, and two nested form-field bindings for the ID and
 * mobile number. Callers either inflate the layout, which builds the view tree and then passes its
 * root to bind, or call bind on a view that already exists. bind resolves every child once, so
 * later access is a plain field read and each field is non-null for the binding's life.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
import ac.jawwal.info.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSimSwapNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final TextView errorMessage;

  /**
   * Holds the binding of the included form field rather than its root View, so the field's inner
   * views are reached through FormEditTextItemBinding.
   */
  @NonNull
  public final FormEditTextItemBinding idNumber;

  @NonNull
  public final FormEditTextItemBinding mobileNumber;

  @NonNull
  public final TextView title;

  private DialogSimSwapNumberVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm, @NonNull TextView errorMessage, @NonNull FormEditTextItemBinding idNumber, @NonNull FormEditTextItemBinding mobileNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.errorMessage = errorMessage;
    this.idNumber = idNumber;
    this.mobileNumber = mobileNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimSwapNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build layout params from,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimSwapNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
    // the parent, which is what bind needs; a non-null parent still supplies layout params.
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_sim_swap_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimSwapNumberVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the ID
    // of the view that was not found. Views are checked in a fixed order and the first missing one
    // ends the search.
    missingId: {
      id = R.id.cancel;
      GradientStrokeButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.id_number;
      View idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }
      // The nested binding is built from the found view only after the null check, so
      // FormEditTextItemBinding.bind is never handed null.
      FormEditTextItemBinding binding_idNumber = FormEditTextItemBinding.bind(idNumber);

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_mobileNumber = FormEditTextItemBinding.bind(mobileNumber);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSimSwapNumberVerificationBinding((ConstraintLayout) rootView, cancel, confirm, errorMessage, binding_idNumber, binding_mobileNumber, title);
    }
    // Reached only through a break. The numeric ID is turned into its resource name in
    // package:type/entry form so the exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
