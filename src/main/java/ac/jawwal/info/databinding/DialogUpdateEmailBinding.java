/*
 * Gives typed access to the views of the dialog_update_email layout, including the app's own
 * GradientStrokeButton and ProgressButton widgets. The inflate methods create the tree and forward
 * its root to bind, which finds thirteen children by id and only then builds the binding through
 * the private constructor. Because construction happens only after every lookup succeeds, each
 * public field is non-null for the life of the object. A layout lacking any expected id makes bind
 * throw, naming that id.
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

public final class DialogUpdateEmailBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, exposed only through getRoot.
   */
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

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView idAlert;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; the same holds for the
   * other View-typed fields.
   */
  @NonNull
  public final View idContainer;

  @NonNull
  public final View idContainerDivider;

  @NonNull
  public final AppCompatEditText identity;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View titleDivider;

  private DialogUpdateEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alert,
      @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm,
      @NonNull AppCompatEditText email, @NonNull Guideline end, @NonNull TextView idAlert,
      @NonNull View idContainer, @NonNull View idContainerDivider,
      @NonNull AppCompatEditText identity, @NonNull View inputContainer, @NonNull Guideline start,
      @NonNull MaterialTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.alert = alert;
    this.cancel = cancel;
    this.confirm = confirm;
    this.email = email;
    this.end = end;
    this.idAlert = idAlert;
    this.idContainer = idContainer;
    this.idContainerDivider = idContainerDivider;
    this.identity = identity;
    this.inputContainer = inputContainer;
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
  public static DialogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, while a non-null parent
    // still shapes its layout params; the optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and the label block is left at the first null, with id still
    // holding the id just tried. For example, if email is absent, alert, cancel and confirm were
    // already found, the message names email, and end onward are never searched.
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.cancel;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException rather than yielding null.
      GradientStrokeButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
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

      id = R.id.id_alert;
      TextView idAlert = ViewBindings.findChildViewById(rootView, id);
      if (idAlert == null) {
        break missingId;
      }

      id = R.id.id_container;
      View idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.id_container_divider;
      View idContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (idContainerDivider == null) {
        break missingId;
      }

      id = R.id.identity;
      AppCompatEditText identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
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

      // All thirteen views exist at this point; the root itself must be a ConstraintLayout for the
      // cast to succeed.
      return new DialogUpdateEmailBinding((ConstraintLayout) rootView, alert, cancel, confirm,
          email, end, idAlert, idContainer, idContainerDivider, identity, inputContainer, start,
          title, titleDivider);
    }
    // getResourceName renders the id as package:type/entry for a readable message; the
    // NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
