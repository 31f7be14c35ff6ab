/*
 * Binds the views of the corporate order-details dialog layout to typed public final fields, so
 * callers use them without looking each one up by id. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds every required child in a fixed order and wraps the two
 * included loading layouts in their own ContentLoadingBinding. If any child is missing it throws a
 * NullPointerException naming the first missing one. Only bind calls the private constructor, so
 * an instance exists only when every lookup succeeded.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentOrderDetailsCorporateDialogeBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerFilter;

  @NonNull
  public final View dividerSearch;

  @NonNull
  public final Guideline end;

  @NonNull
  public final MaterialButton filter;

  @NonNull
  public final TextView filtersNumber;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final RecyclerView list;

  /**
   * Nested binding for the included layout found under R.id.loading; its inner views are reached
   * through this object, not as fields of this class.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Second nested binding, built the same way as loading but from the view under R.id.loading2.
   */
  @NonNull
  public final ContentLoadingBinding loading2;

  @NonNull
  public final AppCompatTextView resultCount;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Called only from bind, after all thirteen child lookups returned non-null views, so every
   * field is set once and none holds null.
   */
  private FragmentOrderDetailsCorporateDialogeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFilter, @NonNull View dividerSearch, @NonNull Guideline end,
      @NonNull MaterialButton filter, @NonNull TextView filtersNumber, @NonNull Group groupSearch,
      @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull ContentLoadingBinding loading2, @NonNull AppCompatTextView resultCount,
      @NonNull SearchView search, @NonNull Guideline start, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.dividerFilter = dividerFilter;
    this.dividerSearch = dividerSearch;
    this.end = end;
    this.filter = filter;
    this.filtersNumber = filtersNumber;
    this.groupSearch = groupSearch;
    this.list = list;
    this.loading = loading;
    this.loading2 = loading2;
    this.resultCount = resultCount;
    this.search = search;
    this.start = start;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsCorporateDialogeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsCorporateDialogeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach stays false so
    // inflate returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_order_details_corporate_dialoge, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout, not only on one produced by inflate.
   */
  @NonNull
  public static FragmentOrderDetailsCorporateDialogeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The checks run in a fixed order, so with several views missing only the first is reported:
    // if filter and list are both absent, the block stops at filter, id still holds R.id.filter,
    // and the message names filter.
    missingId: {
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

      id = R.id.filter;
      MaterialButton filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filters_number;
      TextView filtersNumber = ViewBindings.findChildViewById(rootView, id);
      if (filtersNumber == null) {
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
      // The included root is wrapped right after it is found, before the next step reassigns id.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.loading2;
      View loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading2 = ContentLoadingBinding.bind(loading2);

      id = R.id.result_count;
      AppCompatTextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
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

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Reached only when no break fired, meaning every lookup found its view.
      return new FragmentOrderDetailsCorporateDialogeBinding((ConstraintLayout) rootView,
          dividerFilter, dividerSearch, end, filter, filtersNumber, groupSearch, list,
          binding_loading, binding_loading2, resultCount, search, start, tvErrorMsg);
    }
    // Runs only after a break; getResourceName turns the int id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
