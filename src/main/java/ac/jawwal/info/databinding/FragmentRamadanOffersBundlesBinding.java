/*
 * Holds typed references to the views of the fragment_ramadan_offers_bundles layout and builds
 * them from a root view. Either inflate overload turns the layout resource into a view tree and
 * hands the root to bind. bind looks up each required child id in a fixed order, wraps the
 * included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. If an id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming it, so it never returns a half-filled instance. Every field is final
 * and is set once in the constructor.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRamadanOffersBundlesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps an included layout; LayoutNoResultBinding.bind runs inside this bind, so views it
   * requires must exist too.
   */
  @NonNull
  public final LayoutNoResultBinding emptyView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView giftActivationList;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references at once.
   */
  @NonNull
  public final Group gpMainContainer;

  /**
   * The same binding type also serves minServices and recharge, each bound to its own included
   * view found under a separate id.
   */
  @NonNull
  public final ItemUsageBundleBinding intServices;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ItemUsageBundleBinding minServices;

  @NonNull
  public final ItemUsageBundleBinding recharge;

  @NonNull
  public final TabLayout servicesTab;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvNoResult;

  private FragmentRamadanOffersBundlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoResultBinding emptyView, @NonNull Guideline end,
      @NonNull RecyclerView giftActivationList, @NonNull Group gpMainContainer,
      @NonNull ItemUsageBundleBinding intServices, @NonNull ContentLoadingBinding loading,
      @NonNull ItemUsageBundleBinding minServices, @NonNull ItemUsageBundleBinding recharge,
      @NonNull TabLayout servicesTab, @NonNull Guideline start, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.end = end;
    this.giftActivationList = giftActivationList;
    this.gpMainContainer = gpMainContainer;
    this.intServices = intServices;
    this.loading = loading;
    this.minServices = minServices;
    this.recharge = recharge;
    this.servicesTab = servicesTab;
    this.start = start;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRamadanOffersBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when asked; attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentRamadanOffersBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ramadan_offers_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the root's children and their
   * descendants, not the root itself. For example, if emptyView and end are found but
   * gift_activation_list is not, id still holds R.id.gift_activation_list at the break, and the
   * message ends with that id's resource name.
   */
  @NonNull
  public static FragmentRamadanOffersBundlesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_emptyView = LayoutNoResultBinding.bind(emptyView);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.gift_activation_list;
      RecyclerView giftActivationList = ViewBindings.findChildViewById(rootView, id);
      if (giftActivationList == null) {
        break missingId;
      }

      id = R.id.gp_mainContainer;
      Group gpMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpMainContainer == null) {
        break missingId;
      }

      id = R.id.int_services;
      View intServices = ViewBindings.findChildViewById(rootView, id);
      if (intServices == null) {
        break missingId;
      }
      ItemUsageBundleBinding binding_intServices = ItemUsageBundleBinding.bind(intServices);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.min_services;
      View minServices = ViewBindings.findChildViewById(rootView, id);
      if (minServices == null) {
        break missingId;
      }
      ItemUsageBundleBinding binding_minServices = ItemUsageBundleBinding.bind(minServices);

      id = R.id.recharge;
      View recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }
      ItemUsageBundleBinding binding_recharge = ItemUsageBundleBinding.bind(recharge);

      id = R.id.services_tab;
      TabLayout servicesTab = ViewBindings.findChildViewById(rootView, id);
      if (servicesTab == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRamadanOffersBundlesBinding((ConstraintLayout) rootView,
          binding_emptyView, end, giftActivationList, gpMainContainer, binding_intServices,
          binding_loading, binding_minServices, binding_recharge, servicesTab, start, tvNoResult);
    }
    // id holds the last id assigned before the break, which is the missing one; getResourceName
    // gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
