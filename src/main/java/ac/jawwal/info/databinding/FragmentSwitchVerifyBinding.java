/*
 * Declares the view fields of the fragment_switch_verify layout for the data binding library and
 * provides static inflate and bind entry points. Each entry point either uses the default binding
 * component from DataBindingUtil or takes one explicitly. It then defers to ViewDataBinding, which
 * builds the implementation tied to this layout id and fills these fields through the protected
 * constructor.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.OtpView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from FragmentSwitchVerifyBindingImpl through the library's lookup by
 * layout id.
 */
public abstract class FragmentSwitchVerifyBinding extends ViewDataBinding {
  @NonNull
  public final OtpView code;

  @NonNull
  public final FrameLayout codeContainer;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageCode;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final Guideline start;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentSwitchVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpView code, FrameLayout codeContainer, Guideline end, TextView getSms, TextView message,
      TextView messageCode, TextView sendAgain, Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeContainer = codeContainer;
    this.end = end;
    this.getSms = getSms;
    this.message = message;
    this.messageCode = messageCode;
    this.sendAgain = sendAgain;
    this.start = start;
  }

  @NonNull
  public static FragmentSwitchVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchVerifyBinding>inflateInternal(inflater, R.layout.fragment_switch_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentSwitchVerifyBinding>inflateInternal(inflater, R.layout.fragment_switch_verify, null, false, component);
  }

  public static FragmentSwitchVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result; view must be
    // the root of a fragment_switch_verify tree.
    return (FragmentSwitchVerifyBinding)bind(component, view, R.layout.fragment_switch_verify);
  }
}
