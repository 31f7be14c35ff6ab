/*
 * Gives typed access to the views of the fragment_subscribers_services layout, so callers avoid
 * repeated id lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the included loading view in its own binding, and
 * only then builds the holder, whose fields are final. A missing child ends in an exception that
 * names its id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubscribersServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView services;

  private FragmentSubscribersServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView services) {
    this.rootView = rootView;
    this.loading = loading;
    this.services = services;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribersServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribersServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still supply layout
    // params while the adding happens below only on request. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_subscribers_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribersServicesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.services;
      RecyclerView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentSubscribersServicesBinding((ConstraintLayout) rootView, binding_loading,
          services);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
