/*
 * Binds the fragment_roaming layout, which holds three card views, three included service-item
 * layouts and an included loading layout under a ConstraintLayout root. inflate creates the layout
 * and calls bind, which looks up the seven ids in the order cv1, cv2, cv3, in_flight, info1,
 * info2, loading. Each included layout is found as a plain View and then wrapped by its own
 * binding class. The first absent id ends the lookup with a NullPointerException that carries its
 * resource name, so a returned instance has every field set.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  /**
   * inFlight, info1 and info2 share the ServiceItemBinding type, and each wraps a separate view
   * subtree found under its own id.
   */
  @NonNull
  public final ServiceItemBinding inFlight;

  @NonNull
  public final ServiceItemBinding info1;

  @NonNull
  public final ServiceItemBinding info2;

  @NonNull
  public final ContentLoadingBinding loading;

  private FragmentRoamingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull ServiceItemBinding inFlight,
      @NonNull ServiceItemBinding info1, @NonNull ServiceItemBinding info2,
      @NonNull ContentLoadingBinding loading) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.inFlight = inFlight;
    this.info1 = info1;
    this.info2 = info2;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; when attachToParent is
    // true the add happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoamingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      // The id in_flight fills the field inFlight, and a missing view here is reported as
      // "ac.jawwal.info:id/in_flight".
      id = R.id.in_flight;
      View inFlight = ViewBindings.findChildViewById(rootView, id);
      if (inFlight == null) {
        break missingId;
      }
      // ServiceItemBinding.bind checks the include's own views and may throw for one of them
      // before info1 and info2 are looked at.
      ServiceItemBinding binding_inFlight = ServiceItemBinding.bind(inFlight);

      id = R.id.info1;
      View info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }
      ServiceItemBinding binding_info1 = ServiceItemBinding.bind(info1);

      id = R.id.info2;
      View info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }
      ServiceItemBinding binding_info2 = ServiceItemBinding.bind(info2);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all seven ids were found.
      return new FragmentRoamingBinding((ConstraintLayout) rootView, cv1, cv2, cv3, binding_inFlight,
          binding_info1, binding_info2, binding_loading);
    }
    // Reached only by a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
