/*
 * Concrete binding for fragment_show_rooms_details with no bound variables or expressions. The
 * constructor asks mapBindings to walk the view tree and fill a 15-slot array: one slot per id in
 * sViewsWithIds plus slot 0 for the root. It then casts each slot into the parent class's fields.
 * A single dirty-flag word, read and written under this object's lock, drives the rebind cycle:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShowRoomsDetailsBindingImpl extends FragmentShowRoomsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; the private constructor indexes
        // slots 1 to 14, so for example R.id.rvRooms lands in slot 14 and becomes the rvRooms
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.mMap, 5);
        sViewsWithIds.put(R.id.view_holder, 6);
        sViewsWithIds.put(R.id.card_location, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.card_container, 9);
        sViewsWithIds.put(R.id.spr_type, 10);
        sViewsWithIds.put(R.id.label, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.rooms_segment, 13);
        sViewsWithIds.put(R.id.rvRooms, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShowRoomsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen ids registered above;
        // sIncludes is null, so included layouts are found only by their ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentShowRoomsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing here is observed. Slots 1 and 2 hold the included
        // layouts' roots and are wrapped in their bindings only when non-null; every other slot is
        // cast directly.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ac.jawwal.info.databinding.RoomItemBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (bindings[2] != null) ? ac.jawwal.info.databinding.ContentLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Spinner) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any non-zero value makes hasPendingBindings report true
                // until executeBindings runs.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
