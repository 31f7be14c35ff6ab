/*
 * Holds typed references to a dialog layout's views under a ConstraintLayout root: back and cancel
 * GradientStrokeButtons, a confirm ProgressButton, and error, message, sendAgain and title
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the seven ids one by one and returns a holder only when all exist; otherwise it throws an
 * exception naming the first missing id. Callers reach the views through the public final fields,
 * and getRoot returns the root layout.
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

public final class DialogSimSwapEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * back and cancel share the GradientStrokeButton type, while confirm is a ProgressButton.
   */
  @NonNull
  public final GradientStrokeButton back;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView message;

  /**
   * sendAgain is held as a TextView, not a button type.
   */
  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final TextView title;

  private DialogSimSwapEmailConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull GradientStrokeButton back, @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm, @NonNull TextView error, @NonNull TextView message, @NonNull TextView sendAgain, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.confirm = confirm;
    this.error = error;
    this.message = message;
    this.sendAgain = sendAgain;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimSwapEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any parent and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimSwapEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sim_swap_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimSwapEmailConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven ids are checked in the order back, cancel, confirm, error, message, sendAgain,
    // title. The first null result breaks out with id still set to it. For example, a layout
    // without send_again but with all the others throws naming send_again.
    missingId: {
      id = R.id.back;
      GradientStrokeButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send_again;
      TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new DialogSimSwapEmailConfirmationBinding((ConstraintLayout) rootView, back, cancel, confirm, error, message, sendAgain, title);
    }
    // Only a break leads here; getResourceName turns the int id into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
