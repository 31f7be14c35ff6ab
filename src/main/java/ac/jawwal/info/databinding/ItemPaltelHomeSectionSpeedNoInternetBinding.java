/*
 * Builds a typed handle over the item_paltel_home_section_speed_no_internet layout, whose
 * ConstraintLayout root holds three included sub-layouts, each wrapped in an
 * ItemPaltelRemainingMinutesBinding. Both inflate overloads end in bind, so every instance,
 * however it is created, comes from the same lookup of the international, local and mobile
 * children. bind either returns a fully populated instance or throws, so no instance ever has a
 * missing child.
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

/**
 * A view binding class for the layout file {@code R.layout.item_paltel_home_section_speed_no_internet}
 */
public final class ItemPaltelHomeSectionSpeedNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPaltelRemainingMinutesBinding international;

  @NonNull
  public final ItemPaltelRemainingMinutesBinding local;

  @NonNull
  public final ItemPaltelRemainingMinutesBinding mobile;

  private ItemPaltelHomeSectionSpeedNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPaltelRemainingMinutesBinding international,
      @NonNull ItemPaltelRemainingMinutesBinding local,
      @NonNull ItemPaltelRemainingMinutesBinding mobile) {
    this.rootView = rootView;
    this.international = international;
    this.local = local;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedNoInternetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedNoInternetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind needs, while parent still supplies layout params. When attachToParent is true, addView
    // just below adds the view to the parent.
    View root = inflater.inflate(R.layout.item_paltel_home_section_speed_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return and lands on the error path with id still
    // holding the lookup that failed. For example, if international is found but local is not, the
    // message names R.id.local.
    missingId: {
      id = R.id.international;
      View international = ViewBindings.findChildViewById(rootView, id);
      if (international == null) {
        break missingId;
      }
      ItemPaltelRemainingMinutesBinding binding_international = ItemPaltelRemainingMinutesBinding.bind(international);

      id = R.id.local;
      View local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }
      ItemPaltelRemainingMinutesBinding binding_local = ItemPaltelRemainingMinutesBinding.bind(local);

      id = R.id.mobile;
      View mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }
      ItemPaltelRemainingMinutesBinding binding_mobile = ItemPaltelRemainingMinutesBinding.bind(mobile);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPaltelHomeSectionSpeedNoInternetBinding((ConstraintLayout) rootView,
          binding_international, binding_local, binding_mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
