/*
 * Declares the abstract data-binding base for the item_paltel_installment layout: sixteen public
 * view references covering a card container, an arrow, a divider, a month name and six label/value
 * pairs for installment and invoice totals. The static inflate and bind methods do no lookups
 * themselves. They hand the layout id and a binding component to ViewDataBinding, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 * ItemPaltelInstallmentBindingImpl extends this class and fills every field through the protected
 * constructor.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaltelInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView dateOfLastInstallment;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView installmentAmount;

  @NonNull
  public final TextView lblDateOfLastInstallment;

  @NonNull
  public final TextView lblInstallmentAmount;

  @NonNull
  public final TextView lblTotalAmountPaid;

  @NonNull
  public final TextView lblTotalInstallments;

  @NonNull
  public final TextView lblTotalInvoice;

  @NonNull
  public final TextView lblTotalRemainingInstallments;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView totalAmountPaid;

  @NonNull
  public final TextView totalInstallments;

  @NonNull
  public final TextView totalInvoice;

  @NonNull
  public final TextView totalRemainingInstallments;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ItemPaltelInstallmentBindingImpl passes
   * 0. Each view argument is stored in the field of the same name, so a subclass must pass them in
   * exactly this positional order.
   */
  protected ItemPaltelInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView container, TextView dateOfLastInstallment, View divider,
      TextView installmentAmount, TextView lblDateOfLastInstallment, TextView lblInstallmentAmount,
      TextView lblTotalAmountPaid, TextView lblTotalInstallments, TextView lblTotalInvoice,
      TextView lblTotalRemainingInstallments, TextView monthName, TextView totalAmountPaid,
      TextView totalInstallments, TextView totalInvoice, TextView totalRemainingInstallments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.dateOfLastInstallment = dateOfLastInstallment;
    this.divider = divider;
    this.installmentAmount = installmentAmount;
    this.lblDateOfLastInstallment = lblDateOfLastInstallment;
    this.lblInstallmentAmount = lblInstallmentAmount;
    this.lblTotalAmountPaid = lblTotalAmountPaid;
    this.lblTotalInstallments = lblTotalInstallments;
    this.lblTotalInvoice = lblTotalInvoice;
    this.lblTotalRemainingInstallments = lblTotalRemainingInstallments;
    this.monthName = monthName;
    this.totalAmountPaid = totalAmountPaid;
    this.totalInstallments = totalInstallments;
    this.totalInvoice = totalInvoice;
    this.totalRemainingInstallments = totalRemainingInstallments;
  }

  @NonNull
  public static ItemPaltelInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the non-deprecated entry point; it only adds the default
    // component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaltelInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_paltel_installment into root, attaching only when
    // attachToRoot is true, and the explicit type argument types the returned binding.
    return ViewDataBinding.<ItemPaltelInstallmentBinding>inflateInternal(inflater, R.layout.item_paltel_installment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaltelInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaltelInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is created detached, so its root takes no layout params from a
    // container.
    return ViewDataBinding.<ItemPaltelInstallmentBinding>inflateInternal(inflater, R.layout.item_paltel_installment, null, false, component);
  }

  @NonNull
  public static ItemPaltelInstallmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaltelInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding, so the
    // result is cast to this type; the layout id tells data binding which layout the view belongs
    // to.
    return (ItemPaltelInstallmentBinding)bind(component, view, R.layout.item_paltel_installment);
  }
}
