/*
 * Binds the item_campaign layout, whose two included sub-layouts, collapsed_layout and
 * expanded_layout, are each wrapped in their own holder class. bind finds each included root by ID
 * under this root and at once binds it with ItemCampaignCollapsedBinding.bind or
 * ItemCampaignExpandedBinding.bind. The resulting holder therefore gives nested access to the
 * views of both states. A missing include, or a missing view inside one, stops the whole bind with
 * an exception.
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

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCampaignCollapsedBinding collapsedLayout;

  @NonNull
  public final ItemCampaignExpandedBinding expandedLayout;

  private ItemCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull ItemCampaignCollapsedBinding collapsedLayout, @NonNull ItemCampaignExpandedBinding expandedLayout) {
    this.rootView = rootView;
    this.collapsedLayout = collapsedLayout;
    this.expandedLayout = expandedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.collapsed_layout;
      // The include is fetched as a plain View because only the nested holder knows its inner
      // views.
      View collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the collapsed layout lacks a
      // required view, before expanded_layout is even looked up.
      ItemCampaignCollapsedBinding binding_collapsedLayout = ItemCampaignCollapsedBinding.bind(collapsedLayout);

      id = R.id.expanded_layout;
      View expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }
      ItemCampaignExpandedBinding binding_expandedLayout = ItemCampaignExpandedBinding.bind(expandedLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCampaignBinding((ConstraintLayout) rootView, binding_collapsedLayout, binding_expandedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
