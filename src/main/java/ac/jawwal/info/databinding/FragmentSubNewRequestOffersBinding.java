/*
 * Binds the offers layout: a title, an offers list, two guidelines, and sub-layouts for the
 * no-result state, the loading view and the bottom action. inflate produces the layout root and
 * passes it to bind. bind looks up seven ids in a fixed order and builds a child binding for the
 * three children that have their own class. A missing id at any point ends the chain in one
 * NullPointerException that names that id, so an instance exists only with every field set.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubNewRequestOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutBottomActionBinding action;

    @NonNull
    public final Guideline end;

    @NonNull
    public final ContentLoadingBinding loading;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final Guideline start;

    /**
     * A binding for its own sub-layout, not a view. Its inner views are reached through this
     * field's members.
     */
    @NonNull
    public final SpeedNoResultLayoutBinding tvNoResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and reached only from the single return in bind, after all seven children are found.
     */
    private FragmentSubNewRequestOffersBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
            @NonNull ContentLoadingBinding loading, @NonNull RecyclerView offers,
            @NonNull Guideline start, @NonNull SpeedNoResultLayoutBinding tvNoResult,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.action = action;
        this.end = end;
        this.loading = loading;
        this.offers = offers;
        this.start = start;
        this.tvNoResult = tvNoResult;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubNewRequestOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubNewRequestOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not parent, is what gets bound.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sub_new_request_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubNewRequestOffersBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so when the chain stops it is the one reported.
        int id;
        missingId: {
            id = R.id.action;
            View action = ViewBindings.findChildViewById(rootView, id);
            // The three children with binding classes (action, loading, tv_no_result) use nested
            // ifs; the rest use break. Both routes fall through to the same throw.
            if (action != null) {
                LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
                id = R.id.end;
                Guideline end = ViewBindings.findChildViewById(rootView, id);
                if (end == null) {
                    break missingId;
                }

                id = R.id.loading;
                View loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
                    id = R.id.offers;
                    RecyclerView offers = ViewBindings.findChildViewById(rootView, id);
                    if (offers == null) {
                        break missingId;
                    }

                    id = R.id.start;
                    Guideline start = ViewBindings.findChildViewById(rootView, id);
                    if (start == null) {
                        break missingId;
                    }

                    // Checked after start, so a layout missing both start and tv_no_result reports
                    // only start.
                    id = R.id.tv_no_result;
                    View tvNoResult = ViewBindings.findChildViewById(rootView, id);
                    if (tvNoResult != null) {
                        SpeedNoResultLayoutBinding binding_tvNoResult = SpeedNoResultLayoutBinding.bind(tvNoResult);
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle == null) {
                            break missingId;
                        }

                        // Every lookup succeeded; the root is cast to ConstraintLayout, which
                        // throws if it has another type.
                        return new FragmentSubNewRequestOffersBinding((ConstraintLayout) rootView, binding_action, end, binding_loading, offers, start, binding_tvNoResult, tvTitle);
                    }
                }
            }
        }
        // Example: if offers is absent, id is R.id.offers when the chain stops, and the message
        // ends with that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
