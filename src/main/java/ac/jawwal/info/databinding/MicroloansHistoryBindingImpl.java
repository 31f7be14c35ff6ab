/*
 * Concrete binding for microloans_history: it resolves the layout's views once by id and hands
 * them to the parent constructor. It then tracks whether a rebind is pending in one word of dirty
 * flags. The layout has no variables or observed fields, so setVariable accepts any id and
 * executeBindings only clears the flags. Construction maps the view tree, tags the root and then
 * calls invalidateAll, which marks the binding dirty and requests a rebind.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MicroloansHistoryBindingImpl extends MicroloansHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root container, and
        // slots 1 to 9 are the views listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.amount_of_outstanding_balance, 3);
        sViewsWithIds.put(R.id.amount_of_outstanding_balance_value, 4);
        sViewsWithIds.put(R.id.divider_name_msisdn, 5);
        sViewsWithIds.put(R.id.gp_corporate, 6);
        sViewsWithIds.put(R.id.amount_of_remaining_balance, 7);
        sViewsWithIds.put(R.id.amount_of_remaining_balance_value, 8);
        sViewsWithIds.put(R.id.divider_name, 9);
    }

    public MicroloansHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot 0 plus the nine ids in sViewsWithIds; a new id would
        // need both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MicroloansHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each index must agree with
        // sViewsWithIds: for example, slot 3 holds amount_of_outstanding_balance and is passed as
        // the first TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Clears the tag on the root card (slot 0) before setRootTag tags the root with this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags has every bit set; afterwards it holds the single bit 0x1
        // and a rebind has been requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track; any nonzero
                // value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to zero, and also
            // before the first invalidateAll, while all bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
