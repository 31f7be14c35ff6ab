/*
 * Gives typed access to the views of the fragment_super_fast_internet_services layout: a title, a
 * no-result text, a RecyclerView of speeds, two guidelines, and the included action and loading
 * layouts. The inflate methods build the tree and forward its root to bind. bind resolves each
 * child in order, wraps the two includes in nested bindings, and creates the holder only when
 * nothing is missing. Otherwise it throws with the id of the missing view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSuperFastInternetServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvSpeeds;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitle;

  private FragmentSuperFastInternetServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvSpeeds,
      @NonNull Guideline start, @NonNull TextView tvNoResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.action = action;
    this.end = end;
    this.loading = loading;
    this.rvSpeeds = rvSpeeds;
    this.start = start;
    this.tvNoResult = tvNoResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperFastInternetServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperFastInternetServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached by the inflater, and addView runs
    // only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_super_fast_internet_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperFastInternetServicesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The children are checked in the order below, so only the first missing one is reported. For
    // example, with start and tv_title both absent, id holds R.id.start when the block ends.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rv_speeds;
      RecyclerView rvSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeeds == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      // Here tv_no_result must itself be a TextView. A view of another class with this id fails
      // the cast at this assignment.
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of fragment_super_fast_internet_services to be a
      // ConstraintLayout. All seven lookups have succeeded by this point.
      return new FragmentSuperFastInternetServicesBinding((ConstraintLayout) rootView, binding_action,
          end, binding_loading, rvSpeeds, start, tvNoResult, tvTitle);
    }
    // The message carries the full resource name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
