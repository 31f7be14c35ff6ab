/*
 * Binds the fragment_bill_services layout, whose two required children are both included layouts
 * exposed as ItemPaltelServiceBinding objects. The inflate overloads pass the inflated root to
 * bind. bind finds e_bill_service first and sms_bill_service second, wraps each one in its own
 * binding, and then creates the holder around a ConstraintLayout root.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPaltelServiceBinding eBillService;

  @NonNull
  public final ItemPaltelServiceBinding smsBillService;

  private FragmentBillServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPaltelServiceBinding eBillService,
      @NonNull ItemPaltelServiceBinding smsBillService) {
    this.rootView = rootView;
    this.eBillService = eBillService;
    this.smsBillService = smsBillService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Adding to it is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_bill_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillServicesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.e_bill_service;
      View eBillService = ViewBindings.findChildViewById(rootView, id);
      if (eBillService == null) {
        break missingId;
      }
      // Each include is wrapped separately, so the two bindings point at different view trees even
      // though they share one type. Changing a view through one leaves the other unchanged.
      ItemPaltelServiceBinding binding_eBillService = ItemPaltelServiceBinding.bind(eBillService);

      id = R.id.sms_bill_service;
      View smsBillService = ViewBindings.findChildViewById(rootView, id);
      if (smsBillService == null) {
        break missingId;
      }
      ItemPaltelServiceBinding binding_smsBillService = ItemPaltelServiceBinding.bind(smsBillService);

      return new FragmentBillServicesBinding((ConstraintLayout) rootView, binding_eBillService,
          binding_smsBillService);
    }
    // Only a break reaches this line. id then still holds whichever of the two ids was not found,
    // so the message names that include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
