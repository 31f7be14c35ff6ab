/*
 * Wraps the layout fragment_subscribers in typed references to its ten views: a search field with
 * a ConstraintLayout group, a filter button, a list, a no-result label, a loading include, two
 * dividers and two guidelines. Either inflate overload builds the tree and passes it to bind. bind
 * finds every id in declared order and wraps the loading include in ContentLoadingBinding. It
 * builds the object only when all ten are present, and otherwise throws naming the first missing
 * id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSubscribersBinding implements ViewBinding {
    /**
     * Top of the tree under which every field was found; exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerFilter;

    @NonNull
    public final View dividerSearch;

    @NonNull
    public final Guideline end;

    @NonNull
    public final MaterialButton filter;

    /**
     * A ConstraintLayout Group draws nothing and passes visibility changes to the views it
     * references; bind still requires it by id.
     */
    @NonNull
    public final Group groupSearch;

    @NonNull
    public final RecyclerView list;

    /**
     * Binding of the loading include; its inner views are reached through its own fields.
     */
    @NonNull
    public final ContentLoadingBinding loading;

    /**
     * The appcompat SearchView, not android.widget.SearchView, so listeners and casts must use the
     * androidx type.
     */
    @NonNull
    public final SearchView search;

    @NonNull
    public final Guideline start;

    @NonNull
    public final TextView tvNoResult;

    /**
     * Private, so instances come only from bind after all ten views are found; it only stores the
     * arguments.
     */
    private FragmentSubscribersBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerFilter,
            @NonNull View dividerSearch, @NonNull Guideline end, @NonNull MaterialButton filter,
            @NonNull Group groupSearch, @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
            @NonNull SearchView search, @NonNull Guideline start, @NonNull TextView tvNoResult) {
        this.rootView = rootView;
        this.dividerFilter = dividerFilter;
        this.dividerSearch = dividerSearch;
        this.end = end;
        this.filter = filter;
        this.groupSearch = groupSearch;
        this.list = list;
        this.loading = loading;
        this.search = search;
        this.start = start;
        this.tvNoResult = tvNoResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped, and the caller must attach the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the call returns the layout root rather than parent, which bind
        // needs; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_subscribers, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribersBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id in "id".
        int id;
        // Checks stop at the first miss in this order: if both list and search are absent, only
        // list is reported.
        missingId: {
            id = R.id.divider_filter;
            View dividerFilter = ViewBindings.findChildViewById(rootView, id);
            if (dividerFilter == null) {
                break missingId;
            }

            id = R.id.divider_search;
            View dividerSearch = ViewBindings.findChildViewById(rootView, id);
            if (dividerSearch == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.filter;
            MaterialButton filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.group_search;
            Group groupSearch = ViewBindings.findChildViewById(rootView, id);
            if (groupSearch == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Built at once; if a later id such as search is then missing, this binding is
            // discarded with the rest.
            ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.tv_no_result;
            TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResult == null) {
                break missingId;
            }

            // The root is cast only after every id is found, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new FragmentSubscribersBinding((ConstraintLayout) rootView, dividerFilter, dividerSearch, end,
                    filter, groupSearch, list, binding_loading, search, start, tvNoResult);
        }
        // getResourceName gives the "package:id/name" form of the id left by the failing check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
