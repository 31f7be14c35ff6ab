/*
 * Holds typed references to the nine views of the item_customer_network_data layout under a
 * ConstraintLayout root. These are an arrow image, a constraint Group named gpCorporate, and seven
 * text views for the service name, status, date, governorate, neighborhood, public and WAN IP
 * values. Inflating always goes through bind, which resolves the views one by one and fails on the
 * first that is absent. A binding therefore exists only when all nine views are present.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomerNetworkDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility applies to the views
   * it references in the layout.
   */
  @NonNull
  public final Group gpCorporate;

  @NonNull
  public final TextView servicesName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvGovernorateValue;

  @NonNull
  public final TextView tvNeighborhoodValue;

  @NonNull
  public final TextView tvPublicValue;

  @NonNull
  public final TextView tvWanIpValue;

  /**
   * The parameter order must match the order in which bind passes the looked-up views. Several of
   * them share the TextView type, so a swap would still compile.
   */
  private ItemCustomerNetworkDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull Group gpCorporate, @NonNull TextView servicesName, @NonNull TextView status, @NonNull TextView tvDateValue, @NonNull TextView tvGovernorateValue, @NonNull TextView tvNeighborhoodValue, @NonNull TextView tvPublicValue, @NonNull TextView tvWanIpValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.gpCorporate = gpCorporate;
    this.servicesName = servicesName;
    this.status = status;
    this.tvDateValue = tvDateValue;
    this.tvGovernorateValue = tvGovernorateValue;
    this.tvNeighborhoodValue = tvNeighborhoodValue;
    this.tvPublicValue = tvPublicValue;
    this.tvWanIpValue = tvWanIpValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerNetworkDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view is built on its own and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerNetworkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the view is added by addView afterwards.
    // A true attachToParent with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_customer_network_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerNetworkDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from arrow to tvWanIpValue, and each sets id first, so after a break id names
    // the missing view. For example, if tv_date_value is absent, the first four lookups succeed
    // and the message names tv_date_value.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.gp_corporate;
      Group gpCorporate = ViewBindings.findChildViewById(rootView, id);
      if (gpCorporate == null) {
        break missingId;
      }

      id = R.id.services_name;
      TextView servicesName = ViewBindings.findChildViewById(rootView, id);
      if (servicesName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_governorate_value;
      TextView tvGovernorateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernorateValue == null) {
        break missingId;
      }

      id = R.id.tv_neighborhood_value;
      TextView tvNeighborhoodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNeighborhoodValue == null) {
        break missingId;
      }

      id = R.id.tv_public_value;
      TextView tvPublicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicValue == null) {
        break missingId;
      }

      id = R.id.tv_wan_ip_value;
      TextView tvWanIpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWanIpValue == null) {
        break missingId;
      }

      return new ItemCustomerNetworkDataBinding((ConstraintLayout) rootView, arrow, gpCorporate, servicesName, status, tvDateValue, tvGovernorateValue, tvNeighborhoodValue, tvPublicValue, tvWanIpValue);
    }
    // The name is read from the root's resources, so the message shows the id's name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
