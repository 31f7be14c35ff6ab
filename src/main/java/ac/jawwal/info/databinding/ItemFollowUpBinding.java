package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final Group gpCorporate;

  @NonNull
  public final TextView tvComplainDateValue;

  @NonNull
  public final TextView tvComplainStatusValue;

  @NonNull
  public final TextView tvComplainValue;

  @NonNull
  public final TextView tvMsisdnValue;

  protected ItemFollowUpBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Group gpCorporate,
      TextView tvComplainDateValue,
      TextView tvComplainStatusValue,
      TextView tvComplainValue,
      TextView tvMsisdnValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpCorporate = gpCorporate;
    this.tvComplainDateValue = tvComplainDateValue;
    this.tvComplainStatusValue = tvComplainStatusValue;
    this.tvComplainValue = tvComplainValue;
    this.tvMsisdnValue = tvMsisdnValue;
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_follow_up, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUpBinding>inflateInternal(inflater, R.layout.item_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_follow_up, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowUpBinding>inflateInternal(inflater, R.layout.item_follow_up, null, false, component);
  }

  public static ItemFollowUpBinding bind(@NonNull View view) {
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
  public static ItemFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowUpBinding)bind(component, view, R.layout.item_follow_up);
  }
}
