/*
 * Binds the fragment_tawjihi_result layout, whose plain widgets sit alongside included
 * empty-state, loading and timer layouts. inflate creates the views, and bind resolves each id in
 * turn, wrapping each included layout in its own binding as it goes. Construction happens only
 * after the last lookup. Any miss throws a NullPointerException naming the absent resource
 * instead.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTawjihiResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included empty-state layout; its child views are reached through this binding.
   */
  @NonNull
  public final TawjihiResultEmptyStateBinding emptyState;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView results;

  @NonNull
  public final TextView resultsLabel;

  @NonNull
  public final AppCompatEditText search;

  /**
   * timer is an included layout with its own binding, while timerLabel is a separate TextView in
   * this layout.
   */
  @NonNull
  public final TawjihiTimerLayoutBinding timer;

  @NonNull
  public final TextView timerLabel;

  /**
   * Private, so every instance comes from bind with all nine references already resolved.
   */
  private FragmentTawjihiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TawjihiResultEmptyStateBinding emptyState, @NonNull ImageView image,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView results,
      @NonNull TextView resultsLabel, @NonNull AppCompatEditText search,
      @NonNull TawjihiTimerLayoutBinding timer, @NonNull TextView timerLabel) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.image = image;
    this.loading = loading;
    this.results = results;
    this.resultsLabel = resultsLabel;
    this.search = search;
    this.timer = timer;
    this.timerLabel = timerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTawjihiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own, ready to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTawjihiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params, then attaching by hand, keeps root as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_tawjihi_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTawjihiResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The empty state is checked first, so it is the one reported when several ids are missing.
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      TawjihiResultEmptyStateBinding binding_emptyState = TawjihiResultEmptyStateBinding.bind(emptyState);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Each screen's binding wraps its own loading view; this one is separate from the
      // registration screen's.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.results;
      RecyclerView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.results_label;
      TextView resultsLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultsLabel == null) {
        break missingId;
      }

      id = R.id.search;
      // Typed as AppCompatEditText; a view of another type under this id throws ClassCastException
      // here rather than the missing-view error.
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.timer;
      View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      TawjihiTimerLayoutBinding binding_timer = TawjihiTimerLayoutBinding.bind(timer);

      id = R.id.timer_label;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentTawjihiResultBinding((ConstraintLayout) rootView, binding_emptyState,
          image, binding_loading, results, resultsLabel, search, binding_timer, timerLabel);
    }
    // Example: if timer_label were missing, the seven earlier lookups succeed, id holds
    // R.id.timer_label, and the thrown message ends with id/timer_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
