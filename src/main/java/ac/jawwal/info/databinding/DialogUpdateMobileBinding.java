/*
 * Gives typed access to the views of the dialog_update_mobile layout. inflate builds the tree and
 * forwards its root to bind, which searches for nine child ids in a fixed order and creates the
 * binding only when all are found. The private constructor therefore sees only non-null views, and
 * each public field keeps its view for the life of the binding. If the layout lacks any expected
 * id, bind throws with that id's resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class DialogUpdateMobileBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final View inputContainerDivider;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private DialogUpdateMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm,
      @NonNull Guideline end, @NonNull View inputContainer, @NonNull View inputContainerDivider,
      @NonNull AppCompatEditText number, @NonNull Guideline start, @NonNull MaterialTextView title,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.end = end;
    this.inputContainer = inputContainer;
    this.inputContainerDivider = inputContainerDivider;
    this.number = number;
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
  public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attach; the root then has no layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent;
    // a given parent still fixes the root's layout params, and addView attaches afterwards when
    // asked.
    View root = inflater.inflate(R.layout.dialog_update_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search so that on break it holds the absent view's id. With
    // cancel and confirm present but end missing, the message names end and nothing after it is
    // searched.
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

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_container_divider;
      View inputContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerDivider == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      // The cast needs the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogUpdateMobileBinding((ConstraintLayout) rootView, cancel, confirm, end,
          inputContainer, inputContainerDivider, number, start, title, titleDivider);
    }
    // Only a break reaches here; the id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
