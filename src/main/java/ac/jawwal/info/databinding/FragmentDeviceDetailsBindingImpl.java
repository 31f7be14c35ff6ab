/*
 * Implements the device details binding. It finds the views, fills the fields declared by the
 * abstract class, and copies the item's name and url into their text views. Views are collected
 * into a 14-slot array, indexed by the id map below and by binding tags in the layout. Changes are
 * tracked in mDirtyFlags under a lock. setItem and invalidateAll set a flag and request a rebind,
 * and executeBindings later reads and clears the flags, then updates the texts.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDeviceDetailsBindingImpl extends FragmentDeviceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent here because they
        // are found through binding tags; their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.lbl_name, 7);
        sViewsWithIds.put(R.id.divider_name, 8);
        sViewsWithIds.put(R.id.lbl_description, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.divider_description, 11);
        sViewsWithIds.put(R.id.lbl_url, 12);
        sViewsWithIds.put(R.id.divider_url, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, 0 to 13, covering every index used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable fields are watched; see
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , bindings[4] != null ? ContentLoadingBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The four tagged views (root, container, name, url) have their binding tags cleared once
        // found.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.url.setTag(null);
        setRootTag(root);
        // Flags every binding as dirty, so the first executeBindings fills both texts even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing, replacing any bits already pending with the
                // "all" bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind was requested but executeBindings has not yet run and
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of "item"
        if (3 == variableId) {
            setItem((ac.jawwal.info.ui.bills.device_details.model.DeviceDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ac.jawwal.info.ui.bills.device_details.model.DeviceDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit; executeBindings treats it the same as invalidateAll, because both
            // fall in the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setItem arriving during binding sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        ac.jawwal.info.ui.bills.device_details.model.DeviceDetails item = mItem;
        java.lang.String itemUrl = null;

        // Either bit triggers an update: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // name and url are read; a null item leaves both null and clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.url, itemUrl);
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending from creation until its first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
