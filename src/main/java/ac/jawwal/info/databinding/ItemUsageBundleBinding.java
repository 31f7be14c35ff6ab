/*
 * Holds typed references to the arrow, details button, icon and title of the item_usage_bundle
 * layout, and supplies static factories to create or attach the binding. Every overload lacking a
 * component forwards to one taking DataBindingUtil.getDefaultComponent(). That overload passes
 * R.layout.item_usage_bundle to ViewDataBinding.inflateInternal or bind. The constructor hands the
 * root and local field count to ViewDataBinding and stores the four views.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemUsageBundleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Views are taken in the order arrow, details, icon, title, and a subclass must pass them in
   * that order.
   */
  protected ItemUsageBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, MaterialButton details, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.details = details;
    this.icon = icon;
    this.title = title;
  }

  /**
   * attachToRoot true adds the new tree to root; when root is null nothing is attached.
   */
  @NonNull
  public static ItemUsageBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsageBundleBinding>inflateInternal(inflater, R.layout.item_usage_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsageBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsageBundleBinding>inflateInternal(inflater, R.layout.item_usage_bundle, null, false, component);
  }

  /**
   * Binds to an existing view from item_usage_bundle without inflating.
   */
  public static ItemUsageBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsageBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding.
    return (ItemUsageBundleBinding)bind(component, view, R.layout.item_usage_bundle);
  }
}
