package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaltelCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  protected ItemPaltelCallHistoryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView icon,
      ProgressBar progress,
      TextView sum,
      TextView type,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progress = progress;
    this.sum = sum;
    this.type = type;
    this.value = value;
  }

  @NonNull
  public static ItemPaltelCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_paltel_call_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPaltelCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaltelCallHistoryBinding>inflateInternal(inflater, R.layout.item_paltel_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaltelCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_paltel_call_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPaltelCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaltelCallHistoryBinding>inflateInternal(inflater, R.layout.item_paltel_call_history, null, false, component);
  }

  public static ItemPaltelCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPaltelCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaltelCallHistoryBinding)bind(component, view, R.layout.item_paltel_call_history);
  }
}
