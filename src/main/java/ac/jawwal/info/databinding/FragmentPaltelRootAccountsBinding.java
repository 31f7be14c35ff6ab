/*
 * Wraps the root-accounts screen layout, whose root is a SwipeRefreshLayout, and holds typed
 * references to its child views and to the bindings of three included layouts. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated view
 * straight to bind. bind looks up each required child in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. Otherwise it builds the holder through the
 * private constructor, whose fields are all final.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaltelRootAccountsBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and swipeRefresh holds the same object.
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
   * Binding of an included layout, built by LayoutCorpSpecificBinding.bind on the view with id
   * header, so that layout's own children are reached through this object.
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
  public final LayoutToolbarCorpSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  /**
   * Not looked up by id: bind assigns the root itself here, so this always equals rootView.
   */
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
   * Private, so instances come only from bind, which calls this after every lookup has succeeded
   * and so passes a non-null value for each argument.
   */
  private FragmentPaltelRootAccountsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View divider, @NonNull Guideline end, @NonNull ImageView fab,
      @NonNull FABRevealMenu fabMenu, @NonNull ImageView greetingIcon,
      @NonNull LayoutCorpSpecificBinding header, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvRoots, @NonNull NestedScrollView scroll,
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

  /**
   * With a null parent the inflater has no container to build the root's LayoutParams from, so
   * attributes such as layout_width on the root are not applied.
   */
  @NonNull
  public static FragmentPaltelRootAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaltelRootAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives that root; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_paltel_root_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaltelRootAccountsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The successful path returns from inside this block, so the two lines after it run only after
    // a break.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      // The lookup's result type is inferred from the variable, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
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
      // The nested bind runs as soon as the include is found; any exception it throws leaves this
      // method before loading and the later views are checked.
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

      // The root doubles as swipeRefresh and needs no id check; the cast throws ClassCastException
      // if bind is given a root of another type.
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

      // The root is cast again for the rootView field, so rootView and swipeRefresh end up as the
      // same SwipeRefreshLayout.
      return new FragmentPaltelRootAccountsBinding((SwipeRefreshLayout) rootView, divider, end, fab,
          fabMenu, greetingIcon, binding_header, binding_loading, rvRoots, scroll,
          binding_searchToolbar, start, swipeRefresh, topLayout, tvErrorMsg, tvRootCompaniesTitle,
          tvRootTitle);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry; id still
    // holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the first lookup fails, the message reads Missing required view with ID:
    // followed by the package and id/divider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
