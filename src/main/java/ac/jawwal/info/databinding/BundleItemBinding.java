/*
 * Binds the bundle_item layout's views to typed fields so each bundle entry can be filled without
 * searching the tree. The static inflate methods create the layout and call bind, which is also
 * usable on its own with a pre-inflated view. bind looks up five children, all required, in a
 * fixed order and constructs the binding only when every one exists. A missing child produces a
 * NullPointerException with that child's resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BundleItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A child ConstraintLayout found by id, distinct from rootView even though both have the same
     * type.
     */
    public final ConstraintLayout card;
    public final View endMargin;
    public final ImageView ivBundleIcon;
    public final TextView tvBundleDescription;
    public final TextView tvBundleNumber;

    private BundleItemBinding(ConstraintLayout rootView, ConstraintLayout card, View endMargin, ImageView ivBundleIcon,
            TextView tvBundleDescription, TextView tvBundleNumber) {
        this.rootView = rootView;
        this.card = card;
        this.endMargin = endMargin;
        this.ivBundleIcon = ivBundleIcon;
        this.tvBundleDescription = tvBundleDescription;
        this.tvBundleNumber = tvBundleNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BundleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BundleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only contributes layout params; addView attaches
        // afterwards, and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.bundle_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BundleItemBinding bind(@NonNull View rootView) {
        int id;
        // Set ahead of every lookup so that after a break it identifies the view that failed.
        // Lookups go from card to tvBundleNumber, so with several missing the earliest in that
        // order is reported.
        missingId: {
            id = R.id.card;
            // Searched among the root's descendants; a root that happens to carry the id card does
            // not satisfy this lookup.
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.end_margin;
            // Fetched as a plain View, so any view type with the end_margin id is accepted.
            View endMargin = ViewBindings.findChildViewById(rootView, id);
            if (endMargin == null) {
                break missingId;
            }

            id = R.id.ivBundleIcon;
            ImageView ivBundleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBundleIcon == null) {
                break missingId;
            }

            id = R.id.tvBundleDescription;
            TextView tvBundleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBundleDescription == null) {
                break missingId;
            }

            id = R.id.tvBundleNumber;
            TextView tvBundleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBundleNumber == null) {
                break missingId;
            }

            // Reached after all five lookups succeed. The root cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new BundleItemBinding((ConstraintLayout) rootView, card, endMargin, ivBundleIcon,
                    tvBundleDescription, tvBundleNumber);
        }
        // Translates the int id into its resource name, for example
        // "ac.jawwal.info:id/ivBundleIcon", so the thrown message points at the layout entry that
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
