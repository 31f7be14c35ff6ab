/*
 * Wraps the item_paltel_home_section_speed_no_usage layout, whose CardView root holds three
 * included data-usage sub-layouts plus a divider, a speed image and label, a speed container and
 * an upgrade label with an arrow. The inflate overloads create the tree unattached, optionally add
 * it to the parent and pass the root to bind. bind looks up each child in a fixed order and wraps
 * the three included ones in PaltelDataUsageLayoutBinding. The first child not found stops the
 * lookups and becomes a NullPointerException naming that id; otherwise one instance is built
 * holding every reference.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code R.layout.item_paltel_home_section_speed_no_usage}
 */
public final class ItemPaltelHomeSectionSpeedNoUsageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final PaltelDataUsageLayoutBinding international;

  @NonNull
  public final PaltelDataUsageLayoutBinding local;

  @NonNull
  public final View middleLine;

  @NonNull
  public final PaltelDataUsageLayoutBinding mobile;

  @NonNull
  public final ImageView speedImage;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final ImageView upgradeArrow;

  private ItemPaltelHomeSectionSpeedNoUsageBinding(@NonNull CardView rootView,
      @NonNull CardView cvContainer, @NonNull PaltelDataUsageLayoutBinding international,
      @NonNull PaltelDataUsageLayoutBinding local, @NonNull View middleLine,
      @NonNull PaltelDataUsageLayoutBinding mobile, @NonNull ImageView speedImage,
      @NonNull TextView speedLabel, @NonNull ConstraintLayout speedLayout,
      @NonNull TextView upgrade, @NonNull ImageView upgradeArrow) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.international = international;
    this.local = local;
    this.middleLine = middleLine;
    this.mobile = mobile;
    this.speedImage = speedImage;
    this.speedLabel = speedLabel;
    this.speedLayout = speedLayout;
    this.upgrade = upgrade;
    this.upgradeArrow = upgradeArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedNoUsageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedNoUsageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, so bind
    // receives the CardView it expects; attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_paltel_home_section_speed_no_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedNoUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break skips the constructor call and reaches the error path with id set to the last id
    // tried, so a layout missing only upgrade_arrow reports R.id.upgrade_arrow.
    missingId: {
      // cvContainer is the root itself, not a looked-up child, so it and getRoot return the same
      // CardView. A root that is not a CardView fails here with ClassCastException before any id
      // lookup.
      CardView cvContainer = (CardView) rootView;

      id = R.id.international;
      View international = ViewBindings.findChildViewById(rootView, id);
      if (international == null) {
        break missingId;
      }
      PaltelDataUsageLayoutBinding binding_international = PaltelDataUsageLayoutBinding.bind(international);

      id = R.id.local;
      View local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }
      PaltelDataUsageLayoutBinding binding_local = PaltelDataUsageLayoutBinding.bind(local);

      // middle_line is only checked for presence and kept as a plain View; unlike the three
      // included layouts it gets no nested binding.
      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.mobile;
      View mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }
      PaltelDataUsageLayoutBinding binding_mobile = PaltelDataUsageLayoutBinding.bind(mobile);

      id = R.id.speed_image;
      // findChildViewById takes its return type from the variable, so a view with this id that is
      // not an ImageView throws ClassCastException rather than taking the missing-view path.
      ImageView speedImage = ViewBindings.findChildViewById(rootView, id);
      if (speedImage == null) {
        break missingId;
      }

      id = R.id.speed_label;
      TextView speedLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      ConstraintLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_arrow;
      ImageView upgradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeArrow == null) {
        break missingId;
      }

      // rootView and cvContainer are passed as the same object, one as the private root and one as
      // a public field.
      return new ItemPaltelHomeSectionSpeedNoUsageBinding((CardView) rootView, cvContainer,
          binding_international, binding_local, middleLine, binding_mobile, speedImage, speedLabel,
          speedLayout, upgrade, upgradeArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
