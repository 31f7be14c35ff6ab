package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BillDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView discount;

  @NonNull
  public final Group gpCorporate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView tvMsisdnName;

  protected BillDetailsItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView arrow,
      TextView cityValue,
      TextView discount,
      Group gpCorporate,
      TextView price,
      TextView serialNumber,
      TextView totalValue,
      TextView tvMsisdnName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cityValue = cityValue;
    this.discount = discount;
    this.gpCorporate = gpCorporate;
    this.price = price;
    this.serialNumber = serialNumber;
    this.totalValue = totalValue;
    this.tvMsisdnName = tvMsisdnName;
  }

  @NonNull
  public static BillDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bill_details_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BillDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillDetailsItemBinding>inflateInternal(inflater, R.layout.bill_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bill_details_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BillDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BillDetailsItemBinding>inflateInternal(inflater, R.layout.bill_details_item, null, false, component);
  }

  public static BillDetailsItemBinding bind(@NonNull View view) {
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
  public static BillDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillDetailsItemBinding)bind(component, view, R.layout.bill_details_item);
  }
}
