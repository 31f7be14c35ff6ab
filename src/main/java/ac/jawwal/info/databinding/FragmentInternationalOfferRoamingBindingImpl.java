/*
 * Implements the offer-roaming binding: it locates all views of the layout once, then keeps a bit
 * mask of pending changes and copies the country's operator name into tvBalanceNumber whenever a
 * rebind runs. setCountry and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and updates only the views
 * whose bits are set. setOffers only stores its argument and sets no bit.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInternationalOfferRoamingBindingImpl extends FragmentInternationalOfferRoamingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root and slot 1 is tvBalanceNumber, which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tvNetworksTitle, 6);
        sViewsWithIds.put(R.id.cvContainer, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvRoamingOffersTitle, 9);
        sViewsWithIds.put(R.id.rvOffers, 10);
        sViewsWithIds.put(R.id.tvCallPricesTitle, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tvCallPricesDetails, 13);
        sViewsWithIds.put(R.id.btnCallingRatesDetails, 14);
        sViewsWithIds.put(R.id.groupOffers, 15);
        sViewsWithIds.put(R.id.groupOthers, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInternationalOfferRoamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16: the root at 0, tvBalanceNumber at 1 and the fifteen
        // mapped ids at 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentInternationalOfferRoamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; the loading include is
        // wrapped in a ContentLoadingBinding only when its view was found, otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , bindings[2] != null ? ContentLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these two bound views, now that the
        // references are held in fields.
        this.mboundView0.setTag(null);
        this.tvBalanceNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests 0x5, so this alone makes it
                // set the text, with null when no country is set.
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
        // variable ids: 2 = country, 4 = offers
        if (2 == variableId) {
            setCountry((ac.jawwal.info.ui.services.national.model.Country) variable);
        }
        else if (4 == variableId) {
            setOffers((ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers) variable);
        }
        else {
            // Returns false for ids this layout does not declare; a value of the wrong type for id
            // 2 or 4 throws ClassCastException from the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable ac.jawwal.info.ui.services.national.model.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOffers(@Nullable ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers Offers) {
        this.mOffers = Offers;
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
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets its bit again and triggers a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        ac.jawwal.info.ui.services.national.model.Country country = mCountry;
        java.lang.String countryOperatorName = null;

        // 0x5 combines the country bit 0x1 and the full-refresh bit 0x4; for example, after
        // setCountry the mask is 0x1, and 0x1 & 0x5 = 0x1, so the operator name is read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (country != null) {
                    // read country.operatorName
                    countryOperatorName = country.getOperatorName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceNumber, countryOperatorName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
