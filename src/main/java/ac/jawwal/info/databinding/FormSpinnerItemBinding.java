/*
 * Binds the form_spinner_item layout: a Spinner with its arrow image, label, hint, comment and
 * error texts, and an inner ConstraintLayout. bind finds each child by ID in a fixed order and
 * fails with a NullPointerException naming the first one missing. FormSpinnerWithPriceItemBinding
 * reuses this class by calling bind on the included spinner view, so the same rules apply to that
 * nested use.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The only selection widget in this binding; the view with this ID must be a Spinner or a
   * subclass of it.
   */
  @NonNull
  public final Spinner spinner;

  private FormSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull TextView comment, @NonNull TextView error, @NonNull TextView hint, @NonNull TextView label, @NonNull ConstraintLayout mainLayout, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.comment = comment;
    this.error = error;
    this.hint = hint;
    this.label = label;
    this.mainLayout = mainLayout;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is turned off so its return value is this layout's root; manual
    // attaching then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching; a null result breaks out of the block,
    // leaving id on that view so the message below names it. With arrow and spinner both missing,
    // only arrow is reported, since it is checked first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Checked last, so reaching the return means all seven views were found.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root cast requires the outermost view to be a ConstraintLayout, whether the layout was
      // inflated here or included in another layout.
      return new FormSpinnerItemBinding((ConstraintLayout) rootView, arrow, comment, error, hint, label, mainLayout, spinner);
    }
    // getResourceName turns the stored ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
