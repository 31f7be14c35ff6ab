/*
 * Concrete binding for item_trouble_ticket_corp that finds the layout's twenty id views plus the
 * root by slot, fills the superclass fields and tracks a single dirty flag. The static id-to-slot
 * table drives mapBindings, and the private constructor casts its result field by field before
 * invalidating. Nothing is bound to data, so setVariable and onFieldChange change nothing and
 * executeBindings just clears the flag. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it and executeBindings resets it, all under the instance lock.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTroubleTicketCorpBindingImpl extends ItemTroubleTicketCorpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 20 come from this table, and slot 0 is left for the root, read below as the
     * CardView container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.tv_msisdn_name, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.serialNumber, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.tvDot, 7);
        sViewsWithIds.put(R.id.divider_name_msisdn, 8);
        sViewsWithIds.put(R.id.gp_corporate, 9);
        sViewsWithIds.put(R.id.tv_trouble_type, 10);
        sViewsWithIds.put(R.id.tv_trouble_type_value, 11);
        sViewsWithIds.put(R.id.divider_name, 12);
        sViewsWithIds.put(R.id.arrow, 13);
        sViewsWithIds.put(R.id.tv_date_add, 14);
        sViewsWithIds.put(R.id.tv_date_close, 15);
        sViewsWithIds.put(R.id.tv_date_value, 16);
        sViewsWithIds.put(R.id.tv_date_value_close, 17);
        sViewsWithIds.put(R.id.divider_date, 18);
        sViewsWithIds.put(R.id.tv_status, 19);
        sViewsWithIds.put(R.id.tv_status_value, 20);
    }

    public ItemTroubleTicketCorpBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 is the array length, the 20 id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow superclass order, not slot order: arrow comes first but reads bindings[13],
     * the slot given to R.id.arrow, and container reads slot 0.
     */
    private ItemTroubleTicketCorpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Drops the layout tag on the root CardView. setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the bit 0x1L is ever used, and any nonzero value counts as pending.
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
        // Returns true for every id and keeps nothing, so callers can't tell an unknown variable
        // from a stored one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
