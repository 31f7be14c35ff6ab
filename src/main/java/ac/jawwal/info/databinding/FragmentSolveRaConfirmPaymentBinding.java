/*
 * Declares the abstract data-binding base for the confirm-payment layout,
 * R.layout.fragment_jawwal_pay_confirm_payment. Concrete objects come from
 * ViewDataBinding.inflateInternal or the static bind, never from callers constructing them. Every
 * inflate and bind overload either supplies DataBindingUtil's default component or passes the
 * given one to the deprecated variant. Those variants all name the same layout id, so the result
 * is always this layout's binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.SolveRaOtpView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a subclass passes the located views to the protected constructor and supplies the
 * binding logic.
 */
public abstract class FragmentSolveRaConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView businessNameValue;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final SolveRaOtpView otp;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionAmountValue;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView transactionTypeValue;

  @NonNull
  public final TextView verificationTitle;

  @NonNull
  public final View view;

  @NonNull
  public final TextView walletNumber;

  @NonNull
  public final TextView walletNumberValue;

  /**
   * Only subclasses call this, passing the views already found in the inflated tree;
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected FragmentSolveRaConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessName, TextView businessNameValue,
      FrameLayout buttonLayout, Button cancelBtn, Button confirmBtn, TextView confirmTitle,
      TextView getSms, ImageView imageView, ContentLoadingBinding loading, SolveRaOtpView otp,
      ScrollView scroll, TextView sendAgain, TextView transactionAmount,
      TextView transactionAmountValue, TextView transactionType, TextView transactionTypeValue,
      TextView verificationTitle, View view, TextView walletNumber, TextView walletNumberValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessName = businessName;
    this.businessNameValue = businessNameValue;
    this.buttonLayout = buttonLayout;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.confirmTitle = confirmTitle;
    this.getSms = getSms;
    this.imageView = imageView;
    this.loading = loading;
    this.otp = otp;
    this.scroll = scroll;
    this.sendAgain = sendAgain;
    this.transactionAmount = transactionAmount;
    this.transactionAmountValue = transactionAmountValue;
    this.transactionType = transactionType;
    this.transactionTypeValue = transactionTypeValue;
    this.verificationTitle = verificationTitle;
    this.view = view;
    this.walletNumber = walletNumber;
    this.walletNumberValue = walletNumberValue;
  }

  @NonNull
  public static FragmentSolveRaConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolveRaConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding with this layout's id; attachToRoot is forwarded as
    // given, so a null root with true attaches nothing.
    return ViewDataBinding.<FragmentSolveRaConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_jawwal_pay_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSolveRaConfirmPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default-component shortcut for inflating a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolveRaConfirmPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent-based
    // layout params.
    return ViewDataBinding.<FragmentSolveRaConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_jawwal_pay_confirm_payment, null, false, component);
  }

  @NonNull
  public static FragmentSolveRaConfirmPaymentBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolveRaConfirmPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view against this layout id and casts the result to this abstract
    // type.
    return (FragmentSolveRaConfirmPaymentBinding)bind(component, view, R.layout.fragment_jawwal_pay_confirm_payment);
  }
}
