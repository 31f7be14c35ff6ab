/*
 * Holds typed references into the inflated fragment_ict_addresses layout: plain views such as the
 * two text views and the list, plus bindings for the included action and loading sub-layouts.
 * Inflating goes through inflate, which always finishes in bind. bind checks each id in turn and
 * builds the object only when all nine views are present. A missing view ends binding with an
 * exception that names its id, and nothing partly bound is returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView addressesLabel;

  /**
   * Only exposed here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final Guideline start;

  /**
   * Called only from bind, once every view has been found.
   */
  private FragmentIctAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView addAddress,
      @NonNull TextView addressesLabel, @NonNull RecyclerView addressesList,
      @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull NestedScrollView mainLayout, @NonNull Group mainLayoutGroup,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.addAddress = addAddress;
    this.addressesLabel = addressesLabel;
    this.addressesList = addressesList;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.mainLayoutGroup = mainLayoutGroup;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root rather than the parent.
    // The optional attach happens by hand below.
    View root = inflater.inflate(R.layout.fragment_ict_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctAddressesBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out of it to the error code after it, skipping the
    // constructor.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.add_address;
      // findChildViewById is generic, so assigning its result to TextView inserts a cast. A view
      // of an unrelated class under this id would throw ClassCastException here rather than yield
      // null.
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addresses_label;
      TextView addressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressesLabel == null) {
        break missingId;
      }

      id = R.id.addresses_list;
      RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind accepts only a layout whose root is one.
      return new FragmentIctAddressesBinding((ConstraintLayout) rootView, binding_action, addAddress,
          addressesLabel, addressesList, end, binding_loading, mainLayout, mainLayoutGroup, start);
    }
    // id still holds the first id in check order that was not found. If both add_address and
    // addresses_list were absent, the message would name add_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
