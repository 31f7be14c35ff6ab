/*
 * Shows a roaming offer list item. setItem records the offer and sets a dirty bit. executeBindings
 * later writes the product name as HTML into description, the name into title, and the price into
 * price. It also passes price a visibility flag based on whether a price exists. The setter and
 * the binding pass share the dirty flags under a lock on this object.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OfferRoamingItemBindingImpl extends OfferRoamingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions take slots 4 to 7. Slots 0 to 3 hold the root, title,
        // description and price, so 8 slots are mapped. badge is listed here, which means it has
        // no expression in this layout.
        sViewsWithIds.put(R.id.mask, 4);
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(R.id.details, 6);
        sViewsWithIds.put(R.id.box, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OfferRoamingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OfferRoamingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, badge is
        // slot 5 and title is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the four bound views and the root have their tags cleared. badge is skipped because
        // no binding expression targets it.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Because every test in executeBindings uses mask 0x3, setting
                // this bit rewrites all four bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The all-ones starting value also counts as pending before the constructor's
                // invalidateAll replaces it.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the item. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers Item) {
        // Stores the offer, sets bit 0x1 under the lock, notifies observers of property 3, then
        // schedules a binding pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one step, so a setItem call during the pass is
            // handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers item = mItem;
        java.lang.String itemProductName = null;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;
        boolean priceNotNull = false;

        // Mask 0x3 matches a new item (0x1) or a full refresh (0x2). Example: after setItem the
        // flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so priceNotNull ends up false.
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.name
                    itemName = item.getName();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read item.price != null
                priceNotNull = (itemPrice) != (null);
        }
        // Example: an offer whose price is null gives displayPrice null and visible false. Any
        // non-null price, even an empty string, gives visible true.
        if ((dirtyFlags & 0x3L) != 0) {

            ac.jawwal.info.utils.BindingAdapters.setTextHtml(this.description, itemProductName);
            ac.jawwal.info.utils.BindingAdapters.displayPrice(this.price, itemPrice);
            ac.jawwal.info.utils.BindingAdapters.visible(this.price, priceNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
