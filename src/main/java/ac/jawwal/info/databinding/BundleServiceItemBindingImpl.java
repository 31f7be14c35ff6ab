/*
 * Concrete binding for bundle_service_item: it captures the layout's views, writes the item's
 * title into the title TextView and routes clicks on one inner view to the callback. Each setter
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and applies only the updates they select. The click listener is created once
 * in the constructor and attached on the first bind, and it reads mItem and mCallback at click
 * time, so later changes to either need no reattachment.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BundleServiceItemBindingImpl extends BundleServiceItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0, 1 and 2 are filled from the
     * layout's binding tags and so are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconContainer, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.details, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public BundleServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, one for each view listed above or tagged for
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BundleServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 3 and 1 become the base class's details, icon, iconContainer and title
        // fields; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the binding markers once the views have been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick when this listener fires.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the initial-bind bit 0x4. The next pass then takes both
                // branches: 4 & 0x5 is nonzero, so the title is set, and 4 & 0x4 is nonzero, so
                // the listener is attached.
                mDirtyFlags = 4L;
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

    // Variable ids: 3 is item, 1 is callback.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Item has variable id 3 and callback has id 1; any other id leaves the binding unchanged
        // and returns false.
        if (3 == variableId) {
            setItem((ac.jawwal.info.ui.main.services.model.ServiceItem) variable);
        }
        else if (1 == variableId) {
            setCallback((ac.jawwal.info.ui.main.services.model.ServiceClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ac.jawwal.info.ui.main.services.model.ServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCallback(@Nullable ac.jawwal.info.ui.main.services.model.ServiceClick Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the callback is only read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        ac.jawwal.info.ui.main.services.model.ServiceItem Item = mItem;
        ac.jawwal.info.ui.main.services.model.ServiceClick Callback = mCallback;

        // 0x5 selects either item changed (0x1) or initial bind (0x4). For example, after only
        // setItem the flags are 0x1, so the title is refreshed but the listener is not attached
        // again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemTitle null, so the title text is cleared rather than left
                // stale.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /**
     * This binding registers only one listener, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        ac.jawwal.info.ui.main.services.model.ServiceItem Item = mItem;
        // callback
        ac.jawwal.info.ui.main.services.model.ServiceClick Callback = mCallback;
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        callbackJavaLangObjectNull = (Callback) != (null);
        // With a null callback the click does nothing; the item is passed even when it is null.
        if (callbackJavaLangObjectNull) {
            Callback.onClick(Item);
        }
    }
    // Dirty bits: 0x1 item, 0x2 callback, 0x4 initial bind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
