/*
 * Holds typed references to the views of fragment_trouble_ticket under a ConstraintLayout root.
 * These include a ProgressButton, two nested bindings, a NestedScrollView, a SwipeRefreshLayout, a
 * RecyclerView, an error TextView, guidelines, a Group and plain views. Either inflate overload
 * produces the view tree and passes it to bind. bind checks twelve child ids in a fixed order,
 * builds the two nested bindings from their found roots, and either returns one immutable instance
 * or throws naming the first missing id. No field is ever null in a returned instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTroubleTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnAddATroubleTicket;

  /**
   * A binding over the included card layout rather than the card's root view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final CorporateServicesNumberSelectedBinding cardSelectedNumber;

  /**
   * Kept as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group g1;

  /**
   * Nested binding for the included loading layout, built from its found root in bind.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvTroubleTicket;

  /**
   * Unlike the root, this scroll container is a child found by id, so it must exist inside the
   * layout.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final View view4;

  /**
   * The thirteen arguments must arrive in this order. Several share a type, such as two
   * Guidelines, two Views and two nested roots, so a swapped argument would still compile.
   */
  private FragmentTroubleTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnAddATroubleTicket,
      @NonNull CorporateServicesNumberSelectedBinding cardSelectedNumber,
      @NonNull View dividerBottom, @NonNull Guideline end, @NonNull Group g1,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvTroubleTicket,
      @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvErrorMsg,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnAddATroubleTicket = btnAddATroubleTicket;
    this.cardSelectedNumber = cardSelectedNumber;
    this.dividerBottom = dividerBottom;
    this.end = end;
    this.g1 = g1;
    this.loading = loading;
    this.rvTroubleTicket = rvTroubleTicket;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvErrorMsg = tvErrorMsg;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving layout params and attaching to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the view is added only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_trouble_ticket, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btn_add_a_trouble_ticket;
      ProgressButton btnAddATroubleTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddATroubleTicket == null) {
        break missingId;
      }

      id = R.id.card_selected_number;
      // Found as a plain View because the nested bind below takes the included layout's root, not
      // a typed widget.
      View cardSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedNumber == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included card is never bound from null.
      CorporateServicesNumberSelectedBinding binding_cardSelectedNumber = CorporateServicesNumberSelectedBinding.bind(cardSelectedNumber);

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.g1;
      Group g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The second nested binding is built the same way, only once its root has been found.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rv_trouble_ticket;
      RecyclerView rvTroubleTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvTroubleTicket == null) {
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

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout,
      // even after all twelve lookups pass.
      return new FragmentTroubleTicketBinding((ConstraintLayout) rootView, btnAddATroubleTicket,
          binding_cardSelectedNumber, dividerBottom, end, g1, binding_loading, rvTroubleTicket,
          scroll, start, swipeRefresh, tvErrorMsg, view4);
    }
    // id holds the last lookup attempted. For example, if swipe_refresh is absent, the nine
    // lookups before it succeeded, id equals R.id.swipe_refresh, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
