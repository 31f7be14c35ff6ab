/*
 * Exposes the blockUnblock, macAddress and name TextViews and an icon ImageView inside the
 * ConstraintLayout root of item_network_device. bind is the one place where the children are
 * resolved, and both inflate overloads delegate to it after inflating. The fields are final and
 * set once, so one binding object stays tied to one inflated view tree.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNetworkDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockUnblock;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView name;

  private ItemNetworkDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blockUnblock, @NonNull ImageView icon, @NonNull TextView macAddress, @NonNull TextView name) {
    this.rootView = rootView;
    this.blockUnblock = blockUnblock;
    this.icon = icon;
    this.macAddress = macAddress;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_network_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are searched in the order block_unblock, icon, mac_address, name, and the first
    // null result breaks out with id still set to that ID. For example, a layout lacking only
    // mac_address produces a message with the resource name for R.id.mac_address.
    missingId: {
      id = R.id.block_unblock;
      TextView blockUnblock = ViewBindings.findChildViewById(rootView, id);
      if (blockUnblock == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNetworkDeviceBinding((ConstraintLayout) rootView, blockUnblock, icon, macAddress, name);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message, and it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
