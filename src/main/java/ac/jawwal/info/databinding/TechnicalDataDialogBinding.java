/*
 * Binds R.layout.technical_data_dialog: a ConstraintLayout root holding an alert text, cancel and
 * confirm buttons of the app's own widget classes, an email edit text, two Guidelines, container
 * and divider views, and a title. inflate builds the tree and optionally attaches it to a parent.
 * bind resolves all ten children by id in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class TechnicalDataDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final AppCompatEditText email;

  /**
   * Guidelines are ConstraintLayout helper views used as anchors for other views' constraints.
   * They are still children of the root, so bind requires them to be found like any other view.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final View inputContainerDivider;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View titleDivider;

  private TechnicalDataDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alert,
      @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm,
      @NonNull AppCompatEditText email, @NonNull Guideline end, @NonNull View inputContainer,
      @NonNull View inputContainerDivider, @NonNull Guideline start, @NonNull MaterialTextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.alert = alert;
    this.cancel = cancel;
    this.confirm = confirm;
    this.email = email;
    this.end = end;
    this.inputContainer = inputContainer;
    this.inputContainerDivider = inputContainerDivider;
    this.start = start;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.technical_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalDataDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: alert, cancel, confirm, email, end, input_container,
    // input_container_divider, start, title, title_divider. id is updated before each search, so
    // after a break it names the first missing one. For example, with only start absent, eight
    // lookups run and the message names start.
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.cancel;
      GradientStrokeButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      // Each lookup's result type comes from the declared variable. A view at this id that is not
      // a ProgressButton fails with ClassCastException on assignment, not with the missing-view
      // error.
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.input_container;
      // input_container and the two divider ids are typed as plain View, so any view class there
      // satisfies the check.
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_container_divider;
      View inputContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerDivider == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new TechnicalDataDialogBinding((ConstraintLayout) rootView, alert, cancel, confirm,
          email, end, inputContainer, inputContainerDivider, start, title, titleDivider);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
