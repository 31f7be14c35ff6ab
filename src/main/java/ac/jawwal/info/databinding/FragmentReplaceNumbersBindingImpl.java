/*
 * Concrete binding for fragment_replace_numbers, built over a view tree by mapping its views into
 * a six-slot array. Slot 0 is the root, slot 1 the included phone-number binding, and slots 2 to 5
 * the views with ids; the constructor casts each slot into the parent's fields. The only observed
 * field is the included binding, so dirty flags, pending-binding checks, the lifecycle owner and
 * rebinding all pass through to viewNumber. executeBindings updates no views of its own.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReplaceNumbersBindingImpl extends FragmentReplaceNumbersBinding {

    /**
     * Tells mapBindings that the view at slot 0 includes fragment_view_phone_number, whose binding
     * goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot; for example, start goes to slot 2, which the private
     * constructor passes as the start argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_view_phone_number"},
            new int[] {1},
            new int[] {ac.jawwal.info.R.layout.fragment_view_phone_number});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ac.jawwal.info.R.id.start, 2);
        sViewsWithIds.put(ac.jawwal.info.R.id.end, 3);
        sViewsWithIds.put(ac.jawwal.info.R.id.view2, 4);
        sViewsWithIds.put(ac.jawwal.info.R.id.tvAddNumberTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReplaceNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, and it matches the size given to sIncludes and the indexes 0 to
        // 5 read in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReplaceNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: viewNumber, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (ac.jawwal.info.databinding.FragmentViewPhoneNumberBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as contained, so its own rebind requests go through this binding
        // and its field changes reach onFieldChange.
        setContainedBinding(this.viewNumber);
        setRootTag(root);
        // Runs after every field is set. It replaces the all-bits starting value of mDirtyFlags
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only flag 1, and invalidates the include separately instead of setting
                // flag 0.
                mDirtyFlags = 0x2L;
        }
        viewNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any flag set or if the include has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data with the same owner.
        viewNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewNumber; any other id falls through to false, meaning no
                // change.
                return onChangeViewNumber((ac.jawwal.info.databinding.FragmentViewPhoneNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNumber(ac.jawwal.info.databinding.FragmentViewPhoneNumberBinding ViewNumber, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change of the include sets flag 0x1; other field ids return false
            // and leave the flags as they are.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before executing, so any change marked while the
            // child runs stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Updates only the included layout.
        executeBindingsOn(viewNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
