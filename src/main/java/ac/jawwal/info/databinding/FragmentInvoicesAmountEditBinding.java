/*
 * Gives typed, final access to the views of the invoices-amount-edit layout so callers avoid
 * repeated lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required id in a fixed order and wraps the two included amount sections in their own
 * WireAmountWithLabelLayoutBinding. It calls the private constructor only once every view is
 * found. If any id is absent, bind throws a NullPointerException naming it, so an instance exists
 * only with every field filled.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.fragment_invoices_amount_edit.
 */
public final class FragmentInvoicesAmountEditBinding implements ViewBinding {

  /**
   * The layout's top-level view, cast to ConstraintLayout in bind; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with ID R.id.available_transfer_amount.
   */
  @NonNull
  public final TextView availableTransferAmount;

  /**
   * The binding field for the view with ID R.id.available_transfer_amount_divider.
   */
  @NonNull
  public final View availableTransferAmountDivider;

  /**
   * The binding field for the view with ID R.id.continue_to_payment.
   */
  @NonNull
  public final ProgressButton continueToPayment;

  /**
   * The binding field for the view with ID R.id.deselect_all.
   */
  @NonNull
  public final AppCompatTextView deselectAll;

  /**
   * The binding field for the view with ID R.id.invoices.
   */
  @NonNull
  public final RecyclerView invoices;

  /**
   * The binding field for the view with ID R.id.lbl_available_transfer_amount.
   */
  @NonNull
  public final TextView lblAvailableTransferAmount;

  /**
   * The binding field for the view with ID R.id.lbl_total_due_price.
   */
  @NonNull
  public final TextView lblTotalDuePrice;

  /**
   * The binding field for the view with ID R.id.remaining_amount.
   */
  @NonNull
  public final WireAmountWithLabelLayoutBinding remainingAmount;

  /**
   * The binding field for the view with ID R.id.select_all.
   */
  @NonNull
  public final AppCompatCheckBox selectAll;

  /**
   * The binding field for the view with ID R.id.total_amount.
   */
  @NonNull
  public final WireAmountWithLabelLayoutBinding totalAmount;

  /**
   * The binding field for the view with ID R.id.total_due_price.
   */
  @NonNull
  public final TextView totalDuePrice;

  /**
   * The binding field for the view with ID R.id.total_due_price_divider.
   */
  @NonNull
  public final View totalDuePriceDivider;

  /**
   * The binding field for the view with ID R.id.total_due_price_divider_bottom.
   */
  @NonNull
  public final View totalDuePriceDividerBottom;

  /**
   * The binding field for the view with ID R.id.warning.
   */
  @NonNull
  public final TextView warning;

  /**
   * Private so instances come only from bind, which has already rejected any null argument.
   */
  private FragmentInvoicesAmountEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTransferAmount, @NonNull View availableTransferAmountDivider,
      @NonNull ProgressButton continueToPayment, @NonNull AppCompatTextView deselectAll,
      @NonNull RecyclerView invoices, @NonNull TextView lblAvailableTransferAmount,
      @NonNull TextView lblTotalDuePrice,
      @NonNull WireAmountWithLabelLayoutBinding remainingAmount,
      @NonNull AppCompatCheckBox selectAll,
      @NonNull WireAmountWithLabelLayoutBinding totalAmount, @NonNull TextView totalDuePrice,
      @NonNull View totalDuePriceDivider, @NonNull View totalDuePriceDividerBottom,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.availableTransferAmount = availableTransferAmount;
    this.availableTransferAmountDivider = availableTransferAmountDivider;
    this.continueToPayment = continueToPayment;
    this.deselectAll = deselectAll;
    this.invoices = invoices;
    this.lblAvailableTransferAmount = lblAvailableTransferAmount;
    this.lblTotalDuePrice = lblTotalDuePrice;
    this.remainingAmount = remainingAmount;
    this.selectAll = selectAll;
    this.totalAmount = totalAmount;
    this.totalDuePrice = totalDuePrice;
    this.totalDuePriceDivider = totalDuePriceDivider;
    this.totalDuePriceDividerBottom = totalDuePriceDividerBottom;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesAmountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent only supplies layout params
    // here and attachment is done once, by addView below.
    View root = inflater.inflate(R.layout.fragment_invoices_amount_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesAmountEditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup the code below the block
    // knows which id to report.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception. Lookups run in field order, so the first missing id in that order
    // is the one reported.
    missingId: {
      id = R.id.available_transfer_amount;
      TextView availableTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableTransferAmount == null) {
        break missingId;
      }

      id = R.id.available_transfer_amount_divider;
      View availableTransferAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (availableTransferAmountDivider == null) {
        break missingId;
      }

      id = R.id.continue_to_payment;
      ProgressButton continueToPayment = ViewBindings.findChildViewById(rootView, id);
      if (continueToPayment == null) {
        break missingId;
      }

      id = R.id.deselect_all;
      AppCompatTextView deselectAll = ViewBindings.findChildViewById(rootView, id);
      if (deselectAll == null) {
        break missingId;
      }

      id = R.id.invoices;
      RecyclerView invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.lbl_available_transfer_amount;
      TextView lblAvailableTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAvailableTransferAmount == null) {
        break missingId;
      }

      id = R.id.lbl_total_due_price;
      TextView lblTotalDuePrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalDuePrice == null) {
        break missingId;
      }

      View remainingAmount;
      id = R.id.remaining_amount;
      remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }
      // The remaining_amount view is the root of an included layout, so it is stored through its
      // own binding class rather than as a plain View.
      WireAmountWithLabelLayoutBinding binding_remainingAmount = WireAmountWithLabelLayoutBinding.bind(remainingAmount);

      id = R.id.select_all;
      AppCompatCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      View totalAmount;
      id = R.id.total_amount;
      totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }
      // Wrapped the same way as remainingAmount; both sections share one binding type but are
      // separate instances over different views.
      WireAmountWithLabelLayoutBinding binding_totalAmount = WireAmountWithLabelLayoutBinding.bind(totalAmount);

      id = R.id.total_due_price;
      TextView totalDuePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalDuePrice == null) {
        break missingId;
      }

      id = R.id.total_due_price_divider;
      View totalDuePriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDuePriceDivider == null) {
        break missingId;
      }

      id = R.id.total_due_price_divider_bottom;
      View totalDuePriceDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (totalDuePriceDividerBottom == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type would raise
      // ClassCastException here.
      return new FragmentInvoicesAmountEditBinding((ConstraintLayout) rootView,
          availableTransferAmount, availableTransferAmountDivider, continueToPayment, deselectAll,
          invoices, lblAvailableTransferAmount, lblTotalDuePrice, binding_remainingAmount,
          selectAll, binding_totalAmount, totalDuePrice, totalDuePriceDivider,
          totalDuePriceDividerBottom, warning);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing warning view gives a name ending in id/warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
