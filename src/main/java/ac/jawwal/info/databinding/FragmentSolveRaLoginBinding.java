package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSolveRaLoginBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ProgressButton sendPin;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView title;

  protected FragmentSolveRaLoginBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ContentLoadingBinding loading,
      AppCompatEditText number,
      ScrollView scroll,
      ProgressButton sendPin,
      TextView signUp,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.number = number;
    this.scroll = scroll;
    this.sendPin = sendPin;
    this.signUp = signUp;
    this.title = title;
  }

  @NonNull
  public static FragmentSolveRaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_jawwal_pay_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSolveRaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSolveRaLoginBinding>inflateInternal(inflater, R.layout.fragment_jawwal_pay_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSolveRaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_jawwal_pay_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSolveRaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSolveRaLoginBinding>inflateInternal(inflater, R.layout.fragment_jawwal_pay_login, null, false, component);
  }

  public static FragmentSolveRaLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSolveRaLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSolveRaLoginBinding)bind(component, view, R.layout.fragment_jawwal_pay_login);
  }
}
