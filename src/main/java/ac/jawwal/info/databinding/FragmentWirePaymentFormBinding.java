/*
 * Exposes typed references to the views of the fragment_wire_payment_form layout. Callers either
 * inflate the layout through inflate or pass an existing root to bind. bind locates each required
 * view by ID, wraps the loading indicator and five amount rows in their own bindings, and
 * constructs the holder. The first absent view ends binding with a NullPointerException naming
 * that view's resource.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWirePaymentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  /**
   * exchangeRate, remainingAmount, totalPayment, totalPaymentAfterExchange and
   * totalPaymentBeforeExchange all use WireAmountWithLabelLayoutBinding, each bound to its own
   * included row.
   */
  @NonNull
  public final WireAmountWithLabelLayoutBinding exchangeRate;

  @NonNull
  public final RecyclerView formItemsList;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * payNow is the app's own ProgressButton widget, found directly rather than through a nested
   * binding.
   */
  @NonNull
  public final ProgressButton payNow;

  @NonNull
  public final WireAmountWithLabelLayoutBinding remainingAmount;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final WireAmountWithLabelLayoutBinding totalPayment;

  @NonNull
  public final WireAmountWithLabelLayoutBinding totalPaymentAfterExchange;

  @NonNull
  public final WireAmountWithLabelLayoutBinding totalPaymentBeforeExchange;

  /**
   * Private, so every instance comes from bind with all fields checked non-null.
   */
  private FragmentWirePaymentFormBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline end, @NonNull WireAmountWithLabelLayoutBinding exchangeRate,
      @NonNull RecyclerView formItemsList, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull ProgressButton payNow,
      @NonNull WireAmountWithLabelLayoutBinding remainingAmount, @NonNull NestedScrollView scroll,
      @NonNull Guideline start, @NonNull WireAmountWithLabelLayoutBinding totalPayment,
      @NonNull WireAmountWithLabelLayoutBinding totalPaymentAfterExchange,
      @NonNull WireAmountWithLabelLayoutBinding totalPaymentBeforeExchange) {
    this.rootView = rootView;
    this.divider = divider;
    this.end = end;
    this.exchangeRate = exchangeRate;
    this.formItemsList = formItemsList;
    this.label = label;
    this.loading = loading;
    this.payNow = payNow;
    this.remainingAmount = remainingAmount;
    this.scroll = scroll;
    this.start = start;
    this.totalPayment = totalPayment;
    this.totalPaymentAfterExchange = totalPaymentAfterExchange;
    this.totalPaymentBeforeExchange = totalPaymentBeforeExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWirePaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWirePaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that root is the layout's own top view, which bind requires.
    // The parent is only used for layout parameters.
    View root = inflater.inflate(R.layout.fragment_wire_payment_form, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWirePaymentFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break from this block jumps to the error code below, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      // Found as a plain View first, because the included row is then wrapped by its own binding.
      View exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }
      // The nested bind checks the row's inner views and can throw before the outer lookup
      // continues.
      WireAmountWithLabelLayoutBinding binding_exchangeRate = WireAmountWithLabelLayoutBinding.bind(exchangeRate);

      id = R.id.form_items_list;
      // The form list is a RecyclerView. The binding only finds it; adapters are set elsewhere.
      RecyclerView formItemsList = ViewBindings.findChildViewById(rootView, id);
      if (formItemsList == null) {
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
      // Exposes the loading sub-layout through ContentLoadingBinding.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.pay_now;
      ProgressButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.remaining_amount;
      View remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }
      // Each amount row gets an independent binding even though the types match, so the five rows
      // never share view references.
      WireAmountWithLabelLayoutBinding binding_remainingAmount = WireAmountWithLabelLayoutBinding.bind(remainingAmount);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.total_payment;
      View totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }
      WireAmountWithLabelLayoutBinding binding_totalPayment = WireAmountWithLabelLayoutBinding.bind(totalPayment);

      id = R.id.total_payment_after_exchange;
      View totalPaymentAfterExchange = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentAfterExchange == null) {
        break missingId;
      }
      WireAmountWithLabelLayoutBinding binding_totalPaymentAfterExchange = WireAmountWithLabelLayoutBinding.bind(totalPaymentAfterExchange);

      id = R.id.total_payment_before_exchange;
      View totalPaymentBeforeExchange = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentBeforeExchange == null) {
        break missingId;
      }
      // The last of the five amount rows. Only after all lookups succeed does control reach the
      // constructor.
      WireAmountWithLabelLayoutBinding binding_totalPaymentBeforeExchange = WireAmountWithLabelLayoutBinding.bind(totalPaymentBeforeExchange);

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWirePaymentFormBinding((ConstraintLayout) rootView, divider, end,
          binding_exchangeRate, formItemsList, label, binding_loading, payNow,
          binding_remainingAmount, scroll, start, binding_totalPayment,
          binding_totalPaymentAfterExchange, binding_totalPaymentBeforeExchange);
    }
    // Turns the numeric id into a readable name such as the app package followed by ":id/pay_now"
    // when payNow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
