/*
 * Wraps the speed-upgrade layout so callers get typed, non-null references to its title, speed
 * list, loading and no-result sections, bottom action bar and two guidelines. inflate builds the
 * view tree and passes its root to bind, or a caller can pass an existing view straight to bind.
 * bind looks up each required child by ID, wraps included sub-layouts in their own binding objects
 * and stores everything in final fields. If any ID is not found, it throws instead of returning a
 * partial object.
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

public final class FragmentSpeedUpgradeBinding implements ViewBinding {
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
  public final SpeedNoResultLayoutBinding tvNoResult;

  @NonNull
  public final TextView tvTitle;

  private FragmentSpeedUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvSpeeds,
      @NonNull Guideline start, @NonNull SpeedNoResultLayoutBinding tvNoResult,
      @NonNull TextView tvTitle) {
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
  public static FragmentSpeedUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the addView below does the
    // attaching; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speed_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so any break leaves id naming the view
    // that was not found. For example, if rv_speeds is absent, id equals R.id.rv_speeds when the
    // code below builds the message.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the children of rootView, never rootView itself.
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
      View tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }
      SpeedNoResultLayoutBinding binding_tvNoResult = SpeedNoResultLayoutBinding.bind(tvNoResult);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentSpeedUpgradeBinding((ConstraintLayout) rootView, binding_action, end,
          binding_loading, rvSpeeds, start, binding_tvNoResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
