/*
 * Concrete binding for bottomsheet_notification that maps views but binds no variables. The public
 * constructor runs mapBindings over the view tree. mapBindings fills a seven-slot array: slot 0
 * for the root and slots 1 to 6 from the id table. The private constructor casts those slots into
 * the parent's fields. mDirtyFlags tracks whether a rebind is pending, and every read or write of
 * it is guarded by synchronized (this).
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public class BottomsheetNotificationBindingImpl extends BottomsheetNotificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so for
     * example R.id.close lands in bindings[2] and becomes the close field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so a pending rebind is reported even before invalidateAll
     * runs at the end of construction.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.header_background, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.fragment, 6);
    }

    public BottomsheetNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 must equal one root slot plus the six ids registered above; a smaller count would
        // leave slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomsheetNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[4],
                (View) bindings[5], (FragmentContainerView) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3]);
        mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared so that setRootTag below can place the binding on the root
        // view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit and asks for a rebind. hasPendingBindings stays true
            // until executeBindings clears the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the dirty flags, which lets
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; any id is reported as accepted, and the value is not
        // stored.
        return true;
    }
}
