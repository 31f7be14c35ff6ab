/*
 * Concrete binding for the payment card row: it fills the parent's view fields from a six-slot
 * array and keeps its own references to the card root and the radio button. A click on either view
 * goes through an OnClickListener that carries source id 1 or 2 and returns to
 * _internalCallbackOnClick, which passes the current item to the callback. Setters for the two
 * variables set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits under the lock and updates only the parts they cover: the radio's checked state and
 * the click listeners.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.generated.callback.OnClickListener;
import ac.jawwal.info.ui.payment.types.model.CardsType;
import ac.jawwal.info.ui.payment.types.model.CardsTypeClick;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;

public class ItemPaymentManageCardBindingImpl extends ItemPaymentManageCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the card root and the radio button, which are not listed here, so the
        // table starts at 2 and mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.cycle_date, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final RadioButton mboundView1;
    // click listeners for the card and the radio button
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemPaymentManageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentManageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not the slot order: delete comes from slot
        // 5 before image from slot 4.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (RadioButton) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // The root and the radio button are kept privately because executeBindings sets their
        // listeners and checked state.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that it can later be retrieved from the view.
        setRootTag(root);
        // Source id 1 belongs to the card and 2 to the radio button; the same ids select the case
        // in _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, yet the 0x5 mask includes it, so the first pass both wires the
                // listeners and sets the checked state.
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
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 1 map to item and callback; any other id leaves both untouched and returns
        // false.
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-CardsType value is bound under id 3.
            setItem((CardsType) variable);
        }
        // 1: callback
        else if (1 == variableId) {
            setCallback((CardsTypeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CardsType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 (0x1) marks item dirty; notifyPropertyChanged(3) then tells observers of id 3
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable CardsTypeClick Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 1 (0x2) matches neither mask in executeBindings, so changing only the callback
            // updates no view; clicks read mCallback when they happen.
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
            // Taking and clearing the flags together under the lock means a setter called during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardsType item = mItem;
        CardsTypeClick callback = mCallback;
        boolean itemGetChecked = false;

        // 0x5 covers item or invalidation: after setItem alone dirtyFlags is 0x1, so the checked
        // state is refreshed while the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemGetChecked false, so the radio button shows unchecked.
                if (item != null) {
                    // read item.checked
                    itemGetChecked = item.getChecked();
                }
        }
        // Only invalidation (0x4) re-attaches the listeners; they were created once in the
        // constructor, so there is no need to rewire them for each item.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applied after the listeners are set, using the value read in the first block.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemGetChecked);
        }
    }

    /**
     * Both cases do the same thing: a click on the card (1) or on the radio button (2) passes the
     * current item, possibly null, to the callback, and a null callback makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                CardsTypeClick callback = mCallback;
                // item
                CardsType item = mItem;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                CardsTypeClick callback = mCallback;
                // item
                CardsType item = mItem;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClick(item);
                }
                break;
            }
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
