/*
 * Binds the customer network layout, rooted at a ConstraintLayout, to typed fields. The fields
 * cover two guidelines, a filter button, a tab strip, a search box, a history list, an error
 * label, an inner ConstraintLayout and the included loading layout. Either inflate overload passes
 * the new tree to bind. bind looks up each required child by id, wraps loading in its own binding,
 * and throws a NullPointerException naming the first id it could not find. Every field is final
 * and fixed at construction, so one instance always describes one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCustomerNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines end and start are views in the tree, so they are bound like any other child,
   * and a missing one fails bind just as a missing widget would.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final MaterialButton filter;

  @NonNull
  public final TabLayout linesTab;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from the object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvErrorMsg;

  private FragmentCustomerNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull MaterialButton filter, @NonNull TabLayout linesTab,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvHistory, @NonNull SearchView search, @NonNull Guideline start,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.end = end;
    this.filter = filter;
    this.linesTab = linesTab;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.rvHistory = rvHistory;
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
  public static FragmentCustomerNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If attaching is requested, it is done by addView on the
    // parent, which must then not be null.
    View root = inflater.inflate(R.layout.fragment_customer_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field-name order, so if both lines_tab and rvHistory were absent, the
    // exception would name lines_tab, the one checked first.
    missingId: {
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

      id = R.id.lines_tab;
      TabLayout linesTab = ViewBindings.findChildViewById(rootView, id);
      if (linesTab == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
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

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than as the missing-view error.
      return new FragmentCustomerNetworkBinding((ConstraintLayout) rootView, end, filter, linesTab,
          binding_loading, mainLayout, rvHistory, search, start, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
