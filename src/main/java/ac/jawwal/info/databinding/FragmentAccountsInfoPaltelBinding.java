/*
 * Gives direct, typed access to the views of one layout, including a list, a search field, a
 * filter button and an included loading layout. inflate builds the view tree and delegates to
 * bind, which finds every required child by id and wraps the include in its own binding. An
 * instance is created only after every lookup has succeeded, and its fields never change
 * afterwards.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** The proxy (ui) to provide access through the view objects from its XML layout file. */
public final class FragmentAccountsInfoPaltelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView cardNumber;

    /**
     * Both dividers are held as plain View, so callers get only the base View API for them.
     */
    public final View dividerFilter;

    public final View dividerSearch;

    public final Guideline end;

    public final MaterialButton filter;

    /**
     * A ConstraintLayout Group applies visibility changes to the views it references, and it is
     * found and required like any other child.
     */
    public final Group groupSearch;

    public final RecyclerView list;

    /**
     * Wrapper for an included layout; its inner views are reached through this object, not
     * directly from this binding.
     */
    public final ContentLoadingBinding loading;

    public final SearchView search;

    public final Guideline start;

    public final TextView tvNoResult;

    /**
     * Called only from bind, after every argument has been checked for null.
     */
    private FragmentAccountsInfoPaltelBinding(ConstraintLayout rootView, MaterialCardView cardNumber,
                                              View dividerFilter, View dividerSearch, Guideline end,
                                              MaterialButton filter, Group groupSearch, RecyclerView list,
                                              ContentLoadingBinding loading, SearchView search, Guideline start,
                                              TextView tvNoResult) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching.
     */
    public static FragmentAccountsInfoPaltelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAccountsInfoPaltelBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is forced to false because inflating with it true returns the parent rather
        // than the new layout root. Any attaching is done afterwards with addView, so bind
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_accounts_info_paltel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds eleven children in a fixed order and records each id before its lookup. Any null drops
     * control out of the nested checks and past the labelled block, so the exception names the
     * first missing id in that order. With divider_filter missing, id is left equal to
     * R.id.divider_filter even if later views are also missing.
     */
    public static FragmentAccountsInfoPaltelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_number;
            MaterialCardView cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber != null) {
                id = R.id.divider_filter;
                View dividerFilter = ViewBindings.findChildViewById(rootView, id);
                if (dividerFilter != null) {
                    id = R.id.divider_search;
                    View dividerSearch = ViewBindings.findChildViewById(rootView, id);
                    if (dividerSearch != null) {
                        id = R.id.end;
                        Guideline end = ViewBindings.findChildViewById(rootView, id);
                        if (end != null) {
                            id = R.id.filter;
                            MaterialButton filter = ViewBindings.findChildViewById(rootView, id);
                            if (filter != null) {
                                id = R.id.group_search;
                                Group groupSearch = ViewBindings.findChildViewById(rootView, id);
                                if (groupSearch != null) {
                                    id = R.id.list;
                                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                    if (list != null) {
                                        id = R.id.loading;
                                        View loading = ViewBindings.findChildViewById(rootView, id);
                                        if (loading != null) {
                                            // The loading include is bound before search is looked
                                            // up, so if search or a later id is missing, this
                                            // wrapper has already been built and is then dropped
                                            // when bind throws.
                                            ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
                                            id = R.id.search;
                                            SearchView search = ViewBindings.findChildViewById(rootView, id);
                                            if (search != null) {
                                                id = R.id.start;
                                                Guideline start = ViewBindings.findChildViewById(rootView, id);
                                                if (start != null) {
                                                    id = R.id.tv_no_result;
                                                    TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvNoResult != null) {
                                                        // Every lookup succeeded; the cast to
                                                        // ConstraintLayout must match the layout's root
                                                        // type.
                                                        return new FragmentAccountsInfoPaltelBinding((ConstraintLayout) rootView, cardNumber, dividerFilter, dividerSearch, end, filter, groupSearch, list, binding_loading, search, start, tvNoResult);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the id, which makes a readable
        // message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
