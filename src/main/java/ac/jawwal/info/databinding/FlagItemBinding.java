/*
 * Abstract data-binding base for the flag item layout. It exposes two text views and two bindable
 * variables, a Country item and a CountryClick callback. The setters are abstract and are
 * implemented by FlagItemBindingImpl, which marks the change and schedules a rebind, while the
 * getters here only return the stored fields. The static inflate and bind factories all go through
 * ViewDataBinding with the flag_item layout id, and the overloads that take no component use
 * DataBindingUtil's default component.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.services.national.model.Country;
import ac.jawwal.info.ui.services.national.model.CountryClick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FlagItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView flag;

  /**
   * Set by the subclass setter and read when the text views are filled and when a click is
   * forwarded.
   */
  @Bindable
  protected Country mItem;

  /**
   * Read at click time rather than bound to a view, so replacing it takes effect on the next
   * click.
   */
  @Bindable
  protected CountryClick mCallback;

  @NonNull
  public final AppCompatTextView tvCountryName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; FlagItemBindingImpl
   * passes zero.
   */
  protected FlagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView flag, AppCompatTextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.tvCountryName = tvCountryName;
  }

  public abstract void setItem(@Nullable Country item);

  @Nullable
  public Country getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable CountryClick callback);

  @Nullable
  public CountryClick getCallback() {
    return mCallback;
  }

  @NonNull
  public static FlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the plain view-binding classes, attaching to the parent is handled inside
    // inflateInternal rather than by a manual addView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FlagItemBinding>inflateInternal(inflater, R.layout.flag_item, parent, attachToParent, component);
  }

  @NonNull
  public static FlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root.
    return ViewDataBinding.<FlagItemBinding>inflateInternal(inflater, R.layout.flag_item, null, false, component);
  }

  @NonNull
  public static FlagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.flag_item being of this type.
    return (FlagItemBinding)bind(component, view, R.layout.flag_item);
  }
}
