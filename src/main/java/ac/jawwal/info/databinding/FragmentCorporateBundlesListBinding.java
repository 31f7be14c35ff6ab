/*
 * View binding for the corporate bundles list layout: a root ConstraintLayout with a bottom action
 * include, a label and a RecyclerView. bind looks up the three child ids in order and wraps the
 * action include in its own binding. It also reuses the root as the swipeRefresh field. inflate
 * inflates detached and attaches the view itself when asked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateBundlesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed ConstraintLayout and set by bind to the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout swipeRefresh;

  private FragmentCorporateBundlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView label,
      @NonNull RecyclerView list, @NonNull ConstraintLayout swipeRefresh) {
    this.rootView = rootView;
    this.action = action;
    this.label = label;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateBundlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateBundlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_corporate_bundles_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateBundlesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list;
      // bind only finds the list; it sets neither an adapter nor a layout manager.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root doubles as swipeRefresh; a root of another type throws ClassCastException here,
      // not the missing-id exception.
      ConstraintLayout swipeRefresh = (ConstraintLayout) rootView;

      return new FragmentCorporateBundlesListBinding((ConstraintLayout) rootView, binding_action,
          label, list, swipeRefresh);
    }
    // Only action, label or list can be named here, since the root is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
