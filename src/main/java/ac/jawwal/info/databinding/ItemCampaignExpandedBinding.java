/*
 * Gives typed access to the views of the item_campaign_expanded layout: a background image, an
 * image, a MaterialButton named subscribe, and two TextViews, title and one named deception. The
 * root reaches bind either from inflate here or as the included expanded_layout found by
 * ItemCampaignBinding.bind. bind checks the five IDs in turn and builds the holder only when all
 * exist, so callers can use every field without null checks.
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
import com.google.android.material.button.MaterialButton;

public final class ItemCampaignExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView deception;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton subscribe;

  @NonNull
  public final TextView title;

  private ItemCampaignExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull TextView deception, @NonNull ImageView image, @NonNull MaterialButton subscribe, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.deception = deception;
    this.image = image;
    this.subscribe = subscribe;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below does any attaching, so the value handed to bind is this
    // layout's root.
    View root = inflater.inflate(R.layout.item_campaign_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if background_image and deception resolve but image is missing, the break leaves id
    // as R.id.image. subscribe and title are never searched, and the message names image.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.deception;
      TextView deception = ViewBindings.findChildViewById(rootView, id);
      if (deception == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subscribe;
      // A view with this ID that is not a MaterialButton causes a ClassCastException here rather
      // than the missing-view error.
      MaterialButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCampaignExpandedBinding((ConstraintLayout) rootView, backgroundImage, deception, image, subscribe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException propagates to whoever called bind or inflate, including
    // ItemCampaignBinding.bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
