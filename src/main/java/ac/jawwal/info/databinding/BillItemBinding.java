/*
 * Holds typed references to the views of the bill_item layout, so callers can fill in a bill card
 * without repeated view lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind can also be called directly on a view that is already inflated. It looks up each
 * required child by id and builds the instance. If any child is missing, bind throws a
 * NullPointerException naming that id, so removing or renaming one of these ids in the layout
 * fails at bind time rather than later.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BillItemBinding implements ViewBinding {
    /**
     * The CardView returned by getRoot. The same object is also exposed as cvContainer, because
     * bind passes the root for both.
     */
    private final CardView rootView;
    public final CardView cvContainer;
    public final ImageView ivBalanceBackground;
    public final ImageView ivDownload;
    public final ConstraintLayout layout;
    public final TextView msisdn;
    public final TextView summery;
    public final TextView tvBalance;
    public final TextView tvDate;
    public final TextView tvLastBill;
    public final TextView tvPackageDetails;
    public final TextView tvPaidBefore;
    public final TextView tvPartiallyPaid;

    private BillItemBinding(CardView rootView, CardView cvContainer, ImageView ivBalanceBackground,
            ImageView ivDownload, ConstraintLayout layout, TextView msisdn, TextView summery, TextView tvBalance,
            TextView tvDate, TextView tvLastBill, TextView tvPackageDetails, TextView tvPaidBefore,
            TextView tvPartiallyPaid) {
        this.rootView = rootView;
        this.cvContainer = cvContainer;
        this.ivBalanceBackground = ivBalanceBackground;
        this.ivDownload = ivDownload;
        this.layout = layout;
        this.msisdn = msisdn;
        this.summery = summery;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvLastBill = tvLastBill;
        this.tvPackageDetails = tvPackageDetails;
        this.tvPaidBefore = tvPaidBefore;
        this.tvPartiallyPaid = tvPartiallyPaid;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static BillItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static BillItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here;
        // attaching happens below through addView. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View view = inflater.inflate(R.layout.bill_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BillItemBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the id that was not
        // found. Lookups run in the order written, so when several views are missing only the
        // first is reported.
        int id;
        missingId: {
            // The root itself serves as cvContainer. It is cast rather than looked up, and a root
            // that is not a CardView throws ClassCastException here, before any child is checked.
            CardView cardView = (CardView) rootView;
            id = R.id.ivBalanceBackground;
            // findChildViewById searches the root's descendants, not the root itself, which is why
            // the container is taken from the cast above.
            ImageView ivBalanceBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceBackground == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.msisdn;
            TextView msisdn = ViewBindings.findChildViewById(rootView, id);
            if (msisdn == null) {
                break missingId;
            }

            id = R.id.summery;
            TextView summery = ViewBindings.findChildViewById(rootView, id);
            if (summery == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLastBill;
            TextView tvLastBill = ViewBindings.findChildViewById(rootView, id);
            if (tvLastBill == null) {
                break missingId;
            }

            id = R.id.tvPackageDetails;
            TextView tvPackageDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageDetails == null) {
                break missingId;
            }

            id = R.id.tvPaidBefore;
            TextView tvPaidBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidBefore == null) {
                break missingId;
            }

            id = R.id.tvPartiallyPaid;
            TextView tvPartiallyPaid = ViewBindings.findChildViewById(rootView, id);
            if (tvPartiallyPaid == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups succeed; every field of the binding is
            // then non-null.
            return new BillItemBinding((CardView) rootView, cardView, ivBalanceBackground, ivDownload,
                    layout, msisdn, summery, tvBalance, tvDate, tvLastBill, tvPackageDetails,
                    tvPaidBefore, tvPartiallyPaid);
        }
        // Reached only through a break. The numeric id becomes its full resource name for the
        // message, for example ending in "ac.jawwal.info:id/tv_date" when the date view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
