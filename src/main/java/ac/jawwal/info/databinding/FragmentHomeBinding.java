/*
 * Binds fragment_home to typed fields: an AppBarLayout, CollapsingToolbarLayout, Toolbar, cover
 * image, LottieAnimationView, RecyclerView, SwipeRefreshLayout, CoordinatorLayout, and two
 * included layouts held as ContentLoadingBinding and LayoutHeaderMainBinding. inflate creates the
 * tree, optionally attaches it, and passes it to bind, which looks up ten child ids in a fixed
 * order. The first id with no view stops binding with a NullPointerException naming it. Otherwise
 * every field is filled, and the root also serves as navHomeContainer.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final LottieAnimationView letItSnow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Always the same object as rootView; bind sets it without a lookup.
   */
  @NonNull
  public final ConstraintLayout navHomeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutHeaderMainBinding toolbarContainer;

  @NonNull
  public final CoordinatorLayout wwd;

  /**
   * Takes every view already found and typed by bind; being private, it is reached only through
   * inflate or bind.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView cover,
      @NonNull LottieAnimationView letItSnow, @NonNull RecyclerView list,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout navHomeContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull LayoutHeaderMainBinding toolbarContainer, @NonNull CoordinatorLayout wwd) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.cover = cover;
    this.letItSnow = letItSnow;
    this.list = list;
    this.loading = loading;
    this.navHomeContainer = navHomeContainer;
    this.swipeRefresh = swipeRefresh;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the error code below, with id holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.letItSnow;
      LottieAnimationView letItSnow = ViewBindings.findChildViewById(rootView, id);
      if (letItSnow == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading field holds this nested binding, not the found view.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      // The root itself fills the navHomeContainer role, so there is no lookup and this step can
      // never break out. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout navHomeContainer = (ConstraintLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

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
      // toolbarContainer is likewise stored as its LayoutHeaderMainBinding wrapper.
      LayoutHeaderMainBinding binding_toolbarContainer = LayoutHeaderMainBinding.bind(toolbarContainer);

      id = R.id.wwd;
      CoordinatorLayout wwd = ViewBindings.findChildViewById(rootView, id);
      if (wwd == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, appbar, collapsingToolbar, cover,
          letItSnow, list, binding_loading, navHomeContainer, swipeRefresh, toolbar,
          binding_toolbarContainer, wwd);
    }
    // Only reached by a break. getResourceName turns id into its resource name for the message, so
    // if swipe_refresh and wwd are both missing, only swipe_refresh is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
