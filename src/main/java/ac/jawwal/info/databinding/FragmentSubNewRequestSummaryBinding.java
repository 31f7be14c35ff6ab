/*
 * Wraps the layout fragment_sub_new_request_summary in an object holding typed references to its
 * views, so callers reach them as fields instead of looking ids up by hand. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up twenty ids in a fixed order and wraps the eight included
 * sub-layouts in their own binding classes. It builds the object only once every view is found, so
 * bind never leaves a field null. The first absent id ends binding with an exception that names
 * it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubNewRequestSummaryBinding implements ViewBinding {
    /**
     * Top of the inflated tree, under which every other field was found; it is kept private and
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the view with id action, so views inside that included layout are reached through
     * its fields rather than through this class.
     */
    @NonNull
    public final LayoutBottomActionBinding action;

    /**
     * cellular, international and local share the FiberSummaryItemBinding type, so each wraps a
     * separate view built from the same item layout.
     */
    @NonNull
    public final FiberSummaryItemBinding cellular;

    @NonNull
    public final View devicesDivider;

    @NonNull
    public final TextView devicesLabel;

    @NonNull
    public final RecyclerView devicesList;

    /**
     * end and start are ConstraintLayout guidelines, which draw nothing, yet bind still fails if
     * either id is absent.
     */
    @NonNull
    public final Guideline end;

    @NonNull
    public final TextView fixeLineServiceLabel;

    @NonNull
    public final FiberSummaryItemBinding international;

    @NonNull
    public final FiberSummaryItemBinding local;

    /**
     * A ConstraintLayout found by id main_layout under the root, separate from the private root
     * field.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final View mainServiceDivider;

    @NonNull
    public final TextView mainServiceLabel;

    /**
     * minutesPrice, secondYearSpeed, speed and total are four separate
     * SpeedUpgradeSummaryItemBinding instances, one per id.
     */
    @NonNull
    public final SpeedUpgradeSummaryItemBinding minutesPrice;

    @NonNull
    public final SpeedUpgradeSummaryItemBinding secondYearSpeed;

    @NonNull
    public final SpeedUpgradeSummaryItemBinding speed;

    @NonNull
    public final Guideline start;

    @NonNull
    public final SpeedUpgradeSummaryItemBinding total;

    @NonNull
    public final View totalDivider;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView vat;

    /**
     * Private, so instances come only from bind after every view has been checked; it stores the
     * arguments as given and checks nothing itself.
     */
    private FragmentSubNewRequestSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBottomActionBinding action, @NonNull FiberSummaryItemBinding cellular,
            @NonNull View devicesDivider, @NonNull TextView devicesLabel, @NonNull RecyclerView devicesList,
            @NonNull Guideline end, @NonNull TextView fixeLineServiceLabel,
            @NonNull FiberSummaryItemBinding international, @NonNull FiberSummaryItemBinding local,
            @NonNull ConstraintLayout mainLayout, @NonNull View mainServiceDivider,
            @NonNull TextView mainServiceLabel, @NonNull SpeedUpgradeSummaryItemBinding minutesPrice,
            @NonNull SpeedUpgradeSummaryItemBinding secondYearSpeed,
            @NonNull SpeedUpgradeSummaryItemBinding speed, @NonNull Guideline start,
            @NonNull SpeedUpgradeSummaryItemBinding total, @NonNull View totalDivider, @NonNull TextView tvTitle,
            @NonNull TextView vat) {
        this.rootView = rootView;
        this.action = action;
        this.cellular = cellular;
        this.devicesDivider = devicesDivider;
        this.devicesLabel = devicesLabel;
        this.devicesList = devicesList;
        this.end = end;
        this.fixeLineServiceLabel = fixeLineServiceLabel;
        this.international = international;
        this.local = local;
        this.mainLayout = mainLayout;
        this.mainServiceDivider = mainServiceDivider;
        this.mainServiceLabel = mainServiceLabel;
        this.minutesPrice = minutesPrice;
        this.secondYearSpeed = secondYearSpeed;
        this.speed = speed;
        this.start = start;
        this.total = total;
        this.totalDivider = totalDivider;
        this.tvTitle = tvTitle;
        this.vat = vat;
    }

    /**
     * Returns the root stored at construction, the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from XML are dropped, and the caller must attach
     * the root itself.
     */
    @NonNull
    public static FragmentSubNewRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static FragmentSubNewRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false even when attaching is asked for, because inflating with attach
        // true returns the parent rather than the layout root that bind needs; parent here only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sub_new_request_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if an id is missing, the root is already inside parent when
        // the exception is thrown.
        return bind(root);
    }

    /**
     * Needs a ConstraintLayout root whose descendants carry all twenty ids; otherwise it throws
     * instead of returning.
     */
    @NonNull
    public static FragmentSubNewRequestSummaryBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id in "id".
        int id;
        // Checks run top to bottom and stop at the first miss: if devices_label and vat are both
        // absent, the error names devices_label only, and vat is never looked up.
        missingId: {
            id = R.id.action;
            View action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            // Each nested binding is built as soon as its view is found, before later ids are
            // checked, so it is created and then discarded if a later id is missing.
            LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

            id = R.id.cellular;
            View cellular = ViewBindings.findChildViewById(rootView, id);
            if (cellular == null) {
                break missingId;
            }
            FiberSummaryItemBinding binding_cellular = FiberSummaryItemBinding.bind(cellular);

            id = R.id.devices_divider;
            View devicesDivider = ViewBindings.findChildViewById(rootView, id);
            if (devicesDivider == null) {
                break missingId;
            }

            id = R.id.devices_label;
            // The lookup is generic and the result lands in a TextView variable, so a view with
            // this id but another type fails with ClassCastException rather than the missing-view
            // error.
            TextView devicesLabel = ViewBindings.findChildViewById(rootView, id);
            if (devicesLabel == null) {
                break missingId;
            }

            id = R.id.devices_list;
            RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
            if (devicesList == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.fixe_line_service_label;
            TextView fixeLineServiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (fixeLineServiceLabel == null) {
                break missingId;
            }

            id = R.id.international;
            View international = ViewBindings.findChildViewById(rootView, id);
            if (international == null) {
                break missingId;
            }
            FiberSummaryItemBinding binding_international = FiberSummaryItemBinding.bind(international);

            id = R.id.local;
            View local = ViewBindings.findChildViewById(rootView, id);
            if (local == null) {
                break missingId;
            }
            FiberSummaryItemBinding binding_local = FiberSummaryItemBinding.bind(local);

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.main_service_divider;
            View mainServiceDivider = ViewBindings.findChildViewById(rootView, id);
            if (mainServiceDivider == null) {
                break missingId;
            }

            id = R.id.main_service_label;
            TextView mainServiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (mainServiceLabel == null) {
                break missingId;
            }

            id = R.id.minutes_price;
            View minutesPrice = ViewBindings.findChildViewById(rootView, id);
            if (minutesPrice == null) {
                break missingId;
            }
            SpeedUpgradeSummaryItemBinding binding_minutesPrice = SpeedUpgradeSummaryItemBinding.bind(minutesPrice);

            id = R.id.second_year_speed;
            View secondYearSpeed = ViewBindings.findChildViewById(rootView, id);
            if (secondYearSpeed == null) {
                break missingId;
            }
            SpeedUpgradeSummaryItemBinding binding_secondYearSpeed = SpeedUpgradeSummaryItemBinding.bind(secondYearSpeed);

            id = R.id.speed;
            View speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }
            SpeedUpgradeSummaryItemBinding binding_speed = SpeedUpgradeSummaryItemBinding.bind(speed);

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.total;
            View total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }
            SpeedUpgradeSummaryItemBinding binding_total = SpeedUpgradeSummaryItemBinding.bind(total);

            id = R.id.total_divider;
            View totalDivider = ViewBindings.findChildViewById(rootView, id);
            if (totalDivider == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vat;
            TextView vat = ViewBindings.findChildViewById(rootView, id);
            if (vat == null) {
                break missingId;
            }

            // The root is cast only here, after every id has been found, so a root of another type
            // fails with ClassCastException, not the missing-view error.
            return new FragmentSubNewRequestSummaryBinding((ConstraintLayout) rootView, binding_action,
                    binding_cellular, devicesDivider, devicesLabel, devicesList, end, fixeLineServiceLabel,
                    binding_international, binding_local, mainLayout, mainServiceDivider, mainServiceLabel,
                    binding_minutesPrice, binding_secondYearSpeed, binding_speed, start, binding_total,
                    totalDivider, tvTitle, vat);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // "package:id/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a missing view must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
