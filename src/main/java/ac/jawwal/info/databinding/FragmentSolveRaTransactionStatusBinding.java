/*
 * View binding for a ConstraintLayout root with a MaterialButton, an ImageView and two TextViews.
 * inflate inflates the layout and defers to bind. bind finds each view by id inside a labeled
 * block and returns a new instance only when all four exist. A missing view leaves the block with
 * its id still set, and that id's resource name goes into a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentSolveRaTransactionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView title;

  private FragmentSolveRaTransactionStatusBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton doneBtn, @NonNull ImageView icon, @NonNull TextView paymentStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.icon = icon;
    this.paymentStatus = paymentStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolveRaTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolveRaTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is done by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jawwal_pay_transaction_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolveRaTransactionStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order done button, icon, payment status, title, so if both the icon and
    // title are absent the error names only the icon.
    missingId: {
      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSolveRaTransactionStatusBinding((ConstraintLayout) rootView, doneBtn, icon, paymentStatus, title);
    }
    // getResourceName turns the numeric id into its resource name for the message. This runs only
    // after a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
