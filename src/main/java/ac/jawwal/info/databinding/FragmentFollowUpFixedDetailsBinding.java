/*
 * Binds the views of the fragment_follow_up_fixed_details layout into one object of typed,
 * non-null fields. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up every expected child by id, binds the included action layout through its own
 * binding class, and only then calls the private constructor. A single missing view aborts the
 * whole bind with a NullPointerException naming that id. Callers then reach the views through the
 * public fields and the tree through getRoot.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every field below is set to a view found under the same
 * root; the fields are final and never reassigned after construction.
 */
public final class FragmentFollowUpFixedDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a view but the binding of an included layout, built by LayoutBottomActionBinding.bind on
     * the view found under R.id.action, so the included children are reached as fields of action.
     */
    @NonNull
    public final LayoutBottomActionBinding action;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView contactInfo;

    @NonNull
    public final TextView contactInfoLabel;

    @NonNull
    public final TextView description;

    /**
     * The start and end guidelines are looked up like the other views and must be present for bind
     * to succeed, even though a Guideline is not drawn.
     */
    @NonNull
    public final Guideline end;

    @NonNull
    public final TextView followUpCategory;

    @NonNull
    public final TextView followUpCategoryLabel;

    @NonNull
    public final TextView followUpCode;

    @NonNull
    public final TextView followUpCodeLabel;

    @NonNull
    public final TextView followUpDate;

    @NonNull
    public final TextView followUpDateLabel;

    @NonNull
    public final TextView followUpName;

    @NonNull
    public final TextView followUpNameLabel;

    @NonNull
    public final TextView followUpStatus;

    @NonNull
    public final TextView followUpType;

    @NonNull
    public final TextView followUpTypeLabel;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderNumberLabel;

    @NonNull
    public final Guideline start;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView supportId;

    @NonNull
    public final TextView supportIdLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView updateDate;

    @NonNull
    public final TextView updateDateLabel;

    @NonNull
    public final TextView updatedBy;

    @NonNull
    public final TextView updatedByLabel;

    /**
     * Only stores its arguments; bind is the only caller and passes each view in the order the
     * fields are declared, so the argument order must be kept in step when a view is added or
     * removed.
     */
    private FragmentFollowUpFixedDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBottomActionBinding action, @NonNull CardView card, @NonNull TextView contactInfo,
            @NonNull TextView contactInfoLabel, @NonNull TextView description, @NonNull Guideline end,
            @NonNull TextView followUpCategory, @NonNull TextView followUpCategoryLabel,
            @NonNull TextView followUpCode, @NonNull TextView followUpCodeLabel,
            @NonNull TextView followUpDate, @NonNull TextView followUpDateLabel,
            @NonNull TextView followUpName, @NonNull TextView followUpNameLabel,
            @NonNull TextView followUpStatus, @NonNull TextView followUpType,
            @NonNull TextView followUpTypeLabel, @NonNull TextView orderNumber,
            @NonNull TextView orderNumberLabel, @NonNull Guideline start, @NonNull TextView status,
            @NonNull TextView supportId, @NonNull TextView supportIdLabel, @NonNull TextView titleText,
            @NonNull TextView updateDate, @NonNull TextView updateDateLabel,
            @NonNull TextView updatedBy, @NonNull TextView updatedByLabel) {
        this.rootView = rootView;
        this.action = action;
        this.card = card;
        this.contactInfo = contactInfo;
        this.contactInfoLabel = contactInfoLabel;
        this.description = description;
        this.end = end;
        this.followUpCategory = followUpCategory;
        this.followUpCategoryLabel = followUpCategoryLabel;
        this.followUpCode = followUpCode;
        this.followUpCodeLabel = followUpCodeLabel;
        this.followUpDate = followUpDate;
        this.followUpDateLabel = followUpDateLabel;
        this.followUpName = followUpName;
        this.followUpNameLabel = followUpNameLabel;
        this.followUpStatus = followUpStatus;
        this.followUpType = followUpType;
        this.followUpTypeLabel = followUpTypeLabel;
        this.orderNumber = orderNumber;
        this.orderNumberLabel = orderNumberLabel;
        this.start = start;
        this.status = status;
        this.supportId = supportId;
        this.supportIdLabel = supportIdLabel;
        this.titleText = titleText;
        this.updateDate = updateDate;
        this.updateDateLabel = updateDateLabel;
        this.updatedBy = updatedBy;
        this.updatedByLabel = updatedByLabel;
    }

    /**
     * Returns the exact view passed to bind, the tree every field points into.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentFollowUpFixedDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root from that parent's
     * type; when attachToParent is true, parent must be non-null because it is dereferenced to
     * attach the root.
     */
    @NonNull
    public static FragmentFollowUpFixedDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, even when the caller asked to attach, so that the
        // inflater returns the layout root itself rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_follow_up_fixed_details, parent, false);
        if (attachToParent) {
            // Attaching after inflation appends the root as the parent's last child.
            parent.addView(root);
        }
        // A missing view makes bind throw, so a layout without one of the expected ids fails here
        // instead of returning a partial binding.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere from the same layout. Lookups run in field
     * order and each one's id is stored before the search, so the first missing view in that order
     * is the one reported and later views are not checked.
     */
    @NonNull
    public static FragmentFollowUpFixedDetailsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // Every break leaves the block with id still holding the id just searched; the block ends
        // in a return, so the code after it runs only after a break.
        missingId: {
            id = R.id.action;
            View action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            // The included layout is bound only after its container is found;
            // LayoutBottomActionBinding.bind may itself throw for children missing inside it, and
            // that exception propagates directly rather than through the report below.
            LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.contact_info;
            TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
            if (contactInfo == null) {
                break missingId;
            }

            id = R.id.contact_info_label;
            TextView contactInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactInfoLabel == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.follow_up_category;
            TextView followUpCategory = ViewBindings.findChildViewById(rootView, id);
            if (followUpCategory == null) {
                break missingId;
            }

            id = R.id.follow_up_category_label;
            TextView followUpCategoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (followUpCategoryLabel == null) {
                break missingId;
            }

            id = R.id.follow_up_code;
            TextView followUpCode = ViewBindings.findChildViewById(rootView, id);
            if (followUpCode == null) {
                break missingId;
            }

            id = R.id.follow_up_code_label;
            TextView followUpCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (followUpCodeLabel == null) {
                break missingId;
            }

            id = R.id.follow_up_date;
            TextView followUpDate = ViewBindings.findChildViewById(rootView, id);
            if (followUpDate == null) {
                break missingId;
            }

            id = R.id.follow_up_date_label;
            TextView followUpDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (followUpDateLabel == null) {
                break missingId;
            }

            id = R.id.follow_up_name;
            TextView followUpName = ViewBindings.findChildViewById(rootView, id);
            if (followUpName == null) {
                break missingId;
            }

            id = R.id.follow_up_name_label;
            TextView followUpNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (followUpNameLabel == null) {
                break missingId;
            }

            id = R.id.follow_up_status;
            TextView followUpStatus = ViewBindings.findChildViewById(rootView, id);
            if (followUpStatus == null) {
                break missingId;
            }

            id = R.id.follow_up_type;
            TextView followUpType = ViewBindings.findChildViewById(rootView, id);
            if (followUpType == null) {
                break missingId;
            }

            id = R.id.follow_up_type_label;
            TextView followUpTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (followUpTypeLabel == null) {
                break missingId;
            }

            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.order_number_label;
            TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberLabel == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.support_id;
            TextView supportId = ViewBindings.findChildViewById(rootView, id);
            if (supportId == null) {
                break missingId;
            }

            id = R.id.support_id_label;
            TextView supportIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (supportIdLabel == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.update_date;
            TextView updateDate = ViewBindings.findChildViewById(rootView, id);
            if (updateDate == null) {
                break missingId;
            }

            id = R.id.update_date_label;
            TextView updateDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (updateDateLabel == null) {
                break missingId;
            }

            id = R.id.updated_by;
            TextView updatedBy = ViewBindings.findChildViewById(rootView, id);
            if (updatedBy == null) {
                break missingId;
            }

            id = R.id.updated_by_label;
            TextView updatedByLabel = ViewBindings.findChildViewById(rootView, id);
            if (updatedByLabel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast is not checked earlier, so a root
            // of another type passes all lookups and then fails here with a ClassCastException.
            return new FragmentFollowUpFixedDetailsBinding((ConstraintLayout) rootView, binding_action,
                    card, contactInfo, contactInfoLabel, description, end, followUpCategory,
                    followUpCategoryLabel, followUpCode, followUpCodeLabel, followUpDate,
                    followUpDateLabel, followUpName, followUpNameLabel, followUpStatus, followUpType,
                    followUpTypeLabel, orderNumber, orderNumberLabel, start, status, supportId,
                    supportIdLabel, titleText, updateDate, updateDateLabel, updatedBy,
                    updatedByLabel);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry; for example a
        // layout lacking the card view yields a name ending in id/card, since id was R.id.card
        // when the block broke off.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is thrown, so callers need no throws clause, and the
        // message carries the resource name so the missing view can be identified without decoding
        // the int.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
