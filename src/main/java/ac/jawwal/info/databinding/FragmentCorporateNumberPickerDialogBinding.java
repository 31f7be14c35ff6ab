/*
 * Holds typed references to the views of the corporate number picker dialog layout, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * each required view by id and hands them all to the private constructor. The action and loading
 * entries are included layouts, so they are wrapped in their own binding objects rather than kept
 * as plain views. If any required view is absent, bind stops at the first one and throws a
 * NullPointerException naming its resource.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateNumberPickerDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the top element of
   * the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included bottom action layout rather than a raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final AppCompatTextView deselect;

  @NonNull
  public final View dividerFilter;

  @NonNull
  public final View dividerSearch;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final RecyclerView list;

  /**
   * The included loading layout, wrapped in its own binding in the same way as action.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the NonNull fields
   * is left null.
   */
  private FragmentCorporateNumberPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull AppCompatCheckBox check,
      @NonNull AppCompatTextView deselect, @NonNull View dividerFilter,
      @NonNull View dividerSearch, @NonNull TextView emptyState, @NonNull Guideline end,
      @NonNull Group groupSearch, @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull NestedScrollView mScroll, @NonNull SearchView search, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.check = check;
    this.deselect = deselect;
    this.dividerFilter = dividerFilter;
    this.dividerSearch = dividerSearch;
    this.emptyState = emptyState;
    this.end = end;
    this.groupSearch = groupSearch;
    this.list = list;
    this.loading = loading;
    this.mScroll = mScroll;
    this.search = search;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCorporateNumberPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateNumberPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because inflating with true
    // would return the parent instead of the layout's own root, and bind needs that root. The
    // parent here only supplies layout params. When attachToParent is true, parent must be
    // non-null or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_corporate_number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateNumberPickerDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and control breaks out of the labeled
    // block, id still holds the view that was missing. Lookups run in a fixed order, so the first
    // missing view decides the message.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the remaining lookups run.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.deselect;
      AppCompatTextView deselect = ViewBindings.findChildViewById(rootView, id);
      if (deselect == null) {
        break missingId;
      }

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

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.group_search;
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

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type passed to
      // bind raises ClassCastException here.
      return new FragmentCorporateNumberPickerDialogBinding((ConstraintLayout) rootView,
          binding_action, check, deselect, dividerFilter, dividerSearch, emptyState, end,
          groupSearch, list, binding_loading, mScroll, search, start);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/search when search is missing, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
