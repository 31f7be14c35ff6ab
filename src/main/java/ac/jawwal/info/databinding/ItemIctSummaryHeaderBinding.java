/*
 * Binds the item_ict_summary_header layout, whose ConstraintLayout root doubles as mainLayout, to
 * its one required title view. With a single lookup, bind checks title directly instead of using a
 * labelled block, and throws a NullPointerException naming it when it is absent.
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

public final class ItemIctSummaryHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as the private rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView title;

    private ItemIctSummaryHeaderBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout mainLayout,
        @NonNull final TextView title
    ) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIctSummaryHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIctSummaryHeaderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_ict_summary_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIctSummaryHeaderBinding bind(@NonNull final View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before title is searched for.
        final ConstraintLayout mainLayout = (ConstraintLayout) rootView;

        final int id = R.id.title;
        final TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            // Converts the numeric id to its resource name, so the message identifies the title
            // view by name instead of by number.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemIctSummaryHeaderBinding((ConstraintLayout) rootView, mainLayout, title);
    }
}
