/*
 * Binds the map layout: a map view, a current-location card, a location image, two guidelines, a
 * placeholder view, a loading sub-layout and an action button. inflate produces the layout root
 * and hands it to bind. bind checks eight ids in a fixed order and breaks out to a single throw at
 * the first one that is absent. Only the loading child is wrapped in its own binding class; the
 * other seven are stored as views.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubNewRequestMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton action;

    @NonNull
    public final CardView currentLocation;

    /**
     * Guidelines are required like any other child, so a layout without one fails bind.
     */
    @NonNull
    public final Guideline end;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final ContentLoadingBinding loading;

    /**
     * Only looked up here; nothing in this class passes lifecycle calls to the MapView.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final Guideline start;

    @NonNull
    public final View viewHolder;

    /**
     * Private and called only from bind after all eight lookups succeed, so no field is ever null.
     */
    private FragmentSubNewRequestMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton action, @NonNull CardView currentLocation,
            @NonNull Guideline end, @NonNull AppCompatImageView ivLocation,
            @NonNull ContentLoadingBinding loading, @NonNull MapView mapView,
            @NonNull Guideline start, @NonNull View viewHolder) {
        this.rootView = rootView;
        this.action = action;
        this.currentLocation = currentLocation;
        this.end = end;
        this.ivLocation = ivLocation;
        this.loading = loading;
        this.mapView = mapView;
        this.start = start;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubNewRequestMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubNewRequestMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root comes back for bind. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_sub_new_request_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubNewRequestMapBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it names the view that was absent.
        int id;
        missingId: {
            id = R.id.action;
            MaterialButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.current_location;
            CardView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.iv_location;
            AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.loading;
            View loading = ViewBindings.findChildViewById(rootView, id);
            // Unlike the nested style in the manual-fill binding, each check here breaks straight
            // away, so ContentLoadingBinding.bind below only ever gets a non-null view.
            if (loading == null) {
                break missingId;
            }
            ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.view_holder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // Reached only after every check passed; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentSubNewRequestMapBinding((ConstraintLayout) rootView, action,
                    currentLocation, end, ivLocation, binding_loading, mapView, start, viewHolder);
        }
        // Example: if current_location is absent, the chain stops at the second check, the message
        // names that id, and later ids such as map_view are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
