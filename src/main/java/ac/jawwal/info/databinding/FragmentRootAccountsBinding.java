/*
 * Holds typed references to the views of the root-accounts fragment layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by id, wraps each included sub-layout in its own binding class, and
 * hands everything to the private constructor. Callers then read the public final fields, and
 * getRoot returns the same object that the swipeRefresh field holds. If any required id is not
 * found, bind throws instead of returning a partly filled binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.fap.view.FABRevealMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentRootAccountsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes the same cast root for this field and for
   * swipeRefresh, so both refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final FABRevealMenu fabMenu;

  @NonNull
  public final ImageView greetingIcon;

  /**
   * A binding for an included sub-layout rather than a plain view; the views inside that include
   * are reached through this object.
   */
  @NonNull
  public final LayoutCorpSpecificBinding header;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvRoots;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final LayoutToolbarCorpSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvRootCompaniesTitle;

  @NonNull
  public final TextView tvRootTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentRootAccountsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View divider,
      @NonNull Guideline end, @NonNull ImageView fab, @NonNull FABRevealMenu fabMenu,
      @NonNull ImageView greetingIcon, @NonNull LayoutCorpSpecificBinding header,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvRoots,
      @NonNull NestedScrollView scroll, @NonNull SearchView search,
      @NonNull LayoutToolbarCorpSearchBinding searchToolbar, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout topLayout,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvRootCompaniesTitle,
      @NonNull TextView tvRootTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.end = end;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.greetingIcon = greetingIcon;
    this.header = header;
    this.loading = loading;
    this.rvRoots = rvRoots;
    this.scroll = scroll;
    this.search = search;
    this.searchToolbar = searchToolbar;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.topLayout = topLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRootCompaniesTitle = tvRootCompaniesTitle;
    this.tvRootTitle = tvRootTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is
    // forced off because LayoutInflater.inflate returns the parent instead of the layout root when
    // it attaches. The explicit addView below attaches instead, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_root_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching. A break therefore carries the id of the
    // first missing view to the code after the block.
    missingId: {
      id = R.id.divider;
      // Lookups run in a fixed order. If both fab and search are missing, the error names fab,
      // because it is checked first.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FABRevealMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.greetingIcon;
      ImageView greetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (greetingIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's root view was found above. Its own binding class now binds the views inside
      // it.
      LayoutCorpSpecificBinding binding_header = LayoutCorpSpecificBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvRoots;
      RecyclerView rvRoots = ViewBindings.findChildViewById(rootView, id);
      if (rvRoots == null) {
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

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      LayoutToolbarCorpSearchBinding binding_searchToolbar = LayoutToolbarCorpSearchBinding.bind(searchToolbar);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // There is no lookup here because the layout root is itself the swipe-refresh view. The cast
      // throws ClassCastException if bind is given a root of another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_root_companies_title;
      TextView tvRootCompaniesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRootCompaniesTitle == null) {
        break missingId;
      }

      id = R.id.tv_root_title;
      TextView tvRootTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRootTitle == null) {
        break missingId;
      }

      return new FragmentRootAccountsBinding((SwipeRefreshLayout) rootView, divider, end, fab,
          fabMenu, greetingIcon, binding_header, binding_loading, rvRoots, scroll, search,
          binding_searchToolbar, start, swipeRefresh, topLayout, tvErrorMsg, tvRootCompaniesTitle,
          tvRootTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an empty required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
