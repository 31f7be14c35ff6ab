/*
 * Builds the traveling-tips item binding. mapBindings fills a 10-slot array with the root card, an
 * inner ConstraintLayout found by tag, the included theme layout and seven id'd views. The
 * constructor casts each slot into the base fields, wraps the included layout with
 * ThemeLayoutBinding.bind, and keeps the inner layout privately. The callback variable is stored
 * by setCallback but is never read in executeBindings. That method only clears the dirty flags
 * that invalidateAll set.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTravelingTipsBindingImpl extends ItemTravelingTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container and slot 1 is an inner ConstraintLayout; both are found by
        // tag, so the id map starts at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_switch, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.ivIconValue, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.details, 7);
        sViewsWithIds.put(R.id.switchers, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemTravelingTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root, the tagged inner layout and the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTravelingTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included theme layout, which is wrapped with
        // ThemeLayoutBinding.bind. If that slot is empty, the themeSwitch field receives null.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Switch) bindings[8]
            , bindings[2] != null ? ThemeLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            );
        this.container.setTag(null);
        // The inner ConstraintLayout has no id, so it is kept here instead of in a public
        // base-class field.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so a later bind() on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; setCallback sets no bit, so changing the callback
                // schedules no rebind.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 goes to setCallback; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setCallback((ac.jawwal.info.ui.services.national.model.CountryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ac.jawwal.info.ui.services.national.model.CountryClick Callback) {
        // Stores the callback only; it neither marks flags nor calls requestRebind, so no view is
        // updated by this call.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state without writing any view from mCallback.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
