/*
 * Shows an Offer in a list item layout using the androidx data binding library. setItem stores the
 * model, sets a dirty bit and asks for a rebind. A later executeBindings pass copies the offer
 * type, description and service name into the badge, description and title views. The setters and
 * the binding pass share the dirty flags under a lock on this binding, so a change made between
 * passes is held until the next pass reads it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OfferItemBindingImpl extends OfferItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots 4 to 9. Slots 0 to 3 hold
        // the root frame, badge, title and description, which is why 10 slots are mapped below.
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.mask, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.details, 7);
        sViewsWithIds.put(R.id.box, 8);
        sViewsWithIds.put(R.id.price, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must cover the highest slot index, 9. A smaller count would leave
        // price without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the superclass constructor's parameters, not in slot
        // order; for example badge is slot 1 and box is slot 8. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views.
        this.badge.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so the library can later find this binding from the
        // view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the views even if no item is ever
        // set. With a null item, all three setters get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x2 alone already makes the 0x3 tests in
                // executeBindings pass, and any bits set earlier would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Property id 3 is the item. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((ac.jawwal.info.ui.main.home.model.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ac.jawwal.info.ui.main.home.model.Offer Item) {
        // Stores the reference and then sets bit 0x1 under the lock. notifyPropertyChanged(3)
        // tells property observers about the change, and requestRebind schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // a new bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ac.jawwal.info.ui.main.home.model.Offer item = mItem;
        java.lang.String itemOfferType = null;
        java.lang.String itemDescription = null;
        java.lang.String itemServiceName = null;

        // Mask 0x3 matches a new item (0x1) or a full refresh (0x2). Example: after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and that null is what the three
                // setters receive.
                if (item != null) {
                    // read item.offerType
                    itemOfferType = item.getOfferType();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.serviceName
                    itemServiceName = item.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, itemOfferType);
            // The description goes through the app's HTML adapter instead of plain setText, so its
            // markup is handled by that adapter.
            ac.jawwal.info.utils.BindingAdapters.setTextHtml(this.description, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
