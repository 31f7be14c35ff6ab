/*
 * Holds typed references to the views of the network device management screen. inflate builds the
 * layout and hands the tree to bind, and bind can also be given an existing tree. bind resolves
 * ten views by id in field order and wraps the empty-state and loading includes in their own
 * bindings. It casts the root to ConstraintLayout and passes everything to the private
 * constructor, so an instance only exists once every view was found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNetworkDeviceManagementBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDevicesNumber;

  @NonNull
  public final TextView connectedDevicesNumber;

  @NonNull
  public final RecyclerView devices;

  /**
   * Is typed as plain View, so the lookup accepts any widget class under the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the binding built by passing the view found under the empty_state id to that binding's
   * own bind method.
   */
  @NonNull
  public final NetworkDevicesEmptyStateBinding emptyState;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * Being private, the constructor leaves bind as the only way to build an instance, so no field
   * can be left unset.
   */
  private FragmentNetworkDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allDevicesNumber, @NonNull TextView connectedDevicesNumber,
      @NonNull RecyclerView devices, @NonNull View divider,
      @NonNull NetworkDevicesEmptyStateBinding emptyState, @NonNull Guideline end,
      @NonNull TextView label1, @NonNull ContentLoadingBinding loading,
      @NonNull NestedScrollView scroll, @NonNull Guideline start) {
    this.rootView = rootView;
    this.allDevicesNumber = allDevicesNumber;
    this.connectedDevicesNumber = connectedDevicesNumber;
    this.devices = devices;
    this.divider = divider;
    this.emptyState = emptyState;
    this.end = end;
    this.label1 = label1;
    this.loading = loading;
    this.scroll = scroll;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and adds the view afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_network_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkDeviceManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one stores its id first. The first miss leaves this
    // block with that id kept for the message. Example: if all_devices_number is found but
    // connected_devices_number is not, the exception names connected_devices_number and devices is
    // never searched.
    missingId: {
      id = R.id.all_devices_number;
      TextView allDevicesNumber = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesNumber == null) {
        break missingId;
      }

      id = R.id.connected_devices_number;
      TextView connectedDevicesNumber = ViewBindings.findChildViewById(rootView, id);
      if (connectedDevicesNumber == null) {
        break missingId;
      }

      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Fetches the included layout as a plain View first. Its own bind runs only after the null
      // check, so a missing include is reported under empty_state.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      NetworkDevicesEmptyStateBinding binding_emptyState = NetworkDevicesEmptyStateBinding.bind(emptyState);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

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

      // Casts rootView here, after all lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException only once every child id has resolved.
      return new FragmentNetworkDeviceManagementBinding((ConstraintLayout) rootView,
          allDevicesNumber, connectedDevicesNumber, devices, divider, binding_emptyState, end,
          label1, binding_loading, scroll, start);
    }
    // Converts the last attempted id into its resource name so the NullPointerException names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
