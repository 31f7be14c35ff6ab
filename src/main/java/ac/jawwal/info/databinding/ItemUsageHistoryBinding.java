/*
 * Holds typed references to the divider, icon, progress bar, title and value text of the
 * item_usage_history layout, with static factories that inflate it or attach to an existing view.
 * Overloads without a component delegate to overloads taking
 * DataBindingUtil.getDefaultComponent(), which pass R.layout.item_usage_history to
 * ViewDataBinding.inflateInternal or bind. The constructor passes the root and local field count
 * to ViewDataBinding and stores the five views.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUsageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The order is divider, icon, progress, title, value; title and value are both TextView, so
   * swapping them still compiles.
   */
  protected ItemUsageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView icon, ProgressBar progress, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
    this.value = value;
  }

  /**
   * With a non-null root and attachToRoot true, the new tree becomes a child of root.
   */
  @NonNull
  public static ItemUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsageHistoryBinding>inflateInternal(inflater, R.layout.item_usage_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all.
   */
  @NonNull
  public static ItemUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsageHistoryBinding>inflateInternal(inflater, R.layout.item_usage_history, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_usage_history.
   */
  public static ItemUsageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsageHistoryBinding)bind(component, view, R.layout.item_usage_history);
  }
}
