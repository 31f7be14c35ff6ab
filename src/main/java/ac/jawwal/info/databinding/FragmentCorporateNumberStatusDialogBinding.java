/*
 * Binds the corporate number status dialog layout to typed fields: a search box, a select-all
 * checkbox with a deselect-all text, a status title, dividers, a list and a bottom action bar.
 * Inflating and binding follow one path: each inflate overload ends in bind, which looks up every
 * view by id in a fixed order and builds the instance through the private constructor. The action
 * entry is an included layout, so bind wraps it in LayoutBottomActionBinding. When any view is
 * absent, bind breaks out of its labeled block and throws a NullPointerException carrying that
 * view's resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateNumberStatusDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's final cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included action bar's binding, created inside bind rather than found as a plain view.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final AppCompatTextView deselectAll;

  @NonNull
  public final View dividerSearch;

  @NonNull
  public final View dividerSelect;

  @NonNull
  public final View dividerStatusTitle;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final SearchView search;

  /**
   * The select-all checkbox; deselectAll is a separate text view rather than a second state of
   * this control.
   */
  @NonNull
  public final AppCompatCheckBox selectAll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatTextView statusTitle;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private FragmentCorporateNumberStatusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull AppCompatTextView deselectAll,
      @NonNull View dividerSearch, @NonNull View dividerSelect,
      @NonNull View dividerStatusTitle, @NonNull Guideline end, @NonNull RecyclerView list,
      @NonNull NestedScrollView mScroll, @NonNull SearchView search,
      @NonNull AppCompatCheckBox selectAll, @NonNull Guideline start,
      @NonNull AppCompatTextView statusTitle) {
    this.rootView = rootView;
    this.action = action;
    this.deselectAll = deselectAll;
    this.dividerSearch = dividerSearch;
    this.dividerSelect = dividerSelect;
    this.dividerStatusTitle = dividerStatusTitle;
    this.end = end;
    this.list = list;
    this.mScroll = mScroll;
    this.search = search;
    this.selectAll = selectAll;
    this.start = start;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static FragmentCorporateNumberStatusDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateNumberStatusDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. A parent,
    // if given, still lends its layout params. Attaching happens on the next line, and only on
    // request; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_corporate_number_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateNumberStatusDialogBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up. After a break, this variable tells the code
    // below which view was missing.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Binding the included layout happens immediately, ahead of the remaining lookups.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.deselect_all;
      AppCompatTextView deselectAll = ViewBindings.findChildViewById(rootView, id);
      if (deselectAll == null) {
        break missingId;
      }

      id = R.id.divider_search;
      View dividerSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.divider_select;
      View dividerSelect = ViewBindings.findChildViewById(rootView, id);
      if (dividerSelect == null) {
        break missingId;
      }

      id = R.id.divider_status_title;
      View dividerStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerStatusTitle == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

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

      id = R.id.select_all;
      AppCompatCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.status_title;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentCorporateNumberStatusDialogBinding((ConstraintLayout) rootView,
          binding_action, deselectAll, dividerSearch, dividerSelect, dividerStatusTitle, end, list,
          mScroll, search, selectAll, start, statusTitle);
    }
    // Converts the last id tried into a name such as package:id/status_title and uses it in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
