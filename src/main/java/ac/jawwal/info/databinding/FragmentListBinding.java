/*
 * View binding for a layout whose ConstraintLayout root holds a RecyclerView, an included loading
 * layout, a SwipeRefreshLayout and an error TextView. Both inflate methods end in bind, which
 * looks each child up by id. It builds the instance only if all four are present; otherwise it
 * throws with the name of the first id not found. The fields are final and set once, so a binding
 * stays tied to the views it was built from.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvErrorMsg;

  private FragmentListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.swipeRefresh = swipeRefresh;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so a break leaves the
    // failing id for the message. For example, if the swipe refresh view is absent, id is
    // R.id.swipe_refresh when the block is left.
    missingId: {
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
      // The included layout is wrapped in its own binding rather than stored as a plain View.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentListBinding((ConstraintLayout) rootView, list, binding_loading, swipeRefresh, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
