/*
 * Wraps the layout fragment_subscribers_invoices in typed references to eight views: a bills list,
 * a NestedScrollView, two guidelines and four included layouts. The includes are action, handset,
 * total bills card and loading, each wrapped in its own binding class. Either inflate overload
 * builds the tree and passes it to bind. bind looks ids up in a fixed order and builds the object
 * only when all are present; otherwise it throws naming the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscribersInvoicesBinding implements ViewBinding {
    /**
     * Top of the tree under which all fields were found; exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutBottomActionBinding action;

    @NonNull
    public final Guideline end;

    /**
     * layoutHandset, layoutTotalBillsCard and loading are bindings of included layouts; their
     * inner views are reached through those objects' fields.
     */
    @NonNull
    public final LayoutHandsetBinding layoutHandset;

    @NonNull
    public final LayoutTotalBillsCardBinding layoutTotalBillsCard;

    @NonNull
    public final ContentLoadingBinding loading;

    @NonNull
    public final RecyclerView rvBills;

    /**
     * A NestedScrollView found by id under the root, not the root itself.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final Guideline start;

    /**
     * Private, so instances come only from bind once all eight views are found; it stores the
     * arguments unchanged.
     */
    private FragmentSubscribersInvoicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
            @NonNull LayoutHandsetBinding layoutHandset, @NonNull LayoutTotalBillsCardBinding layoutTotalBillsCard,
            @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvBills, @NonNull NestedScrollView scroll,
            @NonNull Guideline start) {
        this.rootView = rootView;
        this.action = action;
        this.end = end;
        this.layoutHandset = layoutHandset;
        this.layoutTotalBillsCard = layoutTotalBillsCard;
        this.loading = loading;
        this.rvBills = rvBills;
        this.scroll = scroll;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscribersInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribersInvoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the layout root for bind instead of parent;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_subscribers_invoices, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribersInvoicesBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id in "id".
        int id;
        // Lookups stop at the first miss in this order: if action and scroll are both absent, only
        // action is reported.
        missingId: {
            id = R.id.action;
            View action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.layout_handset;
            View layoutHandset = ViewBindings.findChildViewById(rootView, id);
            if (layoutHandset == null) {
                break missingId;
            }
            // Each include's binding is built as soon as its view is found, before later ids are
            // checked, and is discarded if a later one is missing.
            LayoutHandsetBinding binding_layoutHandset = LayoutHandsetBinding.bind(layoutHandset);

            id = R.id.layout_total_bills_card;
            View layoutTotalBillsCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotalBillsCard == null) {
                break missingId;
            }
            LayoutTotalBillsCardBinding binding_layoutTotalBillsCard = LayoutTotalBillsCardBinding.bind(layoutTotalBillsCard);

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

            // The resource id is rvBills in camel case, so R.id.rvBills must match the id as
            // written in the layout.
            id = R.id.rvBills;
            RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
            if (rvBills == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            // The root is cast after every lookup succeeds, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new FragmentSubscribersInvoicesBinding((ConstraintLayout) rootView, binding_action, end,
                    binding_layoutHandset, binding_layoutTotalBillsCard, binding_loading, rvBills, scroll, start);
        }
        // getResourceName yields the "package:id/name" form of the id left by the failing check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
