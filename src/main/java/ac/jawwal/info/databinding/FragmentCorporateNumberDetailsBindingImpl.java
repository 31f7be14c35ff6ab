/*
 * Concrete binding for fragment_corporate_number_details. The public constructor walks the view
 * tree once with mapBindings into a 25-slot array, using the indexes in sViewsWithIds. The private
 * constructor then passes those slots to the parent's fields and wraps included layouts in their
 * own bindings. No variables or observables exist, so setVariable stores nothing, onFieldChange
 * always returns false, and executeBindings only clears the dirty flags. mDirtyFlags is the only
 * mutable state, and it is read and written under this object's lock.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCorporateNumberDetailsBindingImpl extends FragmentCorporateNumberDetailsBinding {

    /**
     * Null because included layouts here are found by id through sViewsWithIds and bound in the
     * constructor, not through an include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0, 1 and 2 are not in this table,
     * and the constructor clears the tags of those three views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id details_card goes to bindings[3], which the constructor
        // binds as ItemSubscribersDetailsBinding.
        sViewsWithIds.put(R.id.details_card, 3);
        sViewsWithIds.put(R.id.black_list, 4);
        sViewsWithIds.put(R.id.invoices_empty_state, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.action, 7);
        sViewsWithIds.put(R.id.mScroll, 8);
        sViewsWithIds.put(R.id.start, 9);
        sViewsWithIds.put(R.id.end, 10);
        sViewsWithIds.put(R.id.packageDetails, 11);
        sViewsWithIds.put(R.id.current_user, 12);
        sViewsWithIds.put(R.id.plan_details, 13);
        sViewsWithIds.put(R.id.package_details, 14);
        sViewsWithIds.put(R.id.chevron, 15);
        sViewsWithIds.put(R.id.tv_invoices, 16);
        sViewsWithIds.put(R.id.view_all_invoices, 17);
        sViewsWithIds.put(R.id.invoices, 18);
        sViewsWithIds.put(R.id.tv_services, 19);
        sViewsWithIds.put(R.id.view_all_services, 20);
        sViewsWithIds.put(R.id.details_card_services, 21);
        sViewsWithIds.put(R.id.services, 22);
        sViewsWithIds.put(R.id.tvErrorMsg, 23);
        sViewsWithIds.put(R.id.empty_state, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1 are kept only in these private fields; the parent class exposes no field for
     * them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCorporateNumberDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, slots 0 to 24, matching the highest index (24, empty_state) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCorporateNumberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts arrive as plain views and are bound here
        super(bindingComponent, root, 0
            , bindings[7] != null ? ac.jawwal.info.databinding.LayoutBottomActionsBinding.bind((View) bindings[7]) : null
            , bindings[4] != null ? ac.jawwal.info.databinding.ItemSubscribersDetailsBlackListBinding.bind((View) bindings[4]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , bindings[3] != null ? ac.jawwal.info.databinding.ItemSubscribersDetailsBinding.bind((View) bindings[3]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , bindings[5] != null ? ac.jawwal.info.databinding.CorpBillEmptyStateItemBinding.bind((View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[2]
            , bindings[6] != null ? ac.jawwal.info.databinding.ContentLoadingBinding.bind((View) bindings[6]) : null
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // These three views come from slots outside sViewsWithIds; their tags are cleared once
        // they are placed.
        this.llInvoices.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be got back from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // even with nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since the layout has no variables that would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still due. The lock matches the writers in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, so no caller sees a rejection
        // even though nothing is bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the field count passed up is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
