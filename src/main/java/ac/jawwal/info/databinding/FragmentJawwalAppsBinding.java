/*
 * Provides typed access to the apps screen layout: two guidelines, a scroll container, the app
 * list and an included loading section. bind looks up each id in the order end, loading,
 * rvJawwalApps, scroll, start, and stops at the first missing one with a NullPointerException
 * naming it. The loading view is wrapped in its own ContentLoadingBinding before the instance is
 * built.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.fragment_jawwal_apps.
 */
public final class FragmentJawwalAppsBinding implements ViewBinding {

  /**
   * The layout's root, held as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with ID R.id.end.
   */
  @NonNull
  public final Guideline end;

  /**
   * The binding field for the view with ID R.id.loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * The binding field for the view with ID R.id.rvJawwalApps.
   */
  @NonNull
  public final RecyclerView rvJawwalApps;

  /**
   * The binding field for the view with ID R.id.scroll.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * The binding field for the view with ID R.id.start.
   */
  @NonNull
  public final Guideline start;

  private FragmentJawwalAppsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvJawwalApps,
      @NonNull NestedScrollView scroll, @NonNull Guideline start) {
    this.rootView = rootView;
    this.end = end;
    this.loading = loading;
    this.rvJawwalApps = rvJawwalApps;
    this.scroll = scroll;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJawwalAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJawwalAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only place the tree joins the
    // parent.
    View root = inflater.inflate(R.layout.fragment_jawwal_apps, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJawwalAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // Held as a plain View first because the found view is the root of an included layout, which
      // is then wrapped by ContentLoadingBinding.bind.
      View loading;
      id = R.id.loading;
      loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is stored instead of the raw view, so callers reach the loading
      // section's views through loading's own fields.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvJawwalApps;
      RecyclerView rvJawwalApps = ViewBindings.findChildViewById(rootView, id);
      if (rvJawwalApps == null) {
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

      // Reached only when all five lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentJawwalAppsBinding((ConstraintLayout) rootView, end, binding_loading,
          rvJawwalApps, scroll, start);
    }
    // Reports whichever id was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
