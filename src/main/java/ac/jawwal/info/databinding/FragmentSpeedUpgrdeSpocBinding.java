/*
 * Binds a layout that pairs a RecyclerView list with a search view, a form item named sprType, a
 * no-result text and a loading section, plus a bottom action bar, two dividers, a search group and
 * two guidelines. inflate creates the tree from its layout resource and passes the root to bind.
 * bind checks each ID in turn, wraps the included layouts (action, loading, sprType) in their own
 * bindings and builds the object only after every lookup succeeds. A missing view stops bind with
 * an exception naming that view's resource.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSpeedUpgrdeSpocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final View dividerFilter;

  @NonNull
  public final View dividerSearch;

  @NonNull
  public final Guideline end;

  /**
   * A ConstraintLayout Group holds no children; it references other views by ID, so visibility set
   * on it is applied to those member views.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final SearchView search;

  /**
   * Wraps an included layout, so its inner views are reached through this nested binding rather
   * than directly.
   */
  @NonNull
  public final FormSpinnerItemBinding sprType;

  @NonNull
  public final Guideline start;

  /**
   * Unlike FragmentSpeedUpgradeBinding, where tvNoResult wraps an included layout, here it is a
   * plain TextView, so its text is set directly.
   */
  @NonNull
  public final TextView tvNoResult;

  private FragmentSpeedUpgrdeSpocBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull View dividerFilter,
      @NonNull View dividerSearch, @NonNull Guideline end, @NonNull Group groupSearch,
      @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull SearchView search, @NonNull FormSpinnerItemBinding sprType,
      @NonNull Guideline start, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.action = action;
    this.dividerFilter = dividerFilter;
    this.dividerSearch = dividerSearch;
    this.end = end;
    this.groupSearch = groupSearch;
    this.list = list;
    this.loading = loading;
    this.search = search;
    this.sprType = sprType;
    this.start = start;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedUpgrdeSpocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedUpgrdeSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params. Attaching
    // happens in the next step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speed_upgrde_spoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedUpgrdeSpocBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. A break therefore always leaves the ID of the first
    // view that could not be found.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.divider_filter;
      View dividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFilter == null) {
        break missingId;
      }

      id = R.id.divider_search;
      View dividerSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.group_search;
      // The Group is looked up like any child view; it must be present by ID even though it holds
      // no children.
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.spr_type;
      View sprType = ViewBindings.findChildViewById(rootView, id);
      if (sprType == null) {
        break missingId;
      }
      // Built right after its view is found. If a later check fails, this nested binding is
      // dropped along with the other partial results.
      FormSpinnerItemBinding binding_sprType = FormSpinnerItemBinding.bind(sprType);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentSpeedUpgrdeSpocBinding((ConstraintLayout) rootView, binding_action,
          dividerFilter, dividerSearch, end, groupSearch, list, binding_loading, search,
          binding_sprType, start, tvNoResult);
    }
    // Runs only after a break. It converts the remembered ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
