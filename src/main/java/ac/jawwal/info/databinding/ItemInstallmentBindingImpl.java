/*
 * Binds the installment item layout through the data binding library. The public constructor has
 * mapBindings fill a 37-slot array, slot 0 plus the 36 slots listed in sViewsWithIds, and the
 * private constructor hands slots 1 to 36 to the superclass in slot order while keeping slot 0 as
 * mboundView0. No variables or observable fields are declared, so setVariable and onFieldChange
 * always return false, and executeBindings only resets the dirty flags. Every access to the dirty
 * flags holds the instance lock.
 */
package ac.jawwal.info.databinding;
import ac.jawwal.info.R;
import ac.jawwal.info.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemInstallmentBindingImpl extends ItemInstallmentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 36 are assigned in the alphabetical order of the id names, and the casts in
        // the private constructor follow the same numbering. A new id therefore needs a slot here,
        // a larger count in mapBindings and an extra argument at the matching position.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is arrow_details, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.arrow_details, 1);
        sViewsWithIds.put(R.id.commit_date, 2);
        sViewsWithIds.put(R.id.commit_period, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.details_divider, 5);
        sViewsWithIds.put(R.id.device_arrow, 6);
        sViewsWithIds.put(R.id.device_image, 7);
        sViewsWithIds.put(R.id.device_name, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.divider_commit_date, 10);
        sViewsWithIds.put(R.id.divider_commit_period, 11);
        sViewsWithIds.put(R.id.divider_last_payment, 12);
        sViewsWithIds.put(R.id.divider_next_payment, 13);
        sViewsWithIds.put(R.id.divider_number_of_payments, 14);
        sViewsWithIds.put(R.id.divider_pay_off_amount, 15);
        sViewsWithIds.put(R.id.divider_remaining_number, 16);
        sViewsWithIds.put(R.id.divider_total_value_paid, 17);
        sViewsWithIds.put(R.id.divider_total_value_remaining, 18);
        sViewsWithIds.put(R.id.last_payment, 19);
        sViewsWithIds.put(R.id.lbl_commit_date, 20);
        sViewsWithIds.put(R.id.lbl_commit_period, 21);
        sViewsWithIds.put(R.id.lbl_details, 22);
        sViewsWithIds.put(R.id.lbl_include_tax, 23);
        sViewsWithIds.put(R.id.lbl_last_payment, 24);
        sViewsWithIds.put(R.id.lbl_next_payment, 25);
        sViewsWithIds.put(R.id.lbl_number_of_payments, 26);
        sViewsWithIds.put(R.id.lbl_pay_off_amount, 27);
        sViewsWithIds.put(R.id.lbl_remaining_number, 28);
        sViewsWithIds.put(R.id.lbl_total_value_paid, 29);
        sViewsWithIds.put(R.id.lbl_total_value_remaining, 30);
        sViewsWithIds.put(R.id.next_payment, 31);
        sViewsWithIds.put(R.id.number_of_payments, 32);
        sViewsWithIds.put(R.id.pay_off_amount, 33);
        sViewsWithIds.put(R.id.remaining_number, 34);
        sViewsWithIds.put(R.id.total_value_paid, 35);
        // Slot 36, total_value_remaining, is the highest index, which is why mapBindings asks for
        // 37 slots.
        sViewsWithIds.put(R.id.total_value_remaining, 36);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot, 36, plus one, so every index put into sViewsWithIds fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the superclass tracks. Each cast must match the
        // view type in the layout at that slot: slot 4 is a CardView, slots 5 and 9 to 18 are
        // plain Views, slots 1, 6 and 7 are ImageViews, and the rest are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is not passed to the superclass; it is kept here as a ViewGroup and must be one
        // or the cast throws.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the plain tag on the view in slot 0, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. The field starts at all ones, so the binding is already
                // pending before this constructor call.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is handled, so every call reports that nothing was set.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this has no case to handle and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy is taken but never read, since there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock ensures that an invalidateAll arriving during this
            // call leaves the binding pending again rather than being lost.
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
