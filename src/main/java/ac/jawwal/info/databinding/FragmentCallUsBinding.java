/*
 * Binds R.layout.fragment_call_us, whose ConstraintLayout root must contain an included loading
 * layout and a RecyclerView under R.id.rvInfo. inflate builds the tree and passes the root to
 * bind. bind checks both ids in order, wraps the loading view in ContentLoadingBinding, and either
 * returns the instance or throws NullPointerException naming the first missing id.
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

public final class FragmentCallUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding rather than the raw view found under R.id.loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvInfo;

  private FragmentCallUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent or layout parameters; attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. A true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // loading is checked first, so if both ids are absent the message names R.id.loading.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is bound before rvInfo is looked up.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new FragmentCallUsBinding((ConstraintLayout) rootView, binding_loading, rvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
