/*
 * Binds the services layout: a title, a list held in rvSpeeds, a no-result text, two guidelines,
 * and sub-layouts for loading and the bottom action. inflate produces the layout root and passes
 * it to bind. bind finds seven children in a fixed order and wraps action and loading in their own
 * binding classes. The first absent id stops the chain and is reported by name in a
 * NullPointerException, so no partly filled instance is ever returned.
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

public final class FragmentSubNewRequestServicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutBottomActionBinding action;

    @NonNull
    public final Guideline end;

    @NonNull
    public final ContentLoadingBinding loading;

    @NonNull
    public final RecyclerView rvSpeeds;

    @NonNull
    public final Guideline start;

    /**
     * A plain TextView that bind looks up directly, with no child binding.
     */
    @NonNull
    public final TextView tvNoResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and called only after every lookup in bind succeeds, so each field is non-null.
     */
    private FragmentSubNewRequestServicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
            @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvSpeeds,
            @NonNull Guideline start, @NonNull TextView tvNoResult, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.action = action;
        this.end = end;
        this.loading = loading;
        this.rvSpeeds = rvSpeeds;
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
    public static FragmentSubNewRequestServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubNewRequestServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root reaches bind. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_sub_new_request_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubNewRequestServicesBinding bind(@NonNull View rootView) {
        // Reassigned just before each search, so on failure it holds the id of the child that was
        // not found.
        int id;
        missingId: {
            id = R.id.action;
            View action = ViewBindings.findChildViewById(rootView, id);
            // action and loading use nested ifs, and each plain view uses break. Either way a
            // missing child skips the return and reaches the throw.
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
                    id = R.id.rv_speeds;
                    RecyclerView rvSpeeds = ViewBindings.findChildViewById(rootView, id);
                    if (rvSpeeds == null) {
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

                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle == null) {
                        break missingId;
                    }

                    // Reached only when all seven children were found; the root cast throws
                    // ClassCastException for a root of another type.
                    return new FragmentSubNewRequestServicesBinding((ConstraintLayout) rootView, binding_action, end, binding_loading, rvSpeeds, start, tvNoResult, tvTitle);
                }
            }
        }
        // Example: if rv_speeds is absent, the chain stops right after loading is bound, and the
        // message names rv_speeds while tv_no_result and tv_title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
