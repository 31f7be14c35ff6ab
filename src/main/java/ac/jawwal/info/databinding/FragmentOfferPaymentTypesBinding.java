/*
 * Wraps the fragment_offer_payment_types layout in typed fields. These include nested bindings for
 * the bottom action, the details card and the loading layout, plus a RecyclerView for the payment
 * types and two Guidelines. inflate loads the layout and calls bind. bind checks each required id
 * in a fixed order, wraps the included views, and builds the instance through the private
 * constructor. If any id is missing, bind throws a NullPointerException naming the first one, so
 * callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfferPaymentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included bottom action layout. bind creates it from the view with id action.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView detailsLabel;

  /**
   * A binding of the ItemPaltelVerticalHotOffers type, bound to the view with id details_layout;
   * callers reach the details card's inner views through it.
   */
  @NonNull
  public final ItemPaltelVerticalHotOffersBinding detailsLayout;

  /**
   * end and start are ConstraintLayout Guidelines, which only serve as anchors for other views.
   * bind still treats them as required.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView paymentTypes;

  @NonNull
  public final TextView paymentTypesLabel;

  @NonNull
  public final Guideline start;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentOfferPaymentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView detailsLabel,
      @NonNull ItemPaltelVerticalHotOffersBinding detailsLayout, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView paymentTypes,
      @NonNull TextView paymentTypesLabel, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.detailsLabel = detailsLabel;
    this.detailsLayout = detailsLayout;
    this.end = end;
    this.loading = loading;
    this.paymentTypes = paymentTypes;
    this.paymentTypesLabel = paymentTypesLabel;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferPaymentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is this layout's root. The manual
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer_payment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferPaymentTypesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      // Each lookup first assigns id, so a break leaves id pointing at the view that failed. For
      // example, a layout without action or details_label reports action.
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.details_layout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      // The details view is found as a plain View and wrapped only after the null check, so the
      // nested bind always gets a real view.
      ItemPaltelVerticalHotOffersBinding binding_detailsLayout = ItemPaltelVerticalHotOffersBinding.bind(detailsLayout);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.payment_types;
      RecyclerView paymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypes == null) {
        break missingId;
      }

      id = R.id.payment_types_label;
      TextView paymentTypesLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesLabel == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentOfferPaymentTypesBinding((ConstraintLayout) rootView, binding_action,
          detailsLabel, binding_detailsLayout, end, binding_loading, paymentTypes, paymentTypesLabel,
          start);
    }
    // getResourceName maps the numeric id back to its package:id/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
