package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.bills.details.model.BillDetails;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @Bindable
  protected BillDetails mItem;

  protected ItemBillDetailsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView name,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
  }

  public abstract void setItem(@Nullable BillDetails item);

  @Nullable
  public BillDetails getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bill_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillDetailsBinding>inflateInternal(inflater, R.layout.item_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bill_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBillDetailsBinding>inflateInternal(inflater, R.layout.item_bill_details, null, false, component);
  }

  public static ItemBillDetailsBinding bind(@NonNull View view) {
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
  public static ItemBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillDetailsBinding)bind(component, view, R.layout.item_bill_details);
  }
}
