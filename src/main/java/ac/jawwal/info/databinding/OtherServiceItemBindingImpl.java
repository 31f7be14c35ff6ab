/*
 * Shows a service item's title and sends clicks on an inner view to a callback. setItem and
 * setCallback store their values and set dirty bits. executeBindings writes the title and attaches
 * a click listener, and that listener calls back into _internalCallbackOnClick, which passes the
 * current item to the callback. The item and callback are read when the click happens, not when
 * binding runs, so a new value is used on the next click without a rebind.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OtherServiceItemBindingImpl extends OtherServiceItemBinding implements ac.jawwal.info.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iconContainer and icon take slots 3 and 4. Slots 0 to 2 hold the root card, the title
        // and the clickable view, so 5 slots are mapped.
        sViewsWithIds.put(R.id.iconContainer, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OtherServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtherServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, here the cvContainer card.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cvContainer.setTag(null);
        // This view has no public field. It is the view that gets the click listener in
        // executeBindings.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ac.jawwal.info.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass, flagged 0x4, has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings, 0x5 and 0x4, match
                // it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the item and id 1 sets the callback. Any other id returns false.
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
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCallback(@Nullable ac.jawwal.info.ui.main.services.model.ServiceClick Callback) {
        // Sets bit 0x2, but neither mask tested in executeBindings (0x5 or 0x4) includes it. A new
        // callback therefore causes a pass that rewrites nothing; the click path reads mCallback
        // directly.
        this.mCallback = Callback;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ac.jawwal.info.ui.main.services.model.ServiceItem item = mItem;
        ac.jawwal.info.ui.main.services.model.ServiceClick callback = mCallback;
        java.lang.String itemTitle = null;

        // Example: after setItem the flags are 0x1. 0x1 & 0x5 = 1, so the title is read again,
        // while 0x1 & 0x4 = 0, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The listener is set only on a full refresh, because the listener object is fixed at
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        ac.jawwal.info.ui.main.services.model.ServiceItem item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ac.jawwal.info.ui.main.services.model.ServiceClick callback = mCallback;



        // With a null callback the click is ignored. If a callback exists, it is called even when
        // the item is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
