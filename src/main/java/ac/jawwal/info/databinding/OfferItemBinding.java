/*
 * Holds typed references to the views of the offer_item layout and one bindable Offer, mItem. The
 * static factories either inflate offer_item or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.offer_item. setItem is abstract, while getItem only reads
 * mItem, so the concrete subclass decides how an offer is stored and applied.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.main.home.model.Offer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OfferItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView box;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView mask;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * getItem reads this field, so it is null until something assigns it.
   */
  @Bindable
  protected Offer mItem;

  /**
   * The parameter order must match what a subclass passes, since each view argument is stored into
   * the field of the same name.
   */
  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, AppCompatImageView box, ConstraintLayout card, TextView description,
      MaterialButton details, AppCompatImageView icon, AppCompatImageView mask, TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.box = box;
    this.card = card;
    this.description = description;
    this.details = details;
    this.icon = icon;
    this.mask = mask;
    this.price = price;
    this.title = title;
  }

  /**
   * Left to the concrete subclass; because getItem only reads mItem, an implementation must store
   * the offer there for getItem to return it. A null item is allowed.
   */
  public abstract void setItem(@Nullable Offer item);

  @Nullable
  public Offer getItem() {
    // Returns whatever mItem currently holds, which may be null.
    return mItem;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and behaves like the deprecated four-argument overload with
    // DataBindingUtil.getDefaultComponent() passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding wraps the
    // inflated layout either way.
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a view group.
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, null, false, component);
  }

  public static OfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from offer_item, so that the lookup by that
    // layout id yields this binding type.
    return (OfferItemBinding)bind(component, view, R.layout.offer_item);
  }
}
