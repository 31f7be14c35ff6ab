/*
 * Declares the data-binding handles for the content_no_microloans layout: a ConstraintLayout
 * container, an AppCompatImageView icon and a TextView title. It extends ViewDataBinding and is
 * abstract, so its instances come from the data-binding library through inflate or bind. Entry
 * points without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentNoMicroloansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Called with the views the library found; they are stored as passed, with no lookup or null
   * check here.
   */
  protected ContentNoMicroloansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ContentNoMicroloansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentNoMicroloansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_no_microloans and attaches it when attachToRoot is true, so
    // no explicit addView is needed.
    return ViewDataBinding.<ContentNoMicroloansBinding>inflateInternal(inflater, R.layout.content_no_microloans, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNoMicroloansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentNoMicroloansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentNoMicroloansBinding>inflateInternal(inflater, R.layout.content_no_microloans, null, false, component);
  }

  @NonNull
  public static ContentNoMicroloansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentNoMicroloansBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library choose the binding for this layout; the cast narrows the
    // returned ViewDataBinding.
    return (ContentNoMicroloansBinding)bind(component, view, R.layout.content_no_microloans);
  }
}
