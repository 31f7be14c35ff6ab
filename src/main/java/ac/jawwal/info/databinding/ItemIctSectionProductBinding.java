/*
 * Holds direct references to the views of the item_ict_section_product layout, so callers do not
 * repeat id lookups. The inflate overloads build the view tree from
 * R.layout.item_ict_section_product and pass its root to bind. bind finds each required child by
 * id, wraps the included loading view in its own ContentLoadingBinding, and only then calls the
 * private constructor. A missing view ends bind with a NullPointerException naming that id, so a
 * returned instance always has every field set.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A generated class representing this layout and holding its views.
 */

public final class ItemIctSectionProductBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same object stored in mainLayout,
     * because bind uses the root itself for that field.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView check;
    @NonNull
    public final RecyclerView details;
    @NonNull
    public final FrameLayout detailsLayout;
    @NonNull
    public final View divider;
    /**
     * A nested binding rather than a plain view: it wraps the view with id loading, so its own
     * fields reach that included layout's children.
     */
    @NonNull
    public final ContentLoadingBinding loading;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final Group openedLayout;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleClosed;

    /**
     * Private, so bind is the only caller, and every argument has already been checked non-null
     * there.
     */
    private ItemIctSectionProductBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView check,
        @NonNull final RecyclerView details,
        @NonNull final FrameLayout detailsLayout,
        @NonNull final View divider,
        @NonNull final ContentLoadingBinding loading,
        @NonNull final ConstraintLayout mainLayout,
        @NonNull final Group openedLayout,
        @NonNull final TextView price,
        @NonNull final TextView title,
        @NonNull final TextView titleClosed
    ) {
        this.rootView = rootView;
        this.check = check;
        this.details = details;
        this.detailsLayout = detailsLayout;
        this.divider = divider;
        this.loading = loading;
        this.mainLayout = mainLayout;
        this.openedLayout = openedLayout;
        this.price = price;
        this.title = title;
        this.titleClosed = titleClosed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIctSectionProductBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no container to build layout
        // params from; callers set them later or attach the view elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIctSectionProductBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes parent with attach false so the inflater can build layout params from it, then
        // adds the view itself only when asked; attachToParent true with a null parent fails at
        // addView.
        final View root = inflater.inflate(R.layout.item_ict_section_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIctSectionProductBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with id set to the first required view that is missing.
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id still names
        // the view that was not found; for example, if check and details exist but details_layout
        // does not, the message names details_layout and the views already found are dropped.
        missingId: {
            id = R.id.check;
            final ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.details;
            final RecyclerView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.details_layout;
            final FrameLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.loading;
            final View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Builds the nested binding from the found view at this point in the sequence, before
            // opened_layout and the later ids are looked up.
            final ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

            // No lookup: the root itself serves as mainLayout, and this cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            final ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.opened_layout;
            final Group openedLayout = ViewBindings.findChildViewById(rootView, id);
            if (openedLayout == null) {
                break missingId;
            }

            id = R.id.price;
            final TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_closed;
            final TextView titleClosed = ViewBindings.findChildViewById(rootView, id);
            if (titleClosed == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast again for the
            // rootView field.
            return new ItemIctSectionProductBinding((ConstraintLayout) rootView, check, details, detailsLayout, divider, binding_loading, mainLayout, openedLayout, price, title, titleClosed);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // error shows a readable id rather than a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
