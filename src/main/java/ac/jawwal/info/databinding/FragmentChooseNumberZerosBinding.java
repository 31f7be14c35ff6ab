/*
 * Binds the fragment_choose_number_zeros layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up twelve children by id in a fixed order and collects them into
 * one holder. The action bar at the bottom is wrapped in a nested LayoutBottomActionBinding, and
 * the three dividers are kept as plain views. The other children are kept under their exact widget
 * classes. bind returns a holder only when every id is found and the root is a ConstraintLayout;
 * otherwise it throws.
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

public final class FragmentChooseNumberZerosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom bar; its buttons are reached through this object's
   * fields, not through this class.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * deselectAll is an AppCompatTextView while selectAll is an AppCompatCheckBox; each assignment
   * in bind casts to that exact type.
   */
  @NonNull
  public final AppCompatTextView deselectAll;

  /**
   * Dividers are typed as View, so any widget class carrying these ids is accepted.
   */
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

  @NonNull
  public final AppCompatCheckBox selectAll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatTextView statusTitle;

  /**
   * Private; bind is the only caller and has already made sure every argument was found.
   */
  private FragmentChooseNumberZerosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull AppCompatTextView deselectAll,
      @NonNull View dividerSearch, @NonNull View dividerSelect, @NonNull View dividerStatusTitle,
      @NonNull Guideline end, @NonNull RecyclerView list, @NonNull NestedScrollView mScroll,
      @NonNull SearchView search, @NonNull AppCompatCheckBox selectAll, @NonNull Guideline start,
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

  @NonNull
  public static FragmentChooseNumberZerosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required whenever
   * attaching is asked for.
   */
  @NonNull
  public static FragmentChooseNumberZerosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_number_zeros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup result is cast to the type of the variable it is assigned to, so a view found under
   * the right id but of another class throws ClassCastException rather than breaking out.
   */
  @NonNull
  public static FragmentChooseNumberZerosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if search is absent, the checks up to mScroll pass, id is R.id.search at the break,
    // and the message names that id; select_all and later ids are never looked up.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The found view is handed to the nested binding, which resolves the bottom bar's own
      // children from it.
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

      // All twelve lookups succeeded here; the cast of rootView is the last step that can still
      // fail.
      return new FragmentChooseNumberZerosBinding((ConstraintLayout) rootView, binding_action,
          deselectAll, dividerSearch, dividerSelect, dividerStatusTitle, end, list, mScroll, search,
          selectAll, start, statusTitle);
    }
    // Reached only by a break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
