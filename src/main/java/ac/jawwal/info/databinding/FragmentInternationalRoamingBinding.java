/*
 * Holds direct references to the views of the fragment_international_roaming layout through view
 * binding, with no variables or rebinding. inflate always inflates without attaching, adds the
 * root to parent itself when asked, and then calls bind, which looks up each required view by id
 * in a fixed order. The two included layouts, info1 and loading, are wrapped in their own
 * ServiceItemBinding and ContentLoadingBinding. If any required view is absent, bind throws a
 * NullPointerException naming the first id that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInternationalRoamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ServiceItemBinding info1;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvAllCountries;

  @NonNull
  public final RecyclerView rvMostVisited;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvChooseCountry;

  @NonNull
  public final TextView tvMostVisited;

  private FragmentInternationalRoamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv1, @NonNull ServiceItemBinding info1, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvAllCountries, @NonNull RecyclerView rvMostVisited,
      @NonNull NestedScrollView scroll, @NonNull SearchView search,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvChooseCountry,
      @NonNull TextView tvMostVisited) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.info1 = info1;
    this.loading = loading;
    this.rvAllCountries = rvAllCountries;
    this.rvMostVisited = rvMostVisited;
    this.scroll = scroll;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.tvChooseCountry = tvChooseCountry;
    this.tvMostVisited = tvMostVisited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's root, the same view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentInternationalRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the inflated root as the value to
    // bind; with true, LayoutInflater would return parent instead. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_international_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalRoamingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, on a failed lookup, it still holds the missing id
    // when the labeled block is left.
    int id;
    missingId: {
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.info1;
      // Included layouts are first found as plain views, then wrapped in their own binding
      // classes.
      View info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }
      ServiceItemBinding binding_info1 = ServiceItemBinding.bind(info1);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvAllCountries;
      RecyclerView rvAllCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCountries == null) {
        break missingId;
      }

      id = R.id.rvMostVisited;
      RecyclerView rvMostVisited = ViewBindings.findChildViewById(rootView, id);
      if (rvMostVisited == null) {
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

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvChooseCountry;
      TextView tvChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCountry == null) {
        break missingId;
      }

      id = R.id.tvMostVisited;
      TextView tvMostVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvMostVisited == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root is a different view type.
      return new FragmentInternationalRoamingBinding((ConstraintLayout) rootView, cv1,
          binding_info1, binding_loading, rvAllCountries, rvMostVisited, scroll, search,
          swipeRefresh, tvChooseCountry, tvMostVisited);
    }
    // For example, if rvMostVisited is absent, id still equals R.id.rvMostVisited, and
    // getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
