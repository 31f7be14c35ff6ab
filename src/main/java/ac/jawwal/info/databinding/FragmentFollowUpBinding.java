/*
 * Binds the fragment_follow_up layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate creates the tree and hands it to bind. bind looks up each required child by ID in a
 * fixed order, wraps the two included layouts (the selected number card and the loading layout) in
 * their own bindings, and passes everything to the private constructor. The root appears twice: as
 * rootView, returned by getRoot, and as mainSwipeRefresh. A second, nested SwipeRefreshLayout is
 * found separately by ID. A missing child ends the lookups, and bind throws with that child's
 * resource name.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowUpBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressButton btnAddComplain;

  /**
   * This is the binding of an included layout, not the raw view; the card's own children are
   * reached through it.
   */
  @NonNull
  public final CorporateServicesNumberSelectedBinding cardSelectedNumber;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * This is the same object as the root returned by getRoot, not a child found by ID.
   */
  @NonNull
  public final SwipeRefreshLayout mainSwipeRefresh;

  @NonNull
  public final RecyclerView rvComplains;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  /**
   * This SwipeRefreshLayout is found by the swipe_refresh ID inside the root, so it is a different
   * object from mainSwipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvComplainsTitle;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final View view4;

  private FragmentFollowUpBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressButton btnAddComplain,
      @NonNull CorporateServicesNumberSelectedBinding cardSelectedNumber,
      @NonNull View dividerBottom, @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull SwipeRefreshLayout mainSwipeRefresh, @NonNull RecyclerView rvComplains,
      @NonNull NestedScrollView scroll, @NonNull SearchView search, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvComplainsTitle,
      @NonNull TextView tvErrorMsg, @NonNull View view4) {
    this.rootView = rootView;
    this.btnAddComplain = btnAddComplain;
    this.cardSelectedNumber = cardSelectedNumber;
    this.dividerBottom = dividerBottom;
    this.end = end;
    this.loading = loading;
    this.mainSwipeRefresh = mainSwipeRefresh;
    this.rvComplains = rvComplains;
    this.scroll = scroll;
    this.search = search;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvComplainsTitle = tvComplainsTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, which bind needs; attaching is done afterwards by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block the code after it can still
    // name the missing ID. The first absent view stops all later lookups, including the binding of
    // later included layouts.
    missingId: {
      id = R.id.btn_add_complain;
      ProgressButton btnAddComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComplain == null) {
        break missingId;
      }

      id = R.id.card_selected_number;
      View cardSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedNumber == null) {
        break missingId;
      }
      // The card is bound as soon as its view is found; only this binding, not the raw card view,
      // reaches the constructor.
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

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      // The root view itself is the main swipe refresh layout.
      SwipeRefreshLayout mainSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvComplains;
      RecyclerView rvComplains = ViewBindings.findChildViewById(rootView, id);
      if (rvComplains == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      // Unlike the root, this layout is searched for among the root's descendants.
      // ViewBindings.findChildViewById does not match the root view itself, which is why the root
      // is taken directly instead of by ID.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvComplainsTitle;
      TextView tvComplainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainsTitle == null) {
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

      // rootView is cast again here and is the same object as mainSwipeRefresh. A root of another
      // type would already have failed at the earlier cast with a ClassCastException.
      return new FragmentFollowUpBinding((SwipeRefreshLayout) rootView, btnAddComplain,
          binding_cardSelectedNumber, dividerBottom, end, binding_loading, mainSwipeRefresh,
          rvComplains, scroll, search, start, swipeRefresh, tvComplainsTitle, tvErrorMsg, view4);
    }
    // This is reached only via a break. For example, if tvErrorMsg is absent, id still equals
    // R.id.tvErrorMsg, and the message carries its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
