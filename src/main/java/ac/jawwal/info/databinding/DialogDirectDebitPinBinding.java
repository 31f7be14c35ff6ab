/*
 * Holds references to the views of the direct-debit PIN dialog. These include a title, a label, an
 * editable number field and error text. There are also send-again and get-SMS texts, cancel and
 * confirm buttons, dividers and guidelines. inflate builds the layout and hands its root to bind.
 * bind looks up the thirteen children in a fixed order and creates the binding only when each one
 * is present. The first absent id stops the lookups and is named in the thrown exception.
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

public final class DialogDirectDebitPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView getSms;

  /**
   * Declared as a plain View, so bind accepts any view class under this id, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View inputContainer;

  @NonNull
  public final View inputContainerDivider;

  @NonNull
  public final MaterialTextView label;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Private, so instances come only from bind once all thirteen children were found.
   */
  private DialogDirectDebitPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm, @NonNull Guideline end,
      @NonNull TextView error, @NonNull TextView getSms, @NonNull View inputContainer,
      @NonNull View inputContainerDivider, @NonNull MaterialTextView label,
      @NonNull AppCompatEditText number, @NonNull TextView sendAgain, @NonNull Guideline start,
      @NonNull MaterialTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.end = end;
    this.error = error;
    this.getSms = getSms;
    this.inputContainer = inputContainer;
    this.inputContainerDivider = inputContainerDivider;
    this.label = label;
    this.number = number;
    this.sendAgain = sendAgain;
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
  public static DialogDirectDebitPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectDebitPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not parent, is returned. Attaching is then
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_direct_debit_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectDebitPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. A break from any check carries it to the code after the block
    // for the message.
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

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // Looked up as get_sms, while the field is getSms. input_container, send_again and
      // title_divider follow the same pattern.
      id = R.id.get_sms;
      TextView getSms = ViewBindings.findChildViewById(rootView, id);
      if (getSms == null) {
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

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.number;
      // A view under this id that is not an AppCompatEditText fails at this assignment with
      // ClassCastException, before the null check runs.
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.send_again;
      TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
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

      // Reached only when all thirteen lookups returned a view. The root is cast here, so a root
      // that is not a ConstraintLayout fails only at this point.
      return new DialogDirectDebitPinBinding((ConstraintLayout) rootView, cancel, confirm, end,
          error, getSms, inputContainer, inputContainerDivider, label, number, sendAgain, start,
          title, titleDivider);
    }
    // Example: if send_again is missing while every earlier view exists, id equals
    // R.id.send_again. The message then ends with that resource name, and start, title and
    // title_divider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
