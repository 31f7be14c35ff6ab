/*
 * Gives typed access to the views of the fragment_paltel_home layout, whose root must be a
 * ConstraintLayout. The two inflate overloads both end in bind, which finds twelve required
 * children by id in a fixed order. The switch_number_layout and toolbarContainer includes are
 * wrapped in their own binding types. The navHomeContainer field is not looked up: it is the root
 * itself, so it and getRoot return the same object. The first id that is not found ends bind with
 * a NullPointerException naming it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPaltelHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View blurBg;

  @NonNull
  public final ConstraintLayout bottomNavbarSkeleton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final ConstraintLayout headerSkeleton;

  @NonNull
  public final RecyclerView list;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout navHomeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Included layouts: switchNumberLayout and toolbarContainer give access to their children
   * through their own binding objects.
   */
  @NonNull
  public final SwitchNumberLayoutBinding switchNumberLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutHeaderPaltelMainBinding toolbarContainer;

  @NonNull
  public final CoordinatorLayout wwd;

  private FragmentPaltelHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View blurBg, @NonNull ConstraintLayout bottomNavbarSkeleton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView cover,
      @NonNull ConstraintLayout headerSkeleton, @NonNull RecyclerView list,
      @NonNull ConstraintLayout navHomeContainer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwitchNumberLayoutBinding switchNumberLayout, @NonNull Toolbar toolbar,
      @NonNull LayoutHeaderPaltelMainBinding toolbarContainer, @NonNull CoordinatorLayout wwd) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blurBg = blurBg;
    this.bottomNavbarSkeleton = bottomNavbarSkeleton;
    this.collapsingToolbar = collapsingToolbar;
    this.cover = cover;
    this.headerSkeleton = headerSkeleton;
    this.list = list;
    this.navHomeContainer = navHomeContainer;
    this.swipeRefresh = swipeRefresh;
    this.switchNumberLayout = switchNumberLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.wwd = wwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaltelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaltelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand below, because inflating with true returns the
    // parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_paltel_home, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaltelHomeBinding bind(@NonNull View rootView) {
    // Lives outside the block so that after a break it still names the id that was not found.
    int id;
    // Each failed lookup breaks to the error path below; success leaves only by the return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.bottomNavbarSkeleton;
      ConstraintLayout bottomNavbarSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavbarSkeleton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.headerSkeleton;
      ConstraintLayout headerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headerSkeleton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Uses the root itself without a lookup or a change to id, between the list and
      // swipe_refresh lookups; a root of another type throws a ClassCastException here.
      ConstraintLayout navHomeContainer = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.switch_number_layout;
      View switchNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchNumberLayout == null) {
        break missingId;
      }
      // Wraps the included switch-number view before the remaining lookups run.
      SwitchNumberLayoutBinding binding_switchNumberLayout = SwitchNumberLayoutBinding.bind(switchNumberLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The view found under toolbarContainer is wrapped as LayoutHeaderPaltelMainBinding; the
      // Toolbar above is a separate field found by its own id.
      LayoutHeaderPaltelMainBinding binding_toolbarContainer = LayoutHeaderPaltelMainBinding.bind(toolbarContainer);

      id = R.id.wwd;
      CoordinatorLayout wwd = ViewBindings.findChildViewById(rootView, id);
      if (wwd == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is passed as both rootView and
      // navHomeContainer.
      return new FragmentPaltelHomeBinding((ConstraintLayout) rootView, appbar, blurBg,
          bottomNavbarSkeleton, collapsingToolbar, cover, headerSkeleton, list, navHomeContainer,
          swipeRefresh, binding_switchNumberLayout, toolbar, binding_toolbarContainer, wwd);
    }
    // getResourceName yields package:type/entry, so a missing cover gives a message ending in
    // id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; any later missing ones go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
