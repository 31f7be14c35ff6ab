/*
 * Binds the item_image_attachment layout to an icon, a delete image, a size label and an inner
 * mainLayout. inflate creates the tree and passes its root to bind. bind looks up the four
 * required children by id in a fixed order and builds the binding only when all are present. The
 * first one missing ends bind with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A generated class representing this layout and holding its views.
 */

public final class ItemImageAttachmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageDelete;
    /**
     * A separate ConstraintLayout found by the main_layout id beneath the root, not the root
     * itself, so it and getRoot are different views.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView size;

    private ItemImageAttachmentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView icon,
        @NonNull final ImageView imageDelete,
        @NonNull final ConstraintLayout mainLayout,
        @NonNull final TextView size
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.imageDelete = imageDelete;
        this.mainLayout = mainLayout;
        this.size = size;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageAttachmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageAttachmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent, if any, is used only for layout params during inflation; attaching happens
        // on the next line when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_image_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageAttachmentBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with id set to the first required view that is missing.
        int id;
        // Each step sets id and then searches for it, and breaking out keeps that id; for example,
        // a layout lacking imageDelete reports imageDelete even though icon was found.
        missingId: {
            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imageDelete;
            final ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.main_layout;
            final ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.size;
            final TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after all lookups; a root of another type
            // fails with ClassCastException at this point.
            return new ItemImageAttachmentBinding((ConstraintLayout) rootView, icon, imageDelete, mainLayout, size);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
