/*
 * Binds the item_ict_single_filled_section layout, whose root is a CardView, to fields for its
 * arrow, label and value views. inflate creates the tree and hands the root to bind. bind looks
 * each child up by id and throws a NullPointerException naming the first one that is absent.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A generated class representing this layout and holding its views.
 */

public final class ItemIctSingleFilledSectionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView arrow;
    /**
     * Not a child: bind stores the root CardView here, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final CardView governorateLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;

    private ItemIctSingleFilledSectionBinding(
        @NonNull final CardView rootView,
        @NonNull final ImageView arrow,
        @NonNull final CardView governorateLayout,
        @NonNull final TextView label,
        @NonNull final TextView value
    ) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.governorateLayout = governorateLayout;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIctSingleFilledSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIctSingleFilledSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies layout params here; the view is added to it afterwards, and only
        // when attachToParent is true, which then requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_ict_single_filled_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIctSingleFilledSectionBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with id set to the first required view that is missing.
        int id;
        // id is assigned before every lookup, so a break leaves it naming the missing view; with
        // arrow and label present but value absent, the exception names value.
        missingId: {
            id = R.id.arrow;
            final ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // Cast without a lookup; it fails with ClassCastException if the root is not a
            // CardView, before label and value are checked.
            final CardView governorateLayout = (CardView) rootView;

            id = R.id.label;
            final TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.value;
            final TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new ItemIctSingleFilledSectionBinding((CardView) rootView, arrow, governorateLayout, label, value);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
