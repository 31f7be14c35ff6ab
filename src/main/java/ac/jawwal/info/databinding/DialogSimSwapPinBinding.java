/*
 * Gives typed access to the nine child views of the dialog_sim_swap_pin layout: cancel and confirm
 * buttons, an editable pin field, and several text views for title, label, error, get SMS, send
 * again and try another method. inflate creates the view tree and hands its root to bind; bind can
 * also wrap a view inflated elsewhere. Once bind returns, every field is non-null and fixed, and
 * getRoot returns the outer ConstraintLayout.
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

public final class DialogSimSwapPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatEditText pin;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAnotherMethod;

  private DialogSimSwapPinBinding(@NonNull ConstraintLayout rootView, @NonNull GradientStrokeButton cancel, @NonNull ProgressButton confirm, @NonNull TextView error, @NonNull TextView getSms, @NonNull TextView label, @NonNull AppCompatEditText pin, @NonNull TextView sendAgain, @NonNull TextView title, @NonNull TextView tryAnotherMethod) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.error = error;
    this.getSms = getSms;
    this.label = label;
    this.pin = pin;
    this.sendAgain = sendAgain;
    this.title = title;
    this.tryAnotherMethod = tryAnotherMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimSwapPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimSwapPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the dialog's own root, not the
    // parent; attaching happens on the next line instead. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sim_swap_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimSwapPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All nine lookups share one exit: each writes its ID into id first, and a failed check breaks
    // out of the labeled block, skipping the constructor. Order matters only for which missing
    // view is reported when several are absent: the first in this sequence wins.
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

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.get_sms;
      TextView getSms = ViewBindings.findChildViewById(rootView, id);
      if (getSms == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pin;
      // The only editable view in this binding; it is typed as AppCompatEditText, so the view with
      // this ID must be that class or a subclass.
      AppCompatEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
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

      // Last lookup; falling through to the return below means all nine views were found.
      id = R.id.try_another_method;
      TextView tryAnotherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherMethod == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a ConstraintLayout.
      return new DialogSimSwapPinBinding((ConstraintLayout) rootView, cancel, confirm, error, getSms, label, pin, sendAgain, title, tryAnotherMethod);
    }
    // Converts the ID left by the failed lookup into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
