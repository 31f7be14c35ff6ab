/*
 * Turns the inflated fragment_ict_add_address layout into one object with typed references to its
 * child views and to the bindings of its included sub-layouts. Both inflate methods end in bind,
 * and bind can also take a view that was inflated elsewhere. bind looks up every required child by
 * id in a fixed order and wraps each included layout in its own binding class. It builds the
 * instance only after every lookup succeeds, so no field of a built object is null. The first id
 * that cannot be found stops binding with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctAddAddressBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot as the ConstraintLayout that bind
   * cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included sub-layouts are kept as their own binding objects, so their inner views are reached
   * one level down, through fields such as action's.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView addAddressLabel;

  @NonNull
  public final FormSpinnerItemBinding districts;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FormSpinnerItemBinding localities;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final FormEditTextItemBinding nearTo;

  @NonNull
  public final FormSpinnerItemBinding quarters;

  @NonNull
  public final Guideline start;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentIctAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView addAddressLabel,
      @NonNull FormSpinnerItemBinding districts, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull FormSpinnerItemBinding localities,
      @NonNull NestedScrollView mainLayout, @NonNull Group mainLayoutGroup,
      @NonNull FormEditTextItemBinding nearTo, @NonNull FormSpinnerItemBinding quarters,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.addAddressLabel = addAddressLabel;
    this.districts = districts;
    this.end = end;
    this.loading = loading;
    this.localities = localities;
    this.mainLayout = mainLayout;
    this.mainLayoutGroup = mainLayoutGroup;
    this.nearTo = nearTo;
    this.quarters = quarters;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the addView below, because inflating with attach set to true would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_ict_add_address, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctAddAddressBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its container is found, before the later lookups
      // run.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.add_address_label;
      TextView addAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLabel == null) {
        break missingId;
      }

      id = R.id.districts;
      View districts = ViewBindings.findChildViewById(rootView, id);
      if (districts == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_districts = FormSpinnerItemBinding.bind(districts);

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

      id = R.id.localities;
      View localities = ViewBindings.findChildViewById(rootView, id);
      if (localities == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_localities = FormSpinnerItemBinding.bind(localities);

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

      id = R.id.near_to;
      View nearTo = ViewBindings.findChildViewById(rootView, id);
      if (nearTo == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_nearTo = FormEditTextItemBinding.bind(nearTo);

      id = R.id.quarters;
      View quarters = ViewBindings.findChildViewById(rootView, id);
      if (quarters == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_quarters = FormSpinnerItemBinding.bind(quarters);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentIctAddAddressBinding((ConstraintLayout) rootView, binding_action,
          addAddressLabel, binding_districts, end, binding_loading, binding_localities, mainLayout,
          mainLayoutGroup, binding_nearTo, binding_quarters, start);
    }
    // Reached only by a break. A layout lacking the districts view, for example, leaves id at
    // R.id.districts, and getResourceName turns it into a name of the form package:id/districts
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
