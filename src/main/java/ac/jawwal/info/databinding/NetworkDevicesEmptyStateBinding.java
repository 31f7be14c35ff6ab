/*
 * Binds the network_devices_empty_state layout: a ConstraintLayout root with one ImageView and two
 * TextViews. inflate inflates the layout unattached, adds it to the parent only on request, then
 * calls bind. bind resolves the views in the order image, label_1, label_2 and throws a
 * NullPointerException naming the first one missing.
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

public final class NetworkDevicesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private NetworkDevicesEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView label1, @NonNull TextView label2) {
    this.rootView = rootView;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDevicesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned without a parent or container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDevicesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.network_devices_empty_state, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDevicesEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The resource id label_1 backs the field label1, and likewise label_2 backs label2.
      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new NetworkDevicesEmptyStateBinding((ConstraintLayout) rootView, image, label1,
          label2);
    }
    // For example, if image and label_1 resolve but label_2 does not, the message names label_2,
    // because id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
