/*
 * Binds the views of the fragment_speed_change layout: an action section, two guidelines, a
 * loading section and the rvSpeeds list. inflate builds the view tree and hands the root to bind.
 * bind looks up the five children by id in a fixed order. It wraps action and loading in their own
 * bindings and constructs the instance only when every child is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSpeedChangeBinding implements ViewBinding {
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

  private FragmentSpeedChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView rvSpeeds,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.end = end;
    this.loading = loading;
    this.rvSpeeds = rvSpeeds;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind always gets the inflated root. Requesting attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_speed_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if rv_speeds is absent, action, end and loading are already found and bound, id
    // is R.id.rv_speeds at the break, and start is not checked.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later ids are checked.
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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is another view type.
      return new FragmentSpeedChangeBinding((ConstraintLayout) rootView, binding_action, end,
          binding_loading, rvSpeeds, start);
    }
    // The failing int id is turned into its package:id/name form so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
