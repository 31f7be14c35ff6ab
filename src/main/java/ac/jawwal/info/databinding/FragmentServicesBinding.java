/*
 * Gives typed access to the views of the services layout, whose root is itself the pull-to-refresh
 * container. inflate creates the layout and passes the root to bind. bind finds each required
 * child in order and wraps the five included layouts (header, loading, search toolbar and three
 * no-result panels) in their own bindings. It builds the instance only when all are present. A
 * missing id ends the search and is reported by resource name in a NullPointerException.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@link R.layout#fragment_services} layout.
 */
public final class FragmentServicesBinding implements ViewBinding {
  /**
   * The root is a SwipeRefreshLayout, not a plain container, and bind casts the received view to
   * that type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView activeServicesList;

  @NonNull
  public final TextView bundlesAndOffersLabel;

  @NonNull
  public final RecyclerView bundlesAndOffersList;

  @NonNull
  public final Guideline end;

  /**
   * This is a nested binding over the include found under R.id.header.
   */
  @NonNull
  public final LayoutToolbarServicesBinding header;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * noActiveResult, noSearchResult and startSearch are three separate bindings of the same
   * LayoutNoResultBinding class, each over its own include, so changing one panel leaves the
   * others untouched.
   */
  @NonNull
  public final LayoutNoResultBinding noActiveResult;

  @NonNull
  public final LayoutNoResultBinding noSearchResult;

  @NonNull
  public final TextView othersServicesLabel;

  @NonNull
  public final RecyclerView othersServicesList;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * This is a nested binding over the include found under R.id.search_toolbar.
   */
  @NonNull
  public final LayoutToolbarOffersSearchBinding searchToolbar;

  @NonNull
  public final TabLayout servicesTab;

  @NonNull
  public final Guideline start;

  @NonNull
  public final LayoutNoResultBinding startSearch;

  /**
   * This holds the same object as rootView, because bind takes it from the root instead of
   * searching the children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Private, so the only way in is bind, which has already confirmed each argument non-null.
   */
  private FragmentServicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView activeServicesList, @NonNull TextView bundlesAndOffersLabel,
      @NonNull RecyclerView bundlesAndOffersList, @NonNull Guideline end,
      @NonNull LayoutToolbarServicesBinding header, @NonNull ContentLoadingBinding loading,
      @NonNull LayoutNoResultBinding noActiveResult, @NonNull LayoutNoResultBinding noSearchResult,
      @NonNull TextView othersServicesLabel, @NonNull RecyclerView othersServicesList,
      @NonNull NestedScrollView scroll, @NonNull LayoutToolbarOffersSearchBinding searchToolbar,
      @NonNull TabLayout servicesTab, @NonNull Guideline start,
      @NonNull LayoutNoResultBinding startSearch, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.activeServicesList = activeServicesList;
    this.bundlesAndOffersLabel = bundlesAndOffersLabel;
    this.bundlesAndOffersList = bundlesAndOffersList;
    this.end = end;
    this.header = header;
    this.loading = loading;
    this.noActiveResult = noActiveResult;
    this.noSearchResult = noSearchResult;
    this.othersServicesLabel = othersServicesLabel;
    this.othersServicesList = othersServicesList;
    this.scroll = scroll;
    this.searchToolbar = searchToolbar;
    this.servicesTab = servicesTab;
    this.start = start;
    this.startSearch = startSearch;
    this.swipeRefresh = swipeRefresh;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added, so the returned view is always the layout
    // root that bind casts. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Every lookup first stores its id, so when a break leaves the block id names the view that
    // was absent.
    missingId: {
      id = R.id.active_services_list;
      // findChildViewById searches below rootView; an include is found by the id on its include
      // tag and then bound.
      RecyclerView activeServicesList = ViewBindings.findChildViewById(rootView, id);
      if (activeServicesList == null) {
        break missingId;
      }

      id = R.id.bundles_and_offers_label;
      TextView bundlesAndOffersLabel = ViewBindings.findChildViewById(rootView, id);
      if (bundlesAndOffersLabel == null) {
        break missingId;
      }

      id = R.id.bundles_and_offers_list;
      RecyclerView bundlesAndOffersList = ViewBindings.findChildViewById(rootView, id);
      if (bundlesAndOffersList == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding right after the lookup means a missing view inside the header layout throws from
      // its own bind before later lookups run.
      LayoutToolbarServicesBinding binding_header = LayoutToolbarServicesBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.no_active_result;
      View noActiveResult = ViewBindings.findChildViewById(rootView, id);
      if (noActiveResult == null) {
        break missingId;
      }
      // Each of the three no-result includes is found by its own id and bound separately, so a
      // missing one is reported under its own name.
      LayoutNoResultBinding binding_noActiveResult = LayoutNoResultBinding.bind(noActiveResult);

      id = R.id.no_search_result;
      View noSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResult == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_noSearchResult = LayoutNoResultBinding.bind(noSearchResult);

      id = R.id.others_services_label;
      TextView othersServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (othersServicesLabel == null) {
        break missingId;
      }

      id = R.id.others_services_list;
      RecyclerView othersServicesList = ViewBindings.findChildViewById(rootView, id);
      if (othersServicesList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      LayoutToolbarOffersSearchBinding binding_searchToolbar = LayoutToolbarOffersSearchBinding.bind(searchToolbar);

      id = R.id.services_tab;
      TabLayout servicesTab = ViewBindings.findChildViewById(rootView, id);
      if (servicesTab == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_search;
      View startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_startSearch = LayoutNoResultBinding.bind(startSearch);

      // Not looked up and not null-checked: the root is reused, since findChildViewById searches
      // only below it and would never return the root itself.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all 16 child lookups succeeded; the root is passed twice, once as
      // rootView and once as swipeRefresh.
      return new FragmentServicesBinding((SwipeRefreshLayout) rootView, activeServicesList,
          bundlesAndOffersLabel, bundlesAndOffersList, end, binding_header, binding_loading,
          binding_noActiveResult, binding_noSearchResult, othersServicesLabel, othersServicesList,
          scroll, binding_searchToolbar, servicesTab, start, binding_startSearch, swipeRefresh,
          topLayout);
    }
    // Only reached by a break; getResourceName turns the stored int into a package:type/name
    // string, such as one ending id/top_layout when that frame was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
