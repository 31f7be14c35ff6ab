/*
 * Implements the flag item binding with a bit mask of pending work. Setting the item or the
 * callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits, writes the country's flag and name into the two text views when the item bit or
 * the initial bit is set, and installs the click listener on the card root only on the initial
 * pass. A click comes back through _internalCallbackOnClick, which passes the current item to the
 * callback when one is set. The bits are 0x1 for item, 0x2 for callback and 0x4 for the full
 * initial bind.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.generated.callback.OnClickListener;
import ac.jawwal.info.ui.services.national.model.Country;
import ac.jawwal.info.ui.services.national.model.CountryClick;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlagItemBindingImpl extends FlagItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Created once with source id 1 and this object as listener, so a click on the card reaches
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;

    public FlagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the card and slots 1 and 2
        // are the two text views, which matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange below never asks for a
        // rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the marker tags on the bound views, which mapBindings has already read.
        this.flag.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryName.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set. The first executeBindings therefore passes both tests, because
        // 0x4 & 0x5 and 0x4 & 0x4 are both nonzero, and it sets the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: any pending bits are replaced by 0x4, which
                // already covers the text branch and the listener branch.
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
        // Ids 3 and 1 match the ids passed to notifyPropertyChanged in setItem and setCallback.
        // Any other id returns false and changes nothing, and a value of the wrong type fails at
        // the cast.
        if (3 == variableId) {
            setItem((Country) variable);
        }
        else if (1 == variableId) {
            setCallback((CountryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Country Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so the next pass rereads the flag and the country
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCallback(@Nullable CountryClick Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 is outside both masks tested in executeBindings, so a new callback changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFlag = null;
        ac.jawwal.info.ui.services.national.model.CountryClick callback = mCallback;
        java.lang.String itemCountryName = null;
        ac.jawwal.info.ui.services.national.model.Country item = mItem;

        // Example: after setItem alone the mask is 0x1; 0x1 & 0x5 is nonzero, so the text is
        // refreshed, while 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and the text views are set with null.
                if (item != null) {
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.countryName
                    itemCountryName = item.getCountryName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flag, itemFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, itemCountryName);
        }
        // Only the initial or invalidateAll bit reaches here; mCallback5 never changes, so
        // installing it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    /**
     * sourceId is not checked because mCallback5, with id 1, is the only listener. Both fields are
     * read once into locals, so the null test and the call use the same callback. A null item is
     * passed on to the callback unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ac.jawwal.info.ui.services.national.model.Country item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ac.jawwal.info.ui.services.national.model.CountryClick callback = mCallback;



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
