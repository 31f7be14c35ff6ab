/*
 * Declares data-binding handles for five TextViews, a ConstraintLayout container and an
 * AppCompatEditText input, and ties them to the content_jawwal_pay_otp_view layout. As an abstract
 * ViewDataBinding subclass it never looks up views itself. Each inflate and bind call hands the
 * layout ID to the library and casts what comes back. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentSolveRaOtpViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText input;

  /**
   * The five button fields, container and input are taken as given from the caller; the first
   * three arguments go to ViewDataBinding.
   */
  protected ContentSolveRaOtpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button1, TextView button2, TextView button3, TextView button4,
      TextView button5, ConstraintLayout container, AppCompatEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.container = container;
    this.input = input;
  }

  @NonNull
  public static ContentSolveRaOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSolveRaOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here names content_jawwal_pay_otp_view, so a view passed to bind is expected
    // to come from that layout.
    return ViewDataBinding.<ContentSolveRaOtpViewBinding>inflateInternal(inflater, R.layout.content_jawwal_pay_otp_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSolveRaOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSolveRaOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root is returned detached.
    return ViewDataBinding.<ContentSolveRaOtpViewBinding>inflateInternal(inflater, R.layout.content_jawwal_pay_otp_view, null, false, component);
  }

  @NonNull
  public static ContentSolveRaOtpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSolveRaOtpViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout ID as the inflate path; the result is cast from ViewDataBinding to this
    // type.
    return (ContentSolveRaOtpViewBinding)bind(component, view, R.layout.content_jawwal_pay_otp_view);
  }
}
