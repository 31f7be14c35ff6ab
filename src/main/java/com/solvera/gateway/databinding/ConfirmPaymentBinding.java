/*
 * View binding for the confirm_payment layout, which inflates the layout and hands its root to
 * bind. bind looks up each required child by id, in a fixed order, inside a labeled block. The
 * view with id loading is wrapped in its own ContentLoadingBinding as soon as it is found. The
 * first id that is missing breaks out of the block, and its resource name goes into a
 * NullPointerException. Otherwise the private constructor stores the views in public final fields.
 */
package com.solvera.gateway.databinding;

import ac.jawwal.info.databinding.ContentLoadingBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvera.gateway.R;

public final class ConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  /**
   * This field holds a nested binding rather than a view; it is built from the child with id
   * loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView noMsg;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final TextView transactionAmountValue;

  @NonNull
  public final TextView walletNumberValue;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private ConfirmPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull EditText editText1, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5, @NonNull ContentLoadingBinding loading, @NonNull TextView noMsg, @NonNull ScrollView scroll, @NonNull TextView sendAgain, @NonNull TextView transactionAmountValue, @NonNull TextView walletNumberValue) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.loading = loading;
    this.noMsg = noMsg;
    this.scroll = scroll;
    this.sendAgain = sendAgain;
    this.transactionAmountValue = transactionAmountValue;
    this.walletNumberValue = walletNumberValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater drops the layout params that the root declares in
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so bind gets the layout root
    // and not the parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the first view
    // that was not found, for the message below.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the remaining
      // lookups run.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.no_msg;
      TextView noMsg = ViewBindings.findChildViewById(rootView, id);
      if (noMsg == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send_again;
      TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.transaction_amount_value;
      TextView transactionAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountValue == null) {
        break missingId;
      }

      id = R.id.wallet_number_value;
      TextView walletNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (walletNumberValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the cast needs the
      // layout root to be a LinearLayout.
      return new ConfirmPaymentBinding((LinearLayout) rootView, cancelBtn, confirmBtn, editText1, editText2, editText3, editText4, editText5, binding_loading, noMsg, scroll, sendAgain, transactionAmountValue, walletNumberValue);
    }
    // getResourceName gives the package:type/name form of the failing id. For example, a missing
    // send_again is reported by that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
