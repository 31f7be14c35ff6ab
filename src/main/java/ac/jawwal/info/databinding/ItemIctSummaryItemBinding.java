/*
 * Binds the item_ict_summary_item layout to its three text views, title, subTitle and
 * subTitleHint, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.item_ict_summary_item and calls bind. bind requires all three views and returns a
 * binding only when each one is found, otherwise throwing a NullPointerException that names the
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A generated class representing this layout and holding its views.
 */

public final class ItemIctSummaryItemBinding implements ViewBinding {
    /**
     * Reached only through getRoot; no public field in this class refers to the root.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView subTitleHint;
    @NonNull
    public final TextView title;

    private ItemIctSummaryItemBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView subTitle,
        @NonNull final TextView subTitleHint,
        @NonNull final TextView title
    ) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.subTitleHint = subTitleHint;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIctSummaryItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIctSummaryItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attach false so that parent only shapes the layout params; the explicit
        // addView below attaches the view when requested.
        final View root = inflater.inflate(R.layout.item_ict_summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIctSummaryItemBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with id set to the first required view that is missing.
        int id;
        // Lookups run in the order sub_title, sub_title_hint, title. The first null breaks out
        // with id still holding that view, so only one missing view is ever reported, even when
        // several are absent.
        missingId: {
            id = R.id.sub_title;
            final TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.sub_title_hint;
            final TextView subTitleHint = ViewBindings.findChildViewById(rootView, id);
            if (subTitleHint == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all three views were found.
            return new ItemIctSummaryItemBinding((ConstraintLayout) rootView, subTitle, subTitleHint, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
