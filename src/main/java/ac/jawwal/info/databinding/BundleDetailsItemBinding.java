/*
 * Provides typed fields for the views of the bundle_details_item layout, a card with two dividers
 * and several text fields. The inflate overloads create that layout and hand it to bind. bind can
 * also wrap a view inflated elsewhere. bind casts the root to CardView and reuses it as
 * cvContainer. It then looks up eight children by id in a fixed order. The first lookup that
 * returns null ends the process with a NullPointerException naming the missing id's resource, so
 * no half-filled binding is ever returned.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BundleDetailsItemBinding implements ViewBinding {
    private final CardView rootView;
    /**
     * Not a separate child: bind passes the root card here, so cvContainer and getRoot() return
     * the same view.
     */
    public final CardView cvContainer;
    public final View divider;
    public final View divider2;
    public final TextView tvBalanceNumber;
    public final TextView tvDueAmount;
    public final TextView tvDueAmount2;
    public final TextView tvDueAmountValue2;
    public final TextView tvRemainingUnit;
    public final TextView tvRemainingValue;

    private BundleDetailsItemBinding(CardView rootView, CardView cvContainer, View divider, View divider2,
            TextView tvBalanceNumber, TextView tvDueAmount, TextView tvDueAmount2, TextView tvDueAmountValue2,
            TextView tvRemainingUnit, TextView tvRemainingValue) {
        this.rootView = rootView;
        this.cvContainer = cvContainer;
        this.divider = divider;
        this.divider2 = divider2;
        this.tvBalanceNumber = tvBalanceNumber;
        this.tvDueAmount = tvDueAmount;
        this.tvDueAmount2 = tvDueAmount2;
        this.tvDueAmountValue2 = tvDueAmountValue2;
        this.tvRemainingUnit = tvRemainingUnit;
        this.tvRemainingValue = tvRemainingValue;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static BundleDetailsItemBinding inflate(LayoutInflater inflater) {
        // Parentless inflation, so the card gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static BundleDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation is done without attaching so that the returned root is the card itself;
        // attaching, when requested, is left to addView, which requires parent to be non-null.
        View view = inflater.inflate(R.layout.bundle_details_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BundleDetailsItemBinding bind(@NonNull View rootView) {
        // Holds the id being searched for. Because it is set before each lookup, a break leaves it
        // naming the view that was not found.
        int id;
        missingId: {
            // Cast first, before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than with the missing-view message.
            CardView cardView = (CardView) rootView;
            id = R.id.divider;
            // Dividers are looked up as plain View, so any view type carrying these ids is
            // accepted; the text fields below must be TextViews.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.tvBalanceNumber;
            TextView tvBalanceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceNumber == null) {
                break missingId;
            }

            id = R.id.tvDueAmount;
            TextView tvDueAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDueAmount == null) {
                break missingId;
            }

            id = R.id.tvDueAmount2;
            TextView tvDueAmount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDueAmount2 == null) {
                break missingId;
            }

            id = R.id.tvDueAmountValue2;
            TextView tvDueAmountValue2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDueAmountValue2 == null) {
                break missingId;
            }

            id = R.id.tvRemainingUnit;
            TextView tvRemainingUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingUnit == null) {
                break missingId;
            }

            id = R.id.tvRemainingValue;
            TextView tvRemainingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingValue == null) {
                break missingId;
            }

            // All eight children were found here; rootView appears twice, once as the root and
            // once as cvContainer.
            return new BundleDetailsItemBinding((CardView) rootView, cardView, divider, divider2,
                    tvBalanceNumber, tvDueAmount, tvDueAmount2, tvDueAmountValue2, tvRemainingUnit,
                    tvRemainingValue);
        }
        // Builds the message from the resource name of the first missing id, for example
        // "ac.jawwal.info:id/tvDueAmount2" if only that view were absent. The result is thrown as
        // a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
