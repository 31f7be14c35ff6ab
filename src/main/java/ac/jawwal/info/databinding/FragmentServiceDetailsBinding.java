/*
 * Gives typed access to the views of the service-details layout. inflate creates the layout and
 * passes the root to bind, which resolves the children one by one and turns the loading include
 * into its own binding. An instance is built only when every lookup succeeds. The first id not
 * found ends the search and is thrown by resource name in a NullPointerException.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.SwitchMaterial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@link R.layout#fragment_service_details} layout.
 */
public final class FragmentServiceDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to ConstraintLayout, so the layout's root must
   * have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline end;

  /**
   * This is a nested binding created from the include found under R.id.loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TabLayout renewableSegment;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The type is the app's own SwitchMaterial in ac.jawwal.info.widget, not the Material components
   * class.
   */
  @NonNull
  public final SwitchMaterial switchInternet;

  @NonNull
  public final TextView tvNoOffers;

  /**
   * Reachable only through bind, after each argument has been checked non-null.
   */
  private FragmentServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull TabLayout renewableSegment,
      @NonNull RecyclerView rvOffers, @NonNull NestedScrollView scroll, @NonNull SearchView search,
      @NonNull Guideline start, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwitchMaterial switchInternet, @NonNull TextView tvNoOffers) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.end = end;
    this.loading = loading;
    this.renewableSegment = renewableSegment;
    this.rvOffers = rvOffers;
    this.scroll = scroll;
    this.search = search;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.switchInternet = switchInternet;
    this.tvNoOffers = tvNoOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not resolved, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps the returned view the layout root, which bind
    // needs; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is assigned before every lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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
      // Binding the include here means errors from its own required views arise before the
      // remaining lookups run.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.renewable_segment;
      TabLayout renewableSegment = ViewBindings.findChildViewById(rootView, id);
      if (renewableSegment == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.switch_internet;
      SwitchMaterial switchInternet = ViewBindings.findChildViewById(rootView, id);
      if (switchInternet == null) {
        break missingId;
      }

      id = R.id.tvNoOffers;
      TextView tvNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffers == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded.
      return new FragmentServiceDetailsBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, end, binding_loading, renewableSegment, rvOffers, scroll, search, start,
          swipeRefresh, switchInternet, tvNoOffers);
    }
    // Only reached by a break; getResourceName turns the stored int into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
