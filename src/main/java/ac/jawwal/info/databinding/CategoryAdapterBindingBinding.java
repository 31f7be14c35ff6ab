/*
 * Base data-binding class for category_adapter_binding, holding typed references to a card
 * container, two guidelines, a RecyclerView and a name TextView. It declares no bindable
 * variables, so binding only provides view handles. Each factory without a component argument uses
 * DataBindingUtil.getDefaultComponent(). Each factory with one passes
 * R.layout.category_adapter_binding to ViewDataBinding.inflateInternal or to bind, and the runtime
 * constructs the concrete subclass.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryAdapterBindingBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final CardView container;

  /**
   * end and start are ConstraintLayout guidelines that other views can be placed against; they
   * draw nothing themselves.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvMsisdnName;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked; all five
   * views are assigned once here.
   */
  protected CategoryAdapterBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, Guideline end, RecyclerView items, Guideline start, TextView tvMsisdnName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.end = end;
    this.items = items;
    this.start = start;
    this.tvMsisdnName = tvMsisdnName;
  }

  @NonNull
  public static CategoryAdapterBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static CategoryAdapterBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryAdapterBindingBinding>inflateInternal(inflater, R.layout.category_adapter_binding, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryAdapterBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static CategoryAdapterBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no layout params from a parent.
    return ViewDataBinding.<CategoryAdapterBindingBinding>inflateInternal(inflater, R.layout.category_adapter_binding, null, false, component);
  }

  @NonNull
  public static CategoryAdapterBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as a plain Object.
  @NonNull
  @Deprecated
  public static CategoryAdapterBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding by layout id and returns a general ViewDataBinding, which
    // is cast here.
    return (CategoryAdapterBindingBinding)bind(component, view, R.layout.category_adapter_binding);
  }
}
