/*
 * Binds a layout of twenty views found by id under a root held as a ViewGroup. These include text
 * labels with their value views, confirm and cancel buttons, an otp view, a scroll view and an
 * included loading layout. mapBindings fills a twenty-one-slot array, and the private constructor
 * casts slots 1 to 20 into the superclass fields. It wraps the include in ContentLoadingBinding
 * when the include was found. The only binding state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package ac.jawwal.info.databinding;
import ac.jawwal.info.R;
import ac.jawwal.info.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSolveRaConfirmPaymentBindingImpl extends FragmentSolveRaConfirmPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries are kept in id-name order and numbered consecutively. Slot 9 belongs to the
        // included loading layout, which the constructor treats differently from the plain views.
        sViewsWithIds.put(R.id.business_name, 1);
        sViewsWithIds.put(R.id.business_name_value, 2);
        sViewsWithIds.put(R.id.button_layout, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
        sViewsWithIds.put(R.id.confirm_btn, 5);
        sViewsWithIds.put(R.id.confirm_title, 6);
        sViewsWithIds.put(R.id.get_sms, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.otp, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.send_again, 12);
        sViewsWithIds.put(R.id.transaction_amount, 13);
        sViewsWithIds.put(R.id.transaction_amount_value, 14);
        sViewsWithIds.put(R.id.transaction_type, 15);
        sViewsWithIds.put(R.id.transaction_type_value, 16);
        sViewsWithIds.put(R.id.verification_title, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.wallet_number, 19);
        sViewsWithIds.put(R.id.wallet_number_value, 20);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSolveRaConfirmPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the twenty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSolveRaConfirmPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is checked for null before ContentLoadingBinding.bind is called, so if
        // mapBindings did not find the include, null is passed for the loading binding. Every
        // other slot is cast directly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (bindings[9] != null) ? ContentLoadingBinding.bind((android.view.View) bindings[9]) : null
            , (ac.jawwal.info.widget.SolveRaOtpView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clearing the tag that mapBindings read from the root, then calling setRootTag,
        // associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined for this layout, so invalidating everything means setting
                // that bit; requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means any invalidateAll that arrives
            // afterwards sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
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
