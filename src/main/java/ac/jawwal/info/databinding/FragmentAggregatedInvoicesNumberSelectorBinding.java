/*
 * Gives typed access to the aggregated-invoices number selector layout, including its list, search
 * box, filter spinner, loading panel and button. Views are found by id once in bind and stored in
 * final fields; included layouts are wrapped in their own bindings. The inflate overloads create
 * the view tree and then delegate to bind. Every required id must be present under the root, or
 * bind throws NullPointerException naming the first one absent, in the order the fields are
 * declared.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The references are fixed at construction and never refreshed; if the view tree is replaced, a
 * new binding has to be made with bind.
 */
public final class FragmentAggregatedInvoicesNumberSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormSpinnerItemBinding branches;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatTextView deselect;

  /**
   * Divider views are kept as plain View because only their View behaviour is needed from this
   * class.
   */
  @NonNull
  public final View dividerFilter;

  @NonNull
  public final View dividerSearch;

  /**
   * Guidelines are real child views with ids, so they are looked up like the rest and must be
   * present.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout listControls;

  /**
   * Holds the binding of the included loading layout, not its root view.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView noNumbersFound;

  @NonNull
  public final SearchView search;

  @NonNull
  public final ProgressButton showCyclesButton;

  @NonNull
  public final Guideline start;

  /**
   * Only bind calls this, after each argument has been found, so no argument is null.
   */
  private FragmentAggregatedInvoicesNumberSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormSpinnerItemBinding branches, @NonNull AppCompatCheckBox check,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull AppCompatTextView deselect, @NonNull View dividerFilter,
      @NonNull View dividerSearch, @NonNull Guideline end, @NonNull RecyclerView list,
      @NonNull ConstraintLayout listControls, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout mainContent, @NonNull TextView noNumbersFound,
      @NonNull SearchView search, @NonNull ProgressButton showCyclesButton,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.branches = branches;
    this.check = check;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.deselect = deselect;
    this.dividerFilter = dividerFilter;
    this.dividerSearch = dividerSearch;
    this.end = end;
    this.list = list;
    this.listControls = listControls;
    this.loading = loading;
    this.mainContent = mainContent;
    this.noNumbersFound = noNumbersFound;
    this.search = search;
    this.showCyclesButton = showCyclesButton;
    this.start = start;
  }

  /**
   * The root type is ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAggregatedInvoicesNumberSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAggregatedInvoicesNumberSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the inflater returns the layout
    // root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_aggregated_invoices_number_selector, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAggregatedInvoicesNumberSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      // Before each lookup, id is set to the view being tried, so after a break it names the exact
      // view that failed.
      id = R.id.branches;
      View branches = ViewBindings.findChildViewById(rootView, id);
      if (branches == null) {
        break missingId;
      }
      // Wrapping happens straight after the lookup, so a failure inside the nested bind surfaces
      // before later ids are checked.
      FormSpinnerItemBinding binding_branches = FormSpinnerItemBinding.bind(branches);

      id = R.id.check;
      // findChildViewById is generic, so the assignment casts to AppCompatCheckBox; a different
      // widget under this id throws ClassCastException rather than a missing-view error.
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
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

      id = R.id.list_controls;
      ConstraintLayout listControls = ViewBindings.findChildViewById(rootView, id);
      if (listControls == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.no_numbers_found;
      TextView noNumbersFound = ViewBindings.findChildViewById(rootView, id);
      if (noNumbersFound == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.showCyclesButton;
      ProgressButton showCyclesButton = ViewBindings.findChildViewById(rootView, id);
      if (showCyclesButton == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; several parameters
      // share a type, such as ConstraintLayout and Guideline, so a swap would still compile.
      return new FragmentAggregatedInvoicesNumberSelectorBinding((ConstraintLayout) rootView,
          binding_branches, check, constraintLayout3, constraintLayout4, deselect, dividerFilter,
          dividerSearch, end, list, listControls, binding_loading, mainContent, noNumbersFound,
          search, showCyclesButton, start);
    }
    // Runs only after a break. If search were absent, for example, id would hold R.id.search and
    // getResourceName would give a name ending in id/search for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
