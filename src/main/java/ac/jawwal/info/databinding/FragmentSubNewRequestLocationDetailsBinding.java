/*
 * Binds the location-details step layout and holds twelve typed children. Eight of them are
 * bindings of included layouts: three spinner items for governorate, city and area, three
 * edit-text items for buildingName, street and nearTo, plus the action bar and loading overlay.
 * The other four are plain views. inflate inflates the layout resource and passes the root to
 * bind. bind looks the children up in a fixed order, binds each included layout as it is found,
 * and either builds the instance or throws with the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubNewRequestLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * area, city and governorate are all FormSpinnerItemBinding instances, each bound from its own
   * id, so the field name alone tells them apart.
   */
  @NonNull
  public final FormSpinnerItemBinding area;

  @NonNull
  public final FormEditTextItemBinding buildingName;

  /**
   * buildingTypeLabel and buildingTypesList are plain widgets, not included layouts, so they are
   * used directly.
   */
  @NonNull
  public final TextView buildingTypeLabel;

  @NonNull
  public final RecyclerView buildingTypesList;

  @NonNull
  public final FormSpinnerItemBinding city;

  @NonNull
  public final TextView enterInfo;

  @NonNull
  public final FormSpinnerItemBinding governorate;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FormEditTextItemBinding nearTo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FormEditTextItemBinding street;

  /**
   * Private, so every instance comes from bind; argument order must match that call, and
   * same-typed neighbours such as area and city would compile if swapped.
   */
  private FragmentSubNewRequestLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull FormSpinnerItemBinding area,
      @NonNull FormEditTextItemBinding buildingName, @NonNull TextView buildingTypeLabel,
      @NonNull RecyclerView buildingTypesList, @NonNull FormSpinnerItemBinding city,
      @NonNull TextView enterInfo, @NonNull FormSpinnerItemBinding governorate,
      @NonNull ContentLoadingBinding loading, @NonNull FormEditTextItemBinding nearTo,
      @NonNull ScrollView scrollView, @NonNull FormEditTextItemBinding street) {
    this.rootView = rootView;
    this.action = action;
    this.area = area;
    this.buildingName = buildingName;
    this.buildingTypeLabel = buildingTypeLabel;
    this.buildingTypesList = buildingTypesList;
    this.city = city;
    this.enterInfo = enterInfo;
    this.governorate = governorate;
    this.loading = loading;
    this.nearTo = nearTo;
    this.scrollView = scrollView;
    this.street = street;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubNewRequestLocationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubNewRequestLocationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the return value for bind, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sub_new_request_location_details, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubNewRequestLocationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out here with id naming it, skipping the constructor call.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
      id = R.id.area;
      View area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }
      // Binding follows each successful lookup immediately, so the lookup order is also the order
      // in which sub-bindings are created.
      FormSpinnerItemBinding binding_area = FormSpinnerItemBinding.bind(area);
      id = R.id.building_name;
      View buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_buildingName = FormEditTextItemBinding.bind(buildingName);
      id = R.id.building_type_label;
      TextView buildingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildingTypeLabel == null) {
        break missingId;
      }
      id = R.id.building_types_list;
      RecyclerView buildingTypesList = ViewBindings.findChildViewById(rootView, id);
      if (buildingTypesList == null) {
        break missingId;
      }
      id = R.id.city;
      View city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_city = FormSpinnerItemBinding.bind(city);
      id = R.id.enter_info;
      TextView enterInfo = ViewBindings.findChildViewById(rootView, id);
      if (enterInfo == null) {
        break missingId;
      }
      id = R.id.governorate;
      View governorate = ViewBindings.findChildViewById(rootView, id);
      if (governorate == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_governorate = FormSpinnerItemBinding.bind(governorate);
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
      id = R.id.near_to;
      View nearTo = ViewBindings.findChildViewById(rootView, id);
      if (nearTo == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_nearTo = FormEditTextItemBinding.bind(nearTo);
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.street;
      View street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_street = FormEditTextItemBinding.bind(street);

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSubNewRequestLocationDetailsBinding((ConstraintLayout) rootView,
          binding_action, binding_area, binding_buildingName, buildingTypeLabel, buildingTypesList,
          binding_city, enterInfo, binding_governorate, binding_loading, binding_nearTo,
          scrollView, binding_street);
    }
    // Resolves the failing id to its name. For example, if near_to is absent, the nine earlier
    // lookups pass, id holds R.id.near_to, and the name ends in id/near_to.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; street is never checked once
    // near_to fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
