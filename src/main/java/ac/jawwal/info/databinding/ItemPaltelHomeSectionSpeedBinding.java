/*
 * Binds the speed and data usage card: a CardView root with speed and internet usage labels and
 * images, an upgrade text with arrow, and three included usage layouts. bind resolves the direct
 * children by id and wraps each include root (international, local and mobile) in its own
 * PaltelDataUsageLayoutBinding. One layout class therefore backs three separate sub-bindings. A
 * missing id stops binding with a NullPointerException naming it.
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

public final class ItemPaltelHomeSectionSpeedBinding implements ViewBinding {
  /**
   * Same object as cvContainer, held here typed as CardView for getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  /**
   * Nested binding for the include with id international; local and mobile are separate instances
   * of the same binding type, each built from its own include root.
   */
  @NonNull
  public final PaltelDataUsageLayoutBinding international;

  @NonNull
  public final ImageView internetUsageImage;

  @NonNull
  public final TextView internetUsageLabel;

  @NonNull
  public final TextView internetUsageText;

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

  private ItemPaltelHomeSectionSpeedBinding(@NonNull CardView rootView,
      @NonNull CardView cvContainer, @NonNull PaltelDataUsageLayoutBinding international,
      @NonNull ImageView internetUsageImage, @NonNull TextView internetUsageLabel,
      @NonNull TextView internetUsageText, @NonNull PaltelDataUsageLayoutBinding local,
      @NonNull View middleLine, @NonNull PaltelDataUsageLayoutBinding mobile,
      @NonNull ImageView speedImage, @NonNull TextView speedLabel,
      @NonNull ConstraintLayout speedLayout, @NonNull TextView upgrade,
      @NonNull ImageView upgradeArrow) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.international = international;
    this.internetUsageImage = internetUsageImage;
    this.internetUsageLabel = internetUsageLabel;
    this.internetUsageText = internetUsageText;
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
  public static ItemPaltelHomeSectionSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; addView below attaches the root when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_paltel_home_section_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelHomeSectionSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Root is cast first, so a non-CardView root throws ClassCastException before any id is
      // checked; the same object also becomes rootView in the constructor.
      CardView cvContainer = (CardView) rootView;

      id = R.id.international;
      // Include roots are looked up as plain Views; the typed access comes from the nested binding
      // built just after.
      View international = ViewBindings.findChildViewById(rootView, id);
      if (international == null) {
        break missingId;
      }
      // Built right after the null check and before the next lookup; any exception from this
      // nested bind propagates as is and skips the missing-id message at the end.
      PaltelDataUsageLayoutBinding binding_international = PaltelDataUsageLayoutBinding.bind(international);

      id = R.id.internet_usage_image;
      ImageView internetUsageImage = ViewBindings.findChildViewById(rootView, id);
      if (internetUsageImage == null) {
        break missingId;
      }

      id = R.id.internet_usage_label;
      TextView internetUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (internetUsageLabel == null) {
        break missingId;
      }

      id = R.id.internet_usage_text;
      TextView internetUsageText = ViewBindings.findChildViewById(rootView, id);
      if (internetUsageText == null) {
        break missingId;
      }

      id = R.id.local;
      View local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }
      // Second usage sub-binding; it is a separate object from the international one even though
      // both use the same binding class.
      PaltelDataUsageLayoutBinding binding_local = PaltelDataUsageLayoutBinding.bind(local);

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

      // Reached only after all twelve id lookups succeed; rootView is passed both as the root and
      // as cvContainer, and the three usage sub-bindings take the place of their raw include
      // Views.
      return new ItemPaltelHomeSectionSpeedBinding((CardView) rootView, cvContainer,
          binding_international, internetUsageImage, internetUsageLabel, internetUsageText,
          binding_local, middleLine, binding_mobile, speedImage, speedLabel, speedLayout, upgrade,
          upgradeArrow);
    }
    // For example, if the view with id upgrade is absent, id still holds that value and the
    // message ends with its resource name, of the form package:id/upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
