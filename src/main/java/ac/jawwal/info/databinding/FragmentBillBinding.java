/*
 * Binds the fragment_bill layout to typed fields. Six of them are nested holders for included
 * sections: LayoutBottomActionBinding, LayoutBillChartBinding, LayoutBillChart2Binding,
 * LayoutHandsetBinding, LayoutTotalBillsCardBinding and ContentLoadingBinding. Either inflate
 * overload builds the tree and passes its root to bind. bind checks IDs in a fixed order and calls
 * a section's own bind as soon as its view is found. The root must be a ConstraintLayout; the
 * NestedScrollView and SwipeRefreshLayout are separate descendants found by ID. Any absent
 * required view makes bind throw an exception that names its resource.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; scroll and swipeRefresh are different views found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LayoutBottomActionBinding.bind from the child with ID action; the other nested holder
   * fields are built the same way from their own IDs.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final LayoutBillChartBinding chartContainer;

  @NonNull
  public final LayoutBillChart2Binding chartContainer2;

  @NonNull
  public final Guideline end;

  @NonNull
  public final LayoutHandsetBinding layoutHandset;

  @NonNull
  public final LayoutTotalBillsCardBinding layoutTotalBillsCard;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvBills;

  /**
   * Found by ID among the root's descendants, so it is a different object from getRoot(), unlike a
   * root-aliased scroll field.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvLast6Bills;

  private FragmentBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull LayoutBillChartBinding chartContainer,
      @NonNull LayoutBillChart2Binding chartContainer2, @NonNull Guideline end,
      @NonNull LayoutHandsetBinding layoutHandset,
      @NonNull LayoutTotalBillsCardBinding layoutTotalBillsCard,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvBills,
      @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvLast6Bills) {
    this.rootView = rootView;
    this.action = action;
    this.chartContainer = chartContainer;
    this.chartContainer2 = chartContainer2;
    this.end = end;
    this.layoutHandset = layoutHandset;
    this.layoutTotalBillsCard = layoutTotalBillsCard;
    this.loading = loading;
    this.rvBills = rvBills;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvLast6Bills = tvLast6Bills;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The check order fixes what is reported: if chartContainer and rvBills are both absent, the
    // break happens at chartContainer and the message names it.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found. If one throws, the exception leaves
      // bind before the remaining IDs are checked and before any holder exists.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.chartContainer;
      View chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }
      LayoutBillChartBinding binding_chartContainer = LayoutBillChartBinding.bind(chartContainer);

      id = R.id.chartContainer2;
      View chartContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer2 == null) {
        break missingId;
      }
      LayoutBillChart2Binding binding_chartContainer2 = LayoutBillChart2Binding.bind(chartContainer2);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.layout_handset;
      View layoutHandset = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandset == null) {
        break missingId;
      }
      LayoutHandsetBinding binding_layoutHandset = LayoutHandsetBinding.bind(layoutHandset);

      id = R.id.layout_total_bills_card;
      View layoutTotalBillsCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalBillsCard == null) {
        break missingId;
      }
      LayoutTotalBillsCardBinding binding_layoutTotalBillsCard = LayoutTotalBillsCardBinding.bind(layoutTotalBillsCard);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvLast6Bills;
      TextView tvLast6Bills = ViewBindings.findChildViewById(rootView, id);
      if (tvLast6Bills == null) {
        break missingId;
      }

      // Reached only when all lookups and nested binds succeeded; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBillBinding((ConstraintLayout) rootView, binding_action,
          binding_chartContainer, binding_chartContainer2, end, binding_layoutHandset,
          binding_layoutTotalBillsCard, binding_loading, rvBills, scroll, start, swipeRefresh,
          tvLast6Bills);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
