/*
 * Wraps the layout fragment_subscribers_filter, a ConstraintLayout root holding a list and a
 * loading include. Either inflate overload builds the tree and hands it to bind. bind checks list
 * and then loading, wraps loading in ContentLoadingBinding, and throws naming the first id it
 * cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscribersFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ContentLoadingBinding loading;

    /**
     * Private, so instances come only from bind once both views are found.
     */
    private FragmentSubscribersFilterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull ContentLoadingBinding loading) {
        this.rootView = rootView;
        this.list = list;
        this.loading = loading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscribersFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribersFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root, not parent, is returned for bind; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_subscribers_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribersFilterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id in "id".
        int id;
        // list is checked before loading, so if both are absent, the error names list.
        missingId: {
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
            ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

            // The root is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            return new FragmentSubscribersFilterBinding((ConstraintLayout) rootView, list, binding_loading);
        }
        // getResourceName yields the "package:id/name" form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
