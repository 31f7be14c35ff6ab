/*
 * Binds the fragment_follow_up_fixed layout, which has a ConstraintLayout root, to typed fields.
 * inflate builds the tree and passes it to bind. bind looks up each required child by ID in a
 * fixed order, wraps the two included layouts (the bottom action and the loading layout) in their
 * own binding classes, and builds the object through the private constructor. An empty-state
 * image, two texts and a Group sit beside the RecyclerView and search view. The first missing
 * child stops the lookups, and bind throws with that child's resource name.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowUpFixedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding of the included layout with ID action; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final ImageView emptyStateFollowUp;

  /**
   * This is a ConstraintLayout Group, which applies visibility changes to each view it references,
   * so the empty state can be shown or hidden through this one field.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView firstEmptyText;

  /**
   * Despite the field name, this holds the RecyclerView found under the follow_up_list_adapter ID;
   * this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView followUpListAdapter;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView secondEmptyText;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  private FragmentFollowUpFixedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull ImageView emptyStateFollowUp,
      @NonNull Group emptyStateGroup, @NonNull Guideline end, @NonNull TextView firstEmptyText,
      @NonNull RecyclerView followUpListAdapter, @NonNull ContentLoadingBinding loading,
      @NonNull SearchView search, @NonNull TextView secondEmptyText, @NonNull Guideline start,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.emptyStateFollowUp = emptyStateFollowUp;
    this.emptyStateGroup = emptyStateGroup;
    this.end = end;
    this.firstEmptyText = firstEmptyText;
    this.followUpListAdapter = followUpListAdapter;
    this.loading = loading;
    this.search = search;
    this.secondEmptyText = secondEmptyText;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. attachToRoot stays false, so the returned view is
    // the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_follow_up_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpFixedBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break leaves the missing view's ID in id for the message
    // below. The order of the steps decides which ID is reported when several views are absent.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The action layout is bound as soon as its view is found; only the binding, not the raw
      // view, is kept.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.empty_state_follow_up;
      ImageView emptyStateFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateFollowUp == null) {
        break missingId;
      }

      id = R.id.empty_state_group;
      // The Group is looked up by ID like any other view and must be present even though it is not
      // drawn content itself.
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.first_empty_text;
      TextView firstEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (firstEmptyText == null) {
        break missingId;
      }

      id = R.id.follow_up_list_adapter;
      RecyclerView followUpListAdapter = ViewBindings.findChildViewById(rootView, id);
      if (followUpListAdapter == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.second_empty_text;
      TextView secondEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (secondEmptyText == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException after all lookups have succeeded.
      return new FragmentFollowUpFixedBinding((ConstraintLayout) rootView, binding_action,
          emptyStateFollowUp, emptyStateGroup, end, firstEmptyText, followUpListAdapter,
          binding_loading, search, secondEmptyText, start, title);
    }
    // This runs only after a break. For example, with second_empty_text absent, id still holds
    // R.id.second_empty_text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
