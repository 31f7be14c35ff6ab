/*
 * Declares typed handles for the views of the bundle_service_item layout, two bindable variables
 * (the item and the click callback), and static factories that create the binding. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload gives R.layout.bundle_service_item to ViewDataBinding.inflateInternal
 * or to bind, and the data-binding runtime builds the concrete subclass. Only the subclass's
 * setters write mItem and mCallback, so the getters here return whatever was last set, or null
 * before any set.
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

import com.google.android.material.button.MaterialButton;

public abstract class BundleServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView title;

  /**
   * The item whose title is shown; the subclass reads it both when binding and at click time.
   */
  @Bindable
  protected ServiceItem mItem;

  /**
   * Invoked with the current item when the subclass's click listener fires; null means clicks are
   * ignored.
   */
  @Bindable
  protected ServiceClick mCallback;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks; the subclass passes 0.
   * The view references are final and assigned once, here.
   */
  protected BundleServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton details, ImageView icon, CardView iconContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.title = title;
  }

  /**
   * Implementations store the value in mItem, set a dirty bit and request a rebind, so the view
   * updates on the next binding pass rather than at once.
   */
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

  /**
   * root may be null only when attachToRoot is false; otherwise the view is added to it.
   */
  @NonNull
  public static BundleServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static BundleServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<BundleServiceItemBinding>inflateInternal(inflater, R.layout.bundle_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static BundleServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static BundleServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that gets no layout params from
    // a parent.
    return ViewDataBinding.<BundleServiceItemBinding>inflateInternal(inflater, R.layout.bundle_service_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static BundleServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static BundleServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind is looked up by layout id and returns a general ViewDataBinding, so it is
    // cast to this type.
    return (BundleServiceItemBinding)bind(component, view, R.layout.bundle_service_item);
  }
}
