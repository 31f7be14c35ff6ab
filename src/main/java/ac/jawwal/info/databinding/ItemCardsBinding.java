package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.payment.types.model.CardsType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @Bindable
  protected CardsType mItem;

  protected ItemCardsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView cardNumber,
      ImageView delete,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.delete = delete;
    this.image = image;
  }

  public abstract void setItem(@Nullable CardsType item);

  @Nullable
  public CardsType getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cards, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardsBinding>inflateInternal(inflater, R.layout.item_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cards, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardsBinding>inflateInternal(inflater, R.layout.item_cards, null, false, component);
  }

  public static ItemCardsBinding bind(@NonNull View view) {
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
  public static ItemCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardsBinding)bind(component, view, R.layout.item_cards);
  }
}
