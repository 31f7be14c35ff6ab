/*
 * Abstract data-binding base for the latest number used layout, which exposes its call-back
 * button, container, divider and number views as final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the R.layout.latest_number_used id. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * constructor arguments and the actual binding logic.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LatestNumberUsedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton callMeBackBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView number;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sets how many observable local
   * fields the binding tracks; the four views are stored as given.
   */
  protected LatestNumberUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton callMeBackBtn, ConstraintLayout container, View divider, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callMeBackBtn = callMeBackBtn;
    this.container = container;
    this.divider = divider;
    this.number = number;
  }

  @NonNull
  public static LatestNumberUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so both entry points share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestNumberUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LatestNumberUsedBinding>inflateInternal(inflater, R.layout.latest_number_used, root, attachToRoot, component);
  }

  @NonNull
  public static LatestNumberUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestNumberUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the inflated view has no parent and gets no parent
    // layout params.
    return ViewDataBinding.<LatestNumberUsedBinding>inflateInternal(inflater, R.layout.latest_number_used, null, false, component);
  }

  public static LatestNumberUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestNumberUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding result of the base bind is cast down to this abstract type.
    return (LatestNumberUsedBinding)bind(component, view, R.layout.latest_number_used);
  }
}
