/*
 * Data-binding implementation of activity_intro, whose eight named views are exposed through the
 * base class. The constructor collects them through mapBindings into slots 1 to 8, casts each to
 * its widget type and ties this binding to the root view. The layout has no variables or
 * expressions, so dirty flags only trigger requestRebind and executeBindings just resets them.
 */
package ac.jawwal.info.databinding;
import ac.jawwal.info.R;
import ac.jawwal.info.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityIntroBindingImpl extends ActivityIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 8 must match the indexes read in the constructor below; slot 0 is the
        // root, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.anim_particles, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.intro_background, 3);
        sViewsWithIds.put(R.id.lang, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.skip, 7);
        sViewsWithIds.put(R.id.tab_indicator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block, so reordering either side without
        // the other hands a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the layout tag is cleared, setRootTag stores this binding on the root so a later
        // bind on the same view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it is set under the lock and a rebind is then scheduled.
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
        boolean variableSet = true;
        // With no variables in this layout, every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no local field id is handled and changes never
        // request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps an invalidateAll that arrives during the
            // pass from being lost; nothing else needs applying.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
