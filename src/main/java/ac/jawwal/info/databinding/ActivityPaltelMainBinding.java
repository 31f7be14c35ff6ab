/*
 * Binds a layout whose ConstraintLayout root holds a backdrop view, a BottomAppBar inside a
 * CoordinatorLayout, a RecyclerView named bottomNav and a FragmentContainerView. Both inflate
 * overloads end in bind, which can also be called directly with a root that is already inflated.
 * bind looks up each required child by ID and stores it in a final field. Because the private
 * constructor sets every field once, a binding never changes which views it points to.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;

@SuppressWarnings("all")
public final class ActivityPaltelMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurBg;

  @NonNull
  public final BottomAppBar bottomAppbar;

  @NonNull
  public final CoordinatorLayout bottomAppbarLayout;

  @NonNull
  public final RecyclerView bottomNav;

  @NonNull
  public final FragmentContainerView paltelHomeNavHost;

  private ActivityPaltelMainBinding(@NonNull ConstraintLayout rootView, @NonNull View blurBg,
      @NonNull BottomAppBar bottomAppbar, @NonNull CoordinatorLayout bottomAppbarLayout,
      @NonNull RecyclerView bottomNav, @NonNull FragmentContainerView paltelHomeNavHost) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.bottomAppbar = bottomAppbar;
    this.bottomAppbarLayout = bottomAppbarLayout;
    this.bottomNav = bottomNav;
    this.paltelHomeNavHost = paltelHomeNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaltelMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaltelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent but leaves the adding to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_paltel_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaltelMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves this block and skips the return. For
    // example, if blur_bg and bottom_appbar exist but bottom_appbar_layout does not, id still
    // holds bottom_appbar_layout when the exception is built.
    missingId: {
      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.bottom_appbar;
      BottomAppBar bottomAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbar == null) {
        break missingId;
      }

      id = R.id.bottom_appbar_layout;
      CoordinatorLayout bottomAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      RecyclerView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.paltel_home_nav_host;
      FragmentContainerView paltelHomeNavHost = ViewBindings.findChildViewById(rootView, id);
      if (paltelHomeNavHost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPaltelMainBinding((ConstraintLayout) rootView, blurBg, bottomAppbar,
          bottomAppbarLayout, bottomNav, paltelHomeNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
