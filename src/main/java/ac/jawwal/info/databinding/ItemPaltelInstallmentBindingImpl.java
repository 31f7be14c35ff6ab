/*
 * Implements the installment binding for a layout with no variables or expressions, so binding
 * only resolves views and clears a dirty flag. A static table maps each of fifteen child ids to a
 * slot in the array that mapBindings fills from the view tree; slot 0 is the root container,
 * giving 16 slots. The constructor casts those slots into the parent's fields, tags the root and
 * marks everything dirty, after which executeBindings just resets the flag.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPaltelInstallmentBindingImpl extends ItemPaltelInstallmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.month_name, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.lbl_installment_amount, 4);
        sViewsWithIds.put(R.id.installment_amount, 5);
        sViewsWithIds.put(R.id.lbl_total_installments, 6);
        sViewsWithIds.put(R.id.total_installments, 7);
        sViewsWithIds.put(R.id.lbl_total_amount_paid, 8);
        sViewsWithIds.put(R.id.total_amount_paid, 9);
        sViewsWithIds.put(R.id.lbl_total_remaining_installments, 10);
        sViewsWithIds.put(R.id.total_remaining_installments, 11);
        sViewsWithIds.put(R.id.lbl_date_of_last_installment, 12);
        sViewsWithIds.put(R.id.date_of_last_installment, 13);
        sViewsWithIds.put(R.id.lbl_total_invoice, 14);
        sViewsWithIds.put(R.id.total_invoice, 15);
    }

    public ItemPaltelInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, so every mapped index plus the root at 0 fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPaltelInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: R.id.arrow maps to 3, so bindings[3] becomes arrow,
        // and bindings[0] is the root, passed as container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag is cleared, then setRootTag tags the root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, and the call reports true for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, binding only clears the dirty flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initializers run after super returns, so the constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
