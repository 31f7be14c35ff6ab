/*
 * Binds the views of R.layout.fragment_uber to typed fields: a MapView, a call button inside a
 * CardView, text views for name, distance, duration, eta and min, two dividers and a loading
 * layout. inflate inflates the layout detached and optionally adds it to a parent before calling
 * bind, and every instance is built through bind. bind resolves 12 required ids in order and
 * throws on the first missing one, naming it by resource name. Only loading is an included layout,
 * wrapped in its own binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

public final class FragmentUberBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton call;

  @NonNull
  public final CardView callLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView eta;

  @NonNull
  public final View horizontalDivider;

  /**
   * Binding of the included layout found under R.id.loading, not the view itself.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Stored as found; this class does no map setup on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView name;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so only bind creates instances, after all twelve lookups have returned non-null.
   */
  private FragmentUberBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton call,
      @NonNull CardView callLayout, @NonNull TextView distance, @NonNull TextView duration,
      @NonNull LinearLayout durationLayout, @NonNull TextView eta, @NonNull View horizontalDivider,
      @NonNull ContentLoadingBinding loading, @NonNull MapView mapView, @NonNull TextView min,
      @NonNull TextView name, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.call = call;
    this.callLayout = callLayout;
    this.distance = distance;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.eta = eta;
    this.horizontalDivider = horizontalDivider;
    this.loading = loading;
    this.mapView = mapView;
    this.min = min;
    this.name = name;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes from XML unresolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned for bind; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_uber, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks to the error path below; only full success returns from inside the
    // block.
    missingId: {
      id = R.id.call;
      ProgressButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_layout;
      CardView callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so an exception from that bind
      // stops the later lookups.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The cast runs last; a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentUberBinding((ConstraintLayout) rootView, call, callLayout, distance,
          duration, durationLayout, eta, horizontalDivider, binding_loading, mapView, min, name,
          verticalDivider);
    }
    // id names the lookup that failed. For example, if only R.id.map_view is absent, the eight
    // lookups before it succeed, including the nested loading binding, which is then discarded,
    // and the reported name ends in id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with that text; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
