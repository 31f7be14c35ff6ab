/*
 * Binds the corporate orders layout, whose root is a SwipeRefreshLayout, to typed fields. inflate
 * creates the layout and passes the root to bind. bind resolves each view by ID in a fixed order
 * and wraps the included loading layout in ContentLoadingBinding. If any lookup fails, it throws
 * with the name of the first missing ID.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrdersCorporateBinding implements ViewBinding {
  /**
   * Same object as the public swipeRefresh field; getRoot and swipeRefresh both return the root
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvErrorMsg;

  private FragmentOrdersCorporateBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Guideline end, @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull Guideline start, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.end = end;
    this.list = list;
    this.loading = loading;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersCorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so bind receives the layout's own root, not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersCorporateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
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
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The swipe refresh view is the root itself, and findChildViewById looks only beneath
      // rootView, so it is taken by cast; the cast runs before the tvErrorMsg lookup, so a root of
      // another type fails with ClassCastException even if tvErrorMsg is also missing.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new FragmentOrdersCorporateBinding((SwipeRefreshLayout) rootView, end, list,
          binding_loading, start, swipeRefresh, tvErrorMsg);
    }
    // id still holds the ID of the first lookup that returned null, because each step sets it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
