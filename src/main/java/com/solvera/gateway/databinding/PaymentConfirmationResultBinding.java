/*
 * View binding for the payment_confirmation_result layout. inflate inflates the layout and passes
 * its root to bind. bind finds done_btn and then payment_status, and throws a NullPointerException
 * naming the first of them that is absent. When both are found, the private constructor stores
 * them with the root, which is cast to LinearLayout.
 */
package com.solvera.gateway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvera.gateway.R;

public final class PaymentConfirmationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView paymentStatus;

  private PaymentConfirmationResultBinding(@NonNull LinearLayout rootView, @NonNull Button doneBtn, @NonNull TextView paymentStatus) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.paymentStatus = paymentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards lets bind receive the
    // layout root; this requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_confirmation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the view that is missing.
    missingId: {
      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      return new PaymentConfirmationResultBinding((LinearLayout) rootView, doneBtn, paymentStatus);
    }
    // For example, if done_btn is missing, the message carries that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
