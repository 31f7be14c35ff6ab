/*
 * Holds typed references to the views of the fragment_reconnect_line layout: an included loading
 * layout, a ProgressButton and a RecyclerView. Either inflate overload turns the layout into views
 * and passes the root to bind. bind checks loading, reconnect and reconnect_services in that order
 * and throws a NullPointerException naming the first missing id; otherwise it builds the instance.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReconnectLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps an included layout; ContentLoadingBinding.bind runs inside this bind, so its own
   * required views must be present too.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ProgressButton reconnect;

  @NonNull
  public final RecyclerView reconnectServices;

  private FragmentReconnectLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingBinding loading, @NonNull ProgressButton reconnect,
      @NonNull RecyclerView reconnectServices) {
    this.rootView = rootView;
    this.loading = loading;
    this.reconnect = reconnect;
    this.reconnectServices = reconnectServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReconnectLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconnectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reconnect_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconnectLineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // findChildViewById searches the root's descendants but not the root; for example, a missing
    // reconnect leaves id at R.id.reconnect for the message below.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.reconnect;
      ProgressButton reconnect = ViewBindings.findChildViewById(rootView, id);
      if (reconnect == null) {
        break missingId;
      }

      id = R.id.reconnect_services;
      RecyclerView reconnectServices = ViewBindings.findChildViewById(rootView, id);
      if (reconnectServices == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentReconnectLineBinding((ConstraintLayout) rootView, binding_loading,
          reconnect, reconnectServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
