/*
 * Builds the recurring-transaction item binding. mapBindings first fills a 26-slot array from the
 * layout, and the private constructor casts each slot into the matching base-class field. The
 * dirty-flag cycle has nothing to evaluate: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings just clears the flags. setVariable accepts every id without storing anything.
 * onFieldChange never reports a change, because no local fields are observed.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionsRecurringBindingImpl extends ItemTransactionsRecurringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, located by its tag. Each remaining id gets a fixed slot
        // from 1 to 25, and the constructor below reads the slots back by these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.tv_msisdn_name, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.dividerDate, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.divider_name_msisdn, 7);
        sViewsWithIds.put(R.id.gp_trans, 8);
        sViewsWithIds.put(R.id.tv_trouble_type, 9);
        sViewsWithIds.put(R.id.tv_cardId_value, 10);
        sViewsWithIds.put(R.id.divider_name, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.tv_date_add, 13);
        sViewsWithIds.put(R.id.tv_status_transaction, 14);
        sViewsWithIds.put(R.id.tv_date_value, 15);
        sViewsWithIds.put(R.id.tv_status_transaction__value, 16);
        sViewsWithIds.put(R.id.divider_date, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
        sViewsWithIds.put(R.id.tv_total_amount_value, 19);
        sViewsWithIds.put(R.id.divider_details, 20);
        sViewsWithIds.put(R.id.tv_details, 21);
        sViewsWithIds.put(R.id.tv_details_value, 22);
        sViewsWithIds.put(R.id.divider_failed_reason, 23);
        sViewsWithIds.put(R.id.failed_reason, 24);
        sViewsWithIds.put(R.id.tv_failed_reason_value, 25);
    }

    public ItemTransactionsRecurringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemTransactionsRecurringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, arrow was put at slot 12, so
        // bindings[12] is cast to ImageView and passed as the first argument, where the base
        // constructor expects arrow.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the layout tag from the root; setRootTag then records this binding on the root
        // so a later bind() on it can find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; any non-zero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, since this binding declares no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there is no observed object whose change
        // could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view expressions exist, so running the bindings only marks them as no longer pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
