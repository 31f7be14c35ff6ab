/*
 * Binds a Country to the flag row. The flag string goes into the icon text and the country name
 * into the title, and a click on the root card passes the current item to the CountryClick
 * callback. setItem and setCallback store the value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears the flags and updates only the views those bits
 * cover. The click listener is created once and routes back through _internalCallbackOnClick,
 * which reads the fields at click time.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAllFlagBindingImpl extends ItemAllFlagBinding implements ac.jawwal.info.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only details and divider are listed here, in slots 3 and 4. Slots 0 to 2, the root card,
        // icon and title, are located by their binding tags, which the constructor then clears,
        // making 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Single listener with source id 1 that calls back into this binding's
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemAllFlagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAllFlagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located the data-bound views, now that those views sit in the
        // bindings array.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ac.jawwal.info.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit. It also falls inside the 0x5 text mask, because
                // 0x4 & 0x5 = 0x4, so the first pass sets both texts and the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 are the item and callback ids, the same ones sent to notifyPropertyChanged.
        // Any other id returns false.
        if (3 == variableId) {
            setItem((ac.jawwal.info.ui.services.national.model.Country) variable);
        }
        else if (1 == variableId) {
            setCallback((ac.jawwal.info.ui.services.national.model.CountryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ac.jawwal.info.ui.services.national.model.Country Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(3) tells observers that the
            // item property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCallback(@Nullable ac.jawwal.info.ui.services.national.model.CountryClick Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 marks the callback as changed. Neither mask 0x5 nor 0x4 includes it, so a
            // callback change alone rebinds no view; clicks read mCallback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // The flags are read and zeroed together under the lock, so a setter running at the
            // same time leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ac.jawwal.info.ui.services.national.model.Country item = mItem;
        ac.jawwal.info.ui.services.national.model.CountryClick callback = mCallback;
        java.lang.String itemFlag = null;
        java.lang.String itemCountryName = null;

        // 0x5 covers the item bit and the full-refresh bit. For example, after only setItem the
        // flags are 0x1: 0x1 & 0x5 is non-zero, so the texts refresh, while 0x1 & 0x4 is zero, so
        // the listener is not reset.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null and both texts are set to null.
                if (item != null) {
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.countryName
                    itemCountryName = item.getCountryName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, itemFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCountryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    /**
     * sourceId is not checked because this binding registers a single listener, id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ac.jawwal.info.ui.services.national.model.Country item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ac.jawwal.info.ui.services.national.model.CountryClick callback = mCallback;



        // item and callback were read into locals once, so the null check and the call use the
        // same callback even if setCallback runs in between. The item passed on may be null.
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
