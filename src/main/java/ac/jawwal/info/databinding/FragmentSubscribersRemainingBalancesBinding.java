/*
 * Wraps the layout fragment_subscribers_remaining_balances in typed references to ten views. These
 * are two lists with a background view, a loading include, a remaining-text include, a nested
 * ConstraintLayout, a NestedScrollView and two guidelines. Either inflate overload builds the tree
 * and passes it to bind. bind looks up nine ids in order, wrapping the two includes in their own
 * bindings. The tenth field, scroll, is not looked up; it is the root itself cast to
 * ConstraintLayout. Any missing id makes bind throw with that id's name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscribersRemainingBalancesBinding implements ViewBinding {
    /**
     * Holds the same object as scroll; both are set from the root in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bundles;

    @NonNull
    public final RecyclerView categoriesList;

    @NonNull
    public final View categoriesListBg;

    @NonNull
    public final Guideline end;

    @NonNull
    public final ContentLoadingBinding loading;

    /**
     * A ConstraintLayout found by id main_layout under the root, separate from the root object
     * held by scroll.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Binding of the included remaining-text layout; its inner views are reached through its
     * fields.
     */
    @NonNull
    public final RemainingBundleTextLayoutBinding remainingTextLayout;

    /**
     * Despite its name, this is the root ConstraintLayout, not the scrolling view, which is
     * nestedScrollView.
     */
    @NonNull
    public final ConstraintLayout scroll;

    @NonNull
    public final Guideline start;

    /**
     * Private, so instances come only from bind; it stores the arguments as given.
     */
    private FragmentSubscribersRemainingBalancesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bundles, @NonNull RecyclerView categoriesList, @NonNull View categoriesListBg,
            @NonNull Guideline end, @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout mainLayout,
            @NonNull NestedScrollView nestedScrollView, @NonNull RemainingBundleTextLayoutBinding remainingTextLayout,
            @NonNull ConstraintLayout scroll, @NonNull Guideline start) {
        this.rootView = rootView;
        this.bundles = bundles;
        this.categoriesList = categoriesList;
        this.categoriesListBg = categoriesListBg;
        this.end = end;
        this.loading = loading;
        this.mainLayout = mainLayout;
        this.nestedScrollView = nestedScrollView;
        this.remainingTextLayout = remainingTextLayout;
        this.scroll = scroll;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscribersRemainingBalancesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribersRemainingBalancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root, not parent, is returned for bind.
        View root = inflater.inflate(R.layout.fragment_subscribers_remaining_balances, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribersRemainingBalancesBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id in "id".
        int id;
        // Lookups stop at the first miss in this order: if bundles and start are both absent, only
        // bundles is reported.
        missingId: {
            id = R.id.bundles;
            RecyclerView bundles = ViewBindings.findChildViewById(rootView, id);
            if (bundles == null) {
                break missingId;
            }

            id = R.id.categories_list;
            RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
            if (categoriesList == null) {
                break missingId;
            }

            id = R.id.categories_list_bg;
            View categoriesListBg = ViewBindings.findChildViewById(rootView, id);
            if (categoriesListBg == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Built at once; if a later id is missing, this binding is discarded with the rest.
            ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.remaining_text_layout;
            View remainingTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (remainingTextLayout == null) {
                break missingId;
            }
            RemainingBundleTextLayoutBinding binding_remainingTextLayout = RemainingBundleTextLayoutBinding.bind(remainingTextLayout);

            // No id check is done here; the root is cast directly, before start is looked up, so a
            // root of another type throws ClassCastException before start is checked.
            ConstraintLayout scroll = (ConstraintLayout) rootView;

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            // The same root is passed twice, as rootView and as scroll.
            return new FragmentSubscribersRemainingBalancesBinding((ConstraintLayout) rootView, bundles,
                    categoriesList, categoriesListBg, end, binding_loading, mainLayout, nestedScrollView,
                    binding_remainingTextLayout, scroll, start);
        }
        // getResourceName gives the "package:id/name" form of the id left by the failing check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
