/*
 * Abstract binding for the item_payment_manage_card row. It exposes six views and two bindable
 * variables: the CardsType item shown in the row and the CardsTypeClick callback to notify on
 * clicks. The setters are abstract, so the concrete subclass decides how a new value marks the
 * binding dirty and triggers a rebind. The getters return only the stored field. The static
 * factories inflate or bind using this layout's id, and the overloads without a component pass the
 * default binding component.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.payment.types.model.CardsType;
import ac.jawwal.info.ui.payment.types.model.CardsTypeClick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemPaymentManageCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RadioButton check;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cycleDate;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The row's data; null until setItem is called, and read by the subclass when it binds views.
   */
  @Bindable
  protected CardsType mItem;

  /**
   * Receiver for clicks on the row; may stay null, in which case the subclass must skip the call.
   */
  @Bindable
  protected CardsTypeClick mCallback;

  /**
   * Views arrive already cast by the subclass and are stored once; the bindable variables are not
   * set here.
   */
  protected ItemPaymentManageCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, RadioButton check, ConstraintLayout container,
      TextView cycleDate, AppCompatButton delete, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.check = check;
    this.container = container;
    this.cycleDate = cycleDate;
    this.delete = delete;
    this.image = image;
  }

  /**
   * Implementations store the value and must schedule a rebind so the views reflect the new item.
   */
  public abstract void setItem(@Nullable CardsType Item);

  @Nullable
  public CardsType getItem() {
    return mItem;
  }

  /**
   * Implementations store the callback; whether a rebind is needed depends on what the subclass
   * reads it for.
   */
  public abstract void setCallback(@Nullable CardsTypeClick Callback);

  @Nullable
  public CardsTypeClick getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemPaymentManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is keyed by item_payment_manage_card, so the returned binding matches that
    // layout.
    return ViewDataBinding.<ItemPaymentManageCardBinding>inflateInternal(inflater, R.layout.item_payment_manage_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // later.
    return ViewDataBinding.<ItemPaymentManageCardBinding>inflateInternal(inflater, R.layout.item_payment_manage_card, null, false, component);
  }

  public static ItemPaymentManageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentManageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_payment_manage_card, since the lookup uses
    // that layout id.
    return (ItemPaymentManageCardBinding)bind(component, view, R.layout.item_payment_manage_card);
  }
}
