/*
 * Holds typed references to a dialog layout's views under a ConstraintLayout root: a cancel
 * GradientStrokeButton, a confirm ProgressButton, an email AppCompatEditText, and error, title and
 * tryAnotherMethod TextViews. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves the six ids in turn and builds the holder only when all are found; otherwise
 * it throws an exception naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSimSwapEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike confirm, cancel is a GradientStrokeButton, and tryAnotherMethod in this layout is a
   * plain TextView, not a button.
   */
  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAnotherMethod;

  private DialogSimSwapEmailBinding(@NonNull ConstraintLayout rootView, @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm, @NonNull AppCompatEditText email, @NonNull TextView error, @NonNull TextView title, @NonNull TextView tryAnotherMethod) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.email = email;
    this.error = error;
    this.title = title;
    this.tryAnotherMethod = tryAnotherMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimSwapEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimSwapEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attaching is done separately below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sim_swap_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimSwapEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order (cancel, confirm, email, error, title, tryAnotherMethod), and
    // id always holds the one being checked. If email is absent, the block exits there and the
    // message names email even if later views are also absent.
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

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_another_method;
      TextView tryAnotherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherMethod == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new DialogSimSwapEmailBinding((ConstraintLayout) rootView, cancel, confirm, email, error, title, tryAnotherMethod);
    }
    // Only a break reaches here; the int id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
