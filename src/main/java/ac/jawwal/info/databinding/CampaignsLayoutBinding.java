/*
 * View binding for campaigns_layout: a ConstraintLayout root that includes three campaign item
 * layouts. bind finds the root of each include by id and wraps it with ItemCampaignBinding.bind,
 * which gives typed access to each item's children. The lookups run in order from item0 to item2,
 * and the first missing include leaves the labeled block and raises a NullPointerException naming
 * its id.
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

public final class CampaignsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * item0, item1 and item2 are nested bindings whose roots are the included views, not direct
   * views of this layout.
   */
  @NonNull
  public final ItemCampaignBinding item0;

  @NonNull
  public final ItemCampaignBinding item1;

  @NonNull
  public final ItemCampaignBinding item2;

  private CampaignsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ItemCampaignBinding item0,
      @NonNull ItemCampaignBinding item1, @NonNull ItemCampaignBinding item2) {
    this.rootView = rootView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only supplies layout params until it is added
    // below.
    View root = inflater.inflate(R.layout.campaigns_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.item0;
      // The include is looked up as a plain View because only the nested binding knows the types
      // of its children.
      View item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }
      // Wrapped straight away, before the next include is looked up, so the nested bindings are
      // created in the order item0, item1, item2.
      ItemCampaignBinding binding_item0 = ItemCampaignBinding.bind(item0);

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemCampaignBinding binding_item1 = ItemCampaignBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemCampaignBinding binding_item2 = ItemCampaignBinding.bind(item2);

      // Reached only when all three includes were found; the cast assumes the root is a
      // ConstraintLayout.
      return new CampaignsLayoutBinding((ConstraintLayout) rootView, binding_item0, binding_item1,
          binding_item2);
    }
    // id still holds the include whose lookup failed, for example R.id.item2 when only the first
    // two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
