/*
 * Holds typed references to the views of an editable form field: the editable text, its label and
 * a gradient label, an error text, a password comment and a password icon, a change-text icon, an
 * image, and two plain views for a selection background and a top spacer. inflate creates the
 * layout and passes its root to bind. bind resolves all ten children in a fixed order and stops at
 * the first one it cannot find, throwing an exception with that id's resource name, so no instance
 * is built with a field missing.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormEditTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeTextIcon;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView gradientLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView passwordComment;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final View selectedBg;

  /**
   * An AppCompatEditText rather than a plain TextView, so input APIs are available to callers.
   */
  @NonNull
  public final AppCompatEditText text;

  @NonNull
  public final View topMargin;

  private FormEditTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeTextIcon, @NonNull TextView error, @NonNull TextView gradientLabel,
      @NonNull ImageView image, @NonNull TextView label, @NonNull TextView passwordComment,
      @NonNull ImageView passwordIcon, @NonNull View selectedBg, @NonNull AppCompatEditText text,
      @NonNull View topMargin) {
    this.rootView = rootView;
    this.changeTextIcon = changeTextIcon;
    this.error = error;
    this.gradientLabel = gradientLabel;
    this.image = image;
    this.label = label;
    this.passwordComment = passwordComment;
    this.passwordIcon = passwordIcon;
    this.selectedBg = selectedBg;
    this.text = text;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false the root comes back detached, and its layout parameters are set
    // when the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the field root; the following addView needs
    // a non-null parent whenever attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.form_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormEditTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. If more than one view is absent, only the first one
    // in this order is reported, for example change_text_icon before error.
    missingId: {
      id = R.id.change_text_icon;
      ImageView changeTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeTextIcon == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.gradient_label;
      TextView gradientLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradientLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.password_comment;
      TextView passwordComment = ViewBindings.findChildViewById(rootView, id);
      if (passwordComment == null) {
        break missingId;
      }

      id = R.id.password_icon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.selected_bg;
      // Bound as a plain View, like top_margin below, so only View methods are available on these
      // two fields.
      View selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.text;
      // The declared type must match the layout's view; a different widget class under this id
      // fails with ClassCastException at assignment.
      AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new FormEditTextItemBinding((ConstraintLayout) rootView, changeTextIcon, error,
          gradientLabel, image, label, passwordComment, passwordIcon, selectedBg, text, topMargin);
    }
    // Only a break reaches this line; getResourceName converts the numeric id of the missing view
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
