/*
 * Declares the data-binding type for the fragment_view_phone_number layout: ten public final view
 * fields plus static factories that inflate or bind that layout. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart. That counterpart hands the layout id to ViewDataBinding's
 * inflateInternal or bind, which supply the instance. FragmentViewPhoneNumberBindingImpl is the
 * subclass that fills these fields from a map of the bound views.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentViewPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ProgressButton btnAddNumbers;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final View container;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView flag;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final TextView numberCode;

  @NonNull
  public final Guideline start;

  @NonNull
  public final View viewClickSide;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then keeps the view
   * references exactly as the subclass resolved them.
   */
  protected FragmentViewPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, ProgressButton btnAddNumbers, ConstraintLayout con, View container,
      TextView divider, TextView flag, AppCompatEditText number, TextView numberCode, Guideline start,
      View viewClickSide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnAddNumbers = btnAddNumbers;
    this.con = con;
    this.container = container;
    this.divider = divider;
    this.flag = flag;
    this.number = number;
    this.numberCode = numberCode;
    this.start = start;
    this.viewClickSide = viewClickSide;
  }

  @NonNull
  public static FragmentViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout, optionally attaching it to root, and returns the
    // binding it creates for it, typed here as this class.
    return ViewDataBinding.<FragmentViewPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_view_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // against any container.
    return ViewDataBinding.<FragmentViewPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_view_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentViewPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the base type, so the result is cast;
    // the layout id tells it which binding to build for the view.
    return (FragmentViewPhoneNumberBinding)bind(component, view, R.layout.fragment_view_phone_number);
  }
}
