/*
 * Binds the corporate reports screen, whose root is a SwipeRefreshLayout wrapping a scroll area
 * with a selected-number card, a card container, a reports list, an error message, terms text and
 * a loading overlay. inflate produces a root and passes it to bind. bind finds each child by id in
 * a fixed order, turns the two included layouts into their own bindings, and builds the instance.
 * The first missing child aborts bind with a NullPointerException naming that child.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateReportsBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh: bind passes the one root view into both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Binding for the included selected-number card layout, so its inner views are typed too.
   */
  @NonNull
  public final CorporateServicesNumberSelectedBinding cardSelectedNumber;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * Not found by id. bind assigns the root itself here, so this lookup can never be the one that
   * fails.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTerms;

  /**
   * Reached only from bind once all children are present.
   */
  private FragmentCorporateReportsBinding(
      @NonNull SwipeRefreshLayout rootView,
      @NonNull CorporateServicesNumberSelectedBinding cardSelectedNumber,
      @NonNull CardView cvContainer, @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvReports, @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cardSelectedNumber = cardSelectedNumber;
    this.cvContainer = cvContainer;
    this.end = end;
    this.loading = loading;
    this.rvReports = rvReports;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the SwipeRefreshLayout root instead of the parent.
    // Attaching is done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_corporate_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateReportsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.card_selected_number;
      View cardSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedNumber == null) {
        break missingId;
      }
      // The included card is bound here, before the lookups that follow.
      CorporateServicesNumberSelectedBinding binding_cardSelectedNumber = CorporateServicesNumberSelectedBinding.bind(cardSelectedNumber);

      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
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

      // The root view is the swipe refresh layout itself
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root assignment; both text views are still required children.
      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. A non-SwipeRefreshLayout root would
      // already have failed at the earlier cast.
      return new FragmentCorporateReportsBinding((SwipeRefreshLayout) rootView,
          binding_cardSelectedNumber, cvContainer, end, binding_loading, rvReports, scroll, start,
          swipeRefresh, tvErrorMsg, tvTerms);
    }
    // Gives the exception a resource name such as package:id/tvTerms instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
