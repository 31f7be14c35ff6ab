/*
 * Declares the data-binding contract for the device details layout. It holds final references to
 * the layout's views and a bindable DeviceDetails item. The concrete subclass supplies the
 * constructor arguments and implements setItem, which stores the item that getItem returns. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id. The overloads without a component parameter use DataBindingUtil's default
 * component.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.bills.device_details.model.DeviceDetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerUrl;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblUrl;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView url;

  /**
   * Current item. It is written only by the subclass's setItem and read by getItem and by the
   * subclass when it pushes values into the views; null is allowed.
   */
  @Bindable
  protected DeviceDetails mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; loading arrives
   * already wrapped as a ContentLoadingBinding.
   */
  protected FragmentDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView description, View dividerDescription, View dividerName,
      View dividerUrl, Guideline end, TextView lblDescription, TextView lblName, TextView lblUrl,
      ContentLoadingBinding loading, TextView name, Guideline start, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.dividerDescription = dividerDescription;
    this.dividerName = dividerName;
    this.dividerUrl = dividerUrl;
    this.end = end;
    this.lblDescription = lblDescription;
    this.lblName = lblName;
    this.lblUrl = lblUrl;
    this.loading = loading;
    this.name = name;
    this.start = start;
    this.url = url;
  }

  public abstract void setItem(@Nullable DeviceDetails item);

  @Nullable
  public DeviceDetails getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the generic argument
    // fixes the return type.
    return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<FragmentDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_device_details, null, false, component);
  }

  @NonNull
  public static FragmentDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a base ViewDataBinding, so the cast assumes the view was
    // inflated from fragment_device_details.
    return (FragmentDeviceDetailsBinding)bind(component, view, R.layout.fragment_device_details);
  }
}
