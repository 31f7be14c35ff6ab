/*
 * Declares the data-binding class for the item_installment layout. It holds a CardView container,
 * device views, and text views such as commitDate, nextPayment and payOffAmount, each paired with
 * labels and divider views. Being abstract, it is never constructed directly: the static inflate
 * and bind methods delegate to ViewDataBinding with R.layout.item_installment, and that returns
 * the instance whose fields the protected constructor fills. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent, so every entry point ends in inflateInternal
 * or in the three-argument ViewDataBinding.bind.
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

/**
 * A generated class representing this layout and holding its views.
 */

public abstract class ItemInstallmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowDetails;
    @NonNull
    public final TextView commitDate;
    @NonNull
    public final TextView commitPeriod;
    /**
     * A named CardView child; the root view itself is not stored in this class but passed to the
     * constructor as _root and kept by ViewDataBinding.
     */
    @NonNull
    public final CardView container;
    @NonNull
    public final View detailsDivider;
    @NonNull
    public final ImageView deviceArrow;
    @NonNull
    public final ImageView deviceImage;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerCommitDate;
    @NonNull
    public final View dividerCommitPeriod;
    @NonNull
    public final View dividerLastPayment;
    @NonNull
    public final View dividerNextPayment;
    @NonNull
    public final View dividerNumberOfPayments;
    @NonNull
    public final View dividerPayOffAmount;
    @NonNull
    public final View dividerRemainingNumber;
    @NonNull
    public final View dividerTotalValuePaid;
    @NonNull
    public final View dividerTotalValueRemaining;
    /**
     * Most value views follow a naming pattern: a value, a lbl-prefixed TextView and a
     * divider-prefixed View with the same suffix, such as lastPayment, lblLastPayment and
     * dividerLastPayment. lblDetails and lblIncludeTax have no such value pair.
     */
    @NonNull
    public final TextView lastPayment;
    @NonNull
    public final TextView lblCommitDate;
    @NonNull
    public final TextView lblCommitPeriod;
    @NonNull
    public final TextView lblDetails;
    @NonNull
    public final TextView lblIncludeTax;
    @NonNull
    public final TextView lblLastPayment;
    @NonNull
    public final TextView lblNextPayment;
    @NonNull
    public final TextView lblNumberOfPayments;
    @NonNull
    public final TextView lblPayOffAmount;
    @NonNull
    public final TextView lblRemainingNumber;
    @NonNull
    public final TextView lblTotalValuePaid;
    @NonNull
    public final TextView lblTotalValueRemaining;
    @NonNull
    public final TextView nextPayment;
    @NonNull
    public final TextView numberOfPayments;
    @NonNull
    public final TextView payOffAmount;
    @NonNull
    public final TextView remainingNumber;
    @NonNull
    public final TextView totalValuePaid;
    @NonNull
    public final TextView totalValueRemaining;

    /**
     * Protected, so only subclasses call it. _bindingComponent, _root and _localFieldCount go
     * straight to the ViewDataBinding constructor, and each remaining argument is stored unchanged
     * in the field of the same name.
     */
    protected ItemInstallmentBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
            final int _localFieldCount, @NonNull final ImageView arrowDetails, @NonNull final TextView commitDate,
            @NonNull final TextView commitPeriod, @NonNull final CardView container,
            @NonNull final View detailsDivider, @NonNull final ImageView deviceArrow,
            @NonNull final ImageView deviceImage, @NonNull final TextView deviceName,
            @NonNull final View divider, @NonNull final View dividerCommitDate,
            @NonNull final View dividerCommitPeriod, @NonNull final View dividerLastPayment,
            @NonNull final View dividerNextPayment, @NonNull final View dividerNumberOfPayments,
            @NonNull final View dividerPayOffAmount, @NonNull final View dividerRemainingNumber,
            @NonNull final View dividerTotalValuePaid, @NonNull final View dividerTotalValueRemaining,
            @NonNull final TextView lastPayment, @NonNull final TextView lblCommitDate,
            @NonNull final TextView lblCommitPeriod, @NonNull final TextView lblDetails,
            @NonNull final TextView lblIncludeTax, @NonNull final TextView lblLastPayment,
            @NonNull final TextView lblNextPayment, @NonNull final TextView lblNumberOfPayments,
            @NonNull final TextView lblPayOffAmount, @NonNull final TextView lblRemainingNumber,
            @NonNull final TextView lblTotalValuePaid, @NonNull final TextView lblTotalValueRemaining,
            @NonNull final TextView nextPayment, @NonNull final TextView numberOfPayments,
            @NonNull final TextView payOffAmount, @NonNull final TextView remainingNumber,
            @NonNull final TextView totalValuePaid, @NonNull final TextView totalValueRemaining) {
        // Java requires super to run first, so the view fields are assigned only after
        // ViewDataBinding has recorded the root, the component and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDetails = arrowDetails;
        this.commitDate = commitDate;
        this.commitPeriod = commitPeriod;
        this.container = container;
        this.detailsDivider = detailsDivider;
        this.deviceArrow = deviceArrow;
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
        this.divider = divider;
        this.dividerCommitDate = dividerCommitDate;
        this.dividerCommitPeriod = dividerCommitPeriod;
        this.dividerLastPayment = dividerLastPayment;
        this.dividerNextPayment = dividerNextPayment;
        this.dividerNumberOfPayments = dividerNumberOfPayments;
        this.dividerPayOffAmount = dividerPayOffAmount;
        this.dividerRemainingNumber = dividerRemainingNumber;
        this.dividerTotalValuePaid = dividerTotalValuePaid;
        this.dividerTotalValueRemaining = dividerTotalValueRemaining;
        this.lastPayment = lastPayment;
        this.lblCommitDate = lblCommitDate;
        this.lblCommitPeriod = lblCommitPeriod;
        this.lblDetails = lblDetails;
        this.lblIncludeTax = lblIncludeTax;
        this.lblLastPayment = lblLastPayment;
        this.lblNextPayment = lblNextPayment;
        this.lblNumberOfPayments = lblNumberOfPayments;
        this.lblPayOffAmount = lblPayOffAmount;
        this.lblRemainingNumber = lblRemainingNumber;
        this.lblTotalValuePaid = lblTotalValuePaid;
        this.lblTotalValueRemaining = lblTotalValueRemaining;
        this.nextPayment = nextPayment;
        this.numberOfPayments = numberOfPayments;
        this.payOffAmount = payOffAmount;
        this.remainingNumber = remainingNumber;
        this.totalValuePaid = totalValuePaid;
        this.totalValueRemaining = totalValueRemaining;
    }

    @NonNull
    public static ItemInstallmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and then defers to the deprecated
        // four-argument overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemInstallmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // inflateInternal inflates R.layout.item_installment into root, attaching it when
        // attachToRoot is true, and returns the binding for it; the type argument fixes the result
        // to this class.
        return ViewDataBinding.<ItemInstallmentBinding>inflateInternal(inflater, R.layout.item_installment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInstallmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attach: this calls the two-argument deprecated overload, which passes
        // null and false to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemInstallmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<ItemInstallmentBinding>inflateInternal(inflater, R.layout.item_installment, null, false, component);
    }

    @NonNull
    public static ItemInstallmentBinding bind(@NonNull final View view) {
        // Binds a view that already exists, such as one inflated from R.layout.item_installment
        // elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemInstallmentBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // Calls the protected static ViewDataBinding.bind with this layout id; it returns a
        // ViewDataBinding, which is cast to this type.
        return (ItemInstallmentBinding)bind(component, view, R.layout.item_installment);
    }
}
