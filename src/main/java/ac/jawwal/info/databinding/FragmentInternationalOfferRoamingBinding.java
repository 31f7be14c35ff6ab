/*
 * Declares the typed view fields and two bindable variables, a Country and an
 * InternationalRoamingOffers, for the fragment_international_offer_roaming layout. A concrete
 * subclass supplies setCountry and setOffers and turns variable changes into view updates during
 * its rebinding pass, while the getters here only return the stored values. The loading field is
 * itself a binding, for a layout included inside this one, so its views are reached through it
 * rather than directly. Creation follows the usual pattern: inflate builds a new tree from the
 * layout and bind wraps an existing one, with the component-free overloads forwarding to the
 * default component.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.services.national.model.Country;
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentInternationalOfferRoamingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallingRatesDetails;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Group groupOffers;

  @NonNull
  public final Group groupOthers;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBalanceNumber;

  @NonNull
  public final TextView tvCallPricesDetails;

  @NonNull
  public final TextView tvCallPricesTitle;

  @NonNull
  public final TextView tvNetworksTitle;

  @NonNull
  public final TextView tvRoamingOffersTitle;

  @NonNull
  public final View view;

  /**
   * Last country handed to setCountry; it stays null until one is set, and the subclass reads it
   * when refreshing the views that depend on it.
   */
  @Bindable
  protected Country mCountry;

  /**
   * Last offers object handed to setOffers; null until set.
   */
  @Bindable
  protected InternationalRoamingOffers mOffers;

  protected FragmentInternationalOfferRoamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCallingRatesDetails, ConstraintLayout container,
      CardView cvContainer, Group groupOffers, Group groupOthers, AppCompatImageView icon,
      ContentLoadingBinding loading, RecyclerView rvOffers, NestedScrollView scroll,
      SwipeRefreshLayout swipeRefresh, TextView tvBalanceNumber, TextView tvCallPricesDetails,
      TextView tvCallPricesTitle, TextView tvNetworksTitle, TextView tvRoamingOffersTitle,
      View view) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallingRatesDetails = btnCallingRatesDetails;
    this.container = container;
    this.cvContainer = cvContainer;
    this.groupOffers = groupOffers;
    this.groupOthers = groupOthers;
    this.icon = icon;
    this.loading = loading;
    this.rvOffers = rvOffers;
    this.scroll = scroll;
    this.swipeRefresh = swipeRefresh;
    this.tvBalanceNumber = tvBalanceNumber;
    this.tvCallPricesDetails = tvCallPricesDetails;
    this.tvCallPricesTitle = tvCallPricesTitle;
    this.tvNetworksTitle = tvNetworksTitle;
    this.tvRoamingOffersTitle = tvRoamingOffersTitle;
    this.view = view;
  }

  /**
   * Implementations must store the value in mCountry so that getCountry reflects it; whether and
   * when views refresh is left to them.
   */
  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setOffers(@Nullable InternationalRoamingOffers offers);

  @Nullable
  public InternationalRoamingOffers getOffers() {
    return mOffers;
  }

  @NonNull
  public static FragmentInternationalOfferRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternationalOfferRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation to the data binding library with this layout's id, which creates the
    // concrete binding for that layout.
    return ViewDataBinding.<FragmentInternationalOfferRoamingBinding>inflateInternal(inflater, R.layout.fragment_international_offer_roaming, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInternationalOfferRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternationalOfferRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentInternationalOfferRoamingBinding>inflateInternal(inflater, R.layout.fragment_international_offer_roaming, null, false, component);
  }

  public static FragmentInternationalOfferRoamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternationalOfferRoamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from fragment_international_offer_roaming; the layout id
    // lets the library choose the matching concrete class.
    return (FragmentInternationalOfferRoamingBinding)bind(component, view, R.layout.fragment_international_offer_roaming);
  }
}
