/*
 * Binds the selected-numbers fragment layout through the data binding runtime. A static table
 * assigns each view id a slot in a 22-element array, and the constructor casts those slots into
 * the superclass fields. One included layout, the view-number binding, is the only observed
 * object. Its whole-object change sets a dirty bit, and invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. The dirty flags are touched only under
 * the instance lock.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.BR;
import ac.jawwal.info.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectedNumbersBindingImpl extends FragmentSelectedNumbersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the bindings array. Slot 1 (mboundView1) holds the include of
        // fragment_view_phone_number, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_view_phone_number"},
            new int[] {4},
            new int[] {R.layout.fragment_view_phone_number});
        // Each entry gives a view id its slot in the array that mapBindings fills; for example,
        // R.id.rvNumbers goes to slot 20, which the constructor casts to RecyclerView. Slots 0, 1
        // and 4 are absent because they are found as tagged roots and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spr_type, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.start, 7);
        sViewsWithIds.put(R.id.end, 8);
        sViewsWithIds.put(R.id.tvChooseServiceTitle, 9);
        sViewsWithIds.put(R.id.card_number, 10);
        sViewsWithIds.put(R.id.numbers, 11);
        sViewsWithIds.put(R.id.spr_numbers, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.tvAddNumberTitle, 15);
        sViewsWithIds.put(R.id.tvAddNumberSubTitle, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.tvSelectedNumberTitle, 18);
        sViewsWithIds.put(R.id.cvContainer, 19);
        sViewsWithIds.put(R.id.rvNumbers, 20);
        sViewsWithIds.put(R.id.tvNumbersEmpty, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSelectedNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 22 slots laid out by the static
        // block for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching localFieldId 0 in onFieldChange.
        // Slots 2 and 3 are wrapped only when present, so those two superclass fields can be null.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (bindings[3] != null) ? ContentLoadingBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Spinner) bindings[12]
            , (bindings[2] != null) ? FormSpinnerItemBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (ac.jawwal.info.databinding.FragmentViewPhoneNumberBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings locate slots 0 and 1 are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding so its rebinding is driven from this binding's
        // executeBindings.
        setContainedBinding(this.viewNumber);
        setRootTag(root);
        // This comes after super has assigned viewNumber, which invalidateAll dereferences.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced; either value is
                // nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        viewNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here even when this binding's own flags are zero.
        if (viewNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        viewNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the include, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNumber((ac.jawwal.info.databinding.FragmentViewPhoneNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNumber(ac.jawwal.info.databinding.FragmentViewPhoneNumberBinding ViewNumber, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-property
        // change of the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during its execution
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view here carries an expression, so the only work is running the include's pending
        // bindings.
        executeBindingsOn(viewNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNumber
    flag mapping end*/
}
