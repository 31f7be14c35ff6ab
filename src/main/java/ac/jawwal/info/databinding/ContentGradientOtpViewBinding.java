/*
 * Declares the data-binding handles for the content_gradient_otp_view layout: six TextViews, their
 * ConstraintLayout container and an AppCompatEditText named input. It extends ViewDataBinding,
 * unlike the plain view bindings here, so the data-binding library does the inflation and lookup.
 * This class only supplies the layout ID and casts the result. Each entry point without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and calls the deprecated
 * overload that takes one explicitly.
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

/**
 * Data-binding form for content_gradient_otp_view. Being abstract, instances come only from
 * inflate() or bind(). It holds six TextViews, button1 to button6, one more than
 * ContentSolveRaOtpViewBinding.
 */
public abstract class ContentGradientOtpViewBinding extends ViewDataBinding {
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
  public final TextView button6;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText input;

  /**
   * Protected: the component, root and local field count go straight to ViewDataBinding. The views
   * are stored as given, with no null checks in this class.
   */
  protected ContentGradientOtpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button1, TextView button2, TextView button3, TextView button4, TextView button5,
      TextView button6, ConstraintLayout container, AppCompatEditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.container = container;
    this.input = input;
  }

  @NonNull
  public static ContentGradientOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentGradientOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it.
    // attachToRoot is passed through, so unlike the view bindings there is no separate addView
    // step here.
    return ViewDataBinding.<ContentGradientOtpViewBinding>inflateInternal(inflater, R.layout.content_gradient_otp_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGradientOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentGradientOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentGradientOtpViewBinding>inflateInternal(inflater, R.layout.content_gradient_otp_view, null, false, component);
  }

  @NonNull
  public static ContentGradientOtpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentGradientOtpViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind takes the layout ID so the library can produce the binding registered for
    // that layout; the cast narrows its ViewDataBinding result.
    return (ContentGradientOtpViewBinding)bind(component, view, R.layout.content_gradient_otp_view);
  }
}
