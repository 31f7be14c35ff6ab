/*
 * Declares the view handles and two bindable variables, a service item and a click callback, for
 * the other_service_item layout. Its inflate and bind factories hand that layout id to the data
 * binding library. Subclasses implement both setters, and the getters only return the stored
 * fields.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.main.services.model.ServiceClick;
import ac.jawwal.info.ui.main.services.model.ServiceItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OtherServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView title;

  /**
   * The service whose title is shown. In the implementation it is also the value passed to the
   * callback on a click.
   */
  @Bindable
  protected ServiceItem mItem;

  /**
   * Receives the item when the clickable view is tapped. The implementation reads it at click time
   * and does nothing if it is null.
   */
  @Bindable
  protected ServiceClick mCallback;

  /**
   * The subclass passes the views already cast. In the implementation, cvContainer is the layout
   * root.
   */
  protected OtherServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, ImageView icon, CardView iconContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.title = title;
  }

  public abstract void setItem(@Nullable ServiceItem item);

  @Nullable
  public ServiceItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ServiceClick callback);

  @Nullable
  public ServiceClick getCallback() {
    return mCallback;
  }

  @NonNull
  public static OtherServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates other_service_item. root supplies layout params and is the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<OtherServiceItemBinding>inflateInternal(inflater, R.layout.other_service_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtherServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the binding's root is left unattached.
    return ViewDataBinding.<OtherServiceItemBinding>inflateInternal(inflater, R.layout.other_service_item, null, false, component);
  }

  public static OtherServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because this layout's id is the one passed to the library's bind.
    return (OtherServiceItemBinding)bind(component, view, R.layout.other_service_item);
  }
}
