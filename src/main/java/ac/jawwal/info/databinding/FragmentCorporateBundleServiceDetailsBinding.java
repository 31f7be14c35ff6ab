/*
 * View binding for the corporate bundle service details screen, whose root is a
 * SwipeRefreshLayout. It holds direct views: a ConstraintLayout container, four Groups, a label
 * and a NestedScrollView. It also holds nested bindings: one bottom action, two subscriber
 * attribute cards of the same binding class, a loading layout and four form spinners sharing
 * FormSpinnerItemBinding. bind checks every id in a fixed order and wraps each included view with
 * its layout's bind as soon as it is found. The root itself is exposed twice, as rootView and
 * swipeRefresh.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateBundleServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * This field and cardSubscriberSubAccount are separate instances of one binding class, each
   * bound to its own included card.
   */
  @NonNull
  public final CorporateSubscriberAttributeCardBinding cardSubscriberMSISDN;

  @NonNull
  public final CorporateSubscriberAttributeCardBinding cardSubscriberSubAccount;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group gpMainContainer;

  @NonNull
  public final Group gpPaymentTypesContainer;

  @NonNull
  public final Group gpRegionsContainer;

  @NonNull
  public final Group gpSubAccountsContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The four spinner fields each wrap a separate include of the same layout, so their inner view
   * fields share names and are told apart only by the field they hang off.
   */
  @NonNull
  public final FormSpinnerItemBinding sprCategoryBundles;

  @NonNull
  public final FormSpinnerItemBinding sprPaymentTypes;

  @NonNull
  public final FormSpinnerItemBinding sprRegions;

  @NonNull
  public final FormSpinnerItemBinding sprSubAccounts;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCorporateBundleServiceDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutBottomActionBinding action,
      @NonNull CorporateSubscriberAttributeCardBinding cardSubscriberMSISDN,
      @NonNull CorporateSubscriberAttributeCardBinding cardSubscriberSubAccount,
      @NonNull ConstraintLayout container, @NonNull Group gpMainContainer,
      @NonNull Group gpPaymentTypesContainer, @NonNull Group gpRegionsContainer,
      @NonNull Group gpSubAccountsContainer, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull NestedScrollView scroll,
      @NonNull FormSpinnerItemBinding sprCategoryBundles,
      @NonNull FormSpinnerItemBinding sprPaymentTypes, @NonNull FormSpinnerItemBinding sprRegions,
      @NonNull FormSpinnerItemBinding sprSubAccounts,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.action = action;
    this.cardSubscriberMSISDN = cardSubscriberMSISDN;
    this.cardSubscriberSubAccount = cardSubscriberSubAccount;
    this.container = container;
    this.gpMainContainer = gpMainContainer;
    this.gpPaymentTypesContainer = gpPaymentTypesContainer;
    this.gpRegionsContainer = gpRegionsContainer;
    this.gpSubAccountsContainer = gpSubAccountsContainer;
    this.label = label;
    this.loading = loading;
    this.scroll = scroll;
    this.sprCategoryBundles = sprCategoryBundles;
    this.sprPaymentTypes = sprPaymentTypes;
    this.sprRegions = sprRegions;
    this.sprSubAccounts = sprSubAccounts;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateBundleServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateBundleServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. If the inflater attached the view itself, it would return
    // parent instead of this layout's root, and the SwipeRefreshLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_corporate_bundle_service_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateBundleServiceDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      // The two cards use distinct ids, so each CorporateSubscriberAttributeCardBinding.bind call
      // sees only its own include.
      id = R.id.card_subscriberMSISDN;
      View cardSubscriberMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriberMSISDN == null) {
        break missingId;
      }
      CorporateSubscriberAttributeCardBinding binding_cardSubscriberMSISDN = CorporateSubscriberAttributeCardBinding.bind(cardSubscriberMSISDN);

      id = R.id.card_subscriberSubAccount;
      View cardSubscriberSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriberSubAccount == null) {
        break missingId;
      }
      CorporateSubscriberAttributeCardBinding binding_cardSubscriberSubAccount = CorporateSubscriberAttributeCardBinding.bind(cardSubscriberSubAccount);

      id = R.id.container;
      // container is a ConstraintLayout inside the root; the root itself is the
      // SwipeRefreshLayout.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The four Groups are checked in the order main, payment types, regions, sub-accounts; a
      // missing one ends the scan, so later ids go unchecked.
      id = R.id.gp_mainContainer;
      Group gpMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpMainContainer == null) {
        break missingId;
      }

      id = R.id.gp_paymentTypesContainer;
      Group gpPaymentTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpPaymentTypesContainer == null) {
        break missingId;
      }

      id = R.id.gp_regionsContainer;
      Group gpRegionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpRegionsContainer == null) {
        break missingId;
      }

      id = R.id.gp_subAccountsContainer;
      Group gpSubAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpSubAccountsContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spr_categoryBundles;
      View sprCategoryBundles = ViewBindings.findChildViewById(rootView, id);
      if (sprCategoryBundles == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprCategoryBundles = FormSpinnerItemBinding.bind(sprCategoryBundles);

      id = R.id.spr_PaymentTypes;
      View sprPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (sprPaymentTypes == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprPaymentTypes = FormSpinnerItemBinding.bind(sprPaymentTypes);

      id = R.id.spr_regions;
      View sprRegions = ViewBindings.findChildViewById(rootView, id);
      if (sprRegions == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprRegions = FormSpinnerItemBinding.bind(sprRegions);

      id = R.id.spr_subAccounts;
      View sprSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (sprSubAccounts == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprSubAccounts = FormSpinnerItemBinding.bind(sprSubAccounts);

      // No lookup here: the root is cast directly. A root of another type throws
      // ClassCastException, not the missing-id exception.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The root is cast a second time for rootView, so both root fields hold the same instance.
      return new FragmentCorporateBundleServiceDetailsBinding((SwipeRefreshLayout) rootView,
          binding_action, binding_cardSubscriberMSISDN, binding_cardSubscriberSubAccount, container,
          gpMainContainer, gpPaymentTypesContainer, gpRegionsContainer, gpSubAccountsContainer,
          label, binding_loading, scroll, binding_sprCategoryBundles, binding_sprPaymentTypes,
          binding_sprRegions, binding_sprSubAccounts, swipeRefresh);
    }
    // Example: if every id through spr_PaymentTypes is found but spr_regions is absent, id still
    // holds spr_regions here. The message names it even though spr_subAccounts was never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
