/*
 * Binds the item_image_loading_attachment layout to an icon, a loading text, an inner mainLayout,
 * a progress bar, a progress text and a size text. inflate builds the tree from
 * R.layout.item_image_loading_attachment and calls bind. bind checks six children by id in a fixed
 * order and returns a binding only if all of them exist. The first missing child stops bind with a
 * NullPointerException carrying its resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A generated class representing this layout and holding its views.
 */

public final class ItemImageLoadingAttachmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    /**
     * A plain TextView found by the loading id, unlike the loading field of
     * ItemIctSectionProductBinding, which is a nested binding.
     */
    @NonNull
    public final TextView loading;
    /**
     * Found by the main_layout id under the root rather than taken from the root, so it is a
     * separate view from the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    /**
     * Holds the ProgressBar found by the progress_bar id; nothing in this class sets its progress.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView size;

    private ItemImageLoadingAttachmentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ImageView icon,
        @NonNull final TextView loading,
        @NonNull final ConstraintLayout mainLayout,
        @NonNull final ProgressBar progressBar,
        @NonNull final TextView progressText,
        @NonNull final TextView size
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.loading = loading;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.size = size;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageLoadingAttachmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageLoadingAttachmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attach false so that parent only provides layout params; when
        // attachToParent is true the next line adds the view, which then requires a non-null
        // parent.
        final View root = inflater.inflate(R.layout.item_image_loading_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageLoadingAttachmentBinding bind(@NonNull final View rootView) {
        // Breaks out of the block with id set to the first required view that is missing.
        int id;
        // Six lookups run in the order icon, loading, main_layout, progress_bar, progress_text,
        // size. The first null breaks out with id left on that view; for example, a missing
        // progress_text is reported even if size is also absent.
        missingId: {
            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.loading;
            final TextView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.main_layout;
            final ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            final TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.size;
            final TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the root is cast to ConstraintLayout
            // only here.
            return new ItemImageLoadingAttachmentBinding((ConstraintLayout) rootView, icon, loading, mainLayout, progressBar, progressText, size);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
