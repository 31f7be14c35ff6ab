/*
 * Holds the views of the item_soho_home_section_speed layout: a speed image, an upgrade text and
 * an upgrade arrow under a ConstraintLayout root. inflate builds the layout detached, optionally
 * adds it to a parent, and returns bind's result. bind checks the three ids in order and either
 * returns a complete binding or throws on the first missing one.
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

public final class ItemSohoHomeSectionSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView speedImage;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final ImageView upgradeArrow;

  private ItemSohoHomeSectionSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView speedImage, @NonNull TextView upgrade, @NonNull ImageView upgradeArrow) {
    this.rootView = rootView;
    this.speedImage = speedImage;
    this.upgrade = upgrade;
    this.upgradeArrow = upgradeArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSohoHomeSectionSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSohoHomeSectionSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so root is the item's own top view even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.item_soho_home_section_speed, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSohoHomeSectionSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block allows a single error path: each null result breaks to the throw that
    // follows the block.
    missingId: {
      id = R.id.speed_image;
      ImageView speedImage = ViewBindings.findChildViewById(rootView, id);
      if (speedImage == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // id is updated before each lookup, so if upgrade_arrow is absent the message names
      // upgrade_arrow and not upgrade.
      id = R.id.upgrade_arrow;
      ImageView upgradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeArrow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws
      // here.
      return new ItemSohoHomeSectionSpeedBinding((ConstraintLayout) rootView, speedImage, upgrade, upgradeArrow);
    }
    // The numeric id is converted to its resource name so that the NullPointerException text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
