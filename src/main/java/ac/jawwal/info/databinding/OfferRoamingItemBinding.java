/*
 * Declares the view handles and the roaming offer variable for the offer_roaming_item layout. Its
 * inflate and bind factories pass that layout id to the data binding library, which builds the
 * concrete binding for the layout. Subclasses must implement setItem, and getItem only returns the
 * stored field.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OfferRoamingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView box;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final AppCompatImageView mask;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * The offer shown by the item. In the implementation, only setItem writes it, and that call also
   * sets the matching dirty bit that executeBindings checks.
   */
  @Bindable
  protected InternationalRoamingOffers mItem;

  /**
   * The subclass passes in views it has already found and cast. The local field count is handed
   * unchanged to the library constructor.
   */
  protected OfferRoamingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, AppCompatImageView box, TextView description, MaterialButton details,
      AppCompatImageView mask, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.box = box;
    this.description = description;
    this.details = details;
    this.mask = mask;
    this.price = price;
    this.title = title;
  }

  public abstract void setItem(@Nullable InternationalRoamingOffers item);

  @Nullable
  public InternationalRoamingOffers getItem() {
    return mItem;
  }

  @NonNull
  public static OfferRoamingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferRoamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form also falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferRoamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates offer_roaming_item and returns its binding. root supplies layout params
    // and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<OfferRoamingItemBinding>inflateInternal(inflater, R.layout.offer_roaming_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfferRoamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to anything.
    return ViewDataBinding.<OfferRoamingItemBinding>inflateInternal(inflater, R.layout.offer_roaming_item, null, false, component);
  }

  public static OfferRoamingItemBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferRoamingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the same layout id is passed to the library's bind, so the binding it
    // returns is for this layout.
    return (OfferRoamingItemBinding)bind(component, view, R.layout.offer_roaming_item);
  }
}
