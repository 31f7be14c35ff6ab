/*
 * Holds typed references to the payment-types screen: a ConstraintLayout root with a constraint
 * Group, a RecyclerView of types, a price row with label and value, a pay button, a divider, and
 * an included loading layout bound through its own binding class. The inflate overloads inflate
 * unattached, optionally add the root to the parent, and always finish in bind. bind looks up the
 * children in a fixed order, from content through total_selected_price. On the first absent one it
 * throws NullPointerException with that id's resource name, so only one missing view is reported
 * per call.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references; which
   * views those are is set in the layout, not here.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView lblTotalSelectedPrice;

  @NonNull
  public final LinearLayout llTotalSelectedPrice;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ProgressButton payNow;

  @NonNull
  public final RecyclerView paymentTypes;

  @NonNull
  public final TextView totalSelectedPrice;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentPaymentTypesBinding(@NonNull ConstraintLayout rootView, @NonNull Group content,
      @NonNull View dividerBottom, @NonNull TextView lblTotalSelectedPrice,
      @NonNull LinearLayout llTotalSelectedPrice, @NonNull ContentLoadingBinding loading,
      @NonNull ProgressButton payNow, @NonNull RecyclerView paymentTypes,
      @NonNull TextView totalSelectedPrice) {
    this.rootView = rootView;
    this.content = content;
    this.dividerBottom = dividerBottom;
    this.lblTotalSelectedPrice = lblTotalSelectedPrice;
    this.llTotalSelectedPrice = llTotalSelectedPrice;
    this.loading = loading;
    this.payNow = payNow;
    this.paymentTypes = paymentTypes;
    this.totalSelectedPrice = totalSelectedPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout's own root; bind's result
    // is returned whether or not that root was then added to parent.
    View root = inflater.inflate(R.layout.fragment_payment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTypesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup assigns id first, and the successful path returns inside this block, so the
    // lines after it run only after a break, with id naming the failed view.
    missingId: {
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.lbl_total_selected_price;
      TextView lblTotalSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalSelectedPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_selected_price;
      LinearLayout llTotalSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSelectedPrice == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // ContentLoadingBinding.bind takes the included layout's root; any exception it throws
      // leaves this method before pay_now is looked up.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.pay_now;
      ProgressButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payment_types;
      RecyclerView paymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypes == null) {
        break missingId;
      }

      id = R.id.total_selected_price;
      TextView totalSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalSelectedPrice == null) {
        break missingId;
      }

      return new FragmentPaymentTypesBinding((ConstraintLayout) rootView, content, dividerBottom,
          lblTotalSelectedPrice, llTotalSelectedPrice, binding_loading, payNow, paymentTypes,
          totalSelectedPrice);
    }
    // For example, if llTotalSelectedPrice is absent, id still holds R.id.ll_total_selected_price,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
