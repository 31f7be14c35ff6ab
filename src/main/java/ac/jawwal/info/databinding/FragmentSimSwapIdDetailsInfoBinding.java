/*
 * Binds the views of the fragment_sim_swap_id_details_info layout to typed final fields, so
 * callers reach each child without repeated lookups. Either inflate method builds the view tree
 * and passes its root to bind. bind can also be called alone on a view that is already inflated.
 * It finds each required child by id in a fixed order and wraps the included action and loading
 * views in their own binding types. The instance is built only once every child has been found.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimSwapIdDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView alert;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView formItemsList;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final Guideline start;

  private FragmentSimSwapIdDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView alert, @NonNull Guideline end,
      @NonNull RecyclerView formItemsList, @NonNull ContentLoadingBinding loading,
      @NonNull Group mainLayoutGroup, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.alert = alert;
    this.end = end;
    this.formItemsList = formItemsList;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimSwapIdDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater gets no parent to build layout params
    // from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimSwapIdDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always gets the inflated root. Passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sim_swap_id_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimSwapIdDetailsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The checks stop at the first absent view, so only that id reaches the message. For example,
    // if alert is absent, the action lookup before it has already passed, and id still holds
    // R.id.alert at the break.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.form_items_list;
      RecyclerView formItemsList = ViewBindings.findChildViewById(rootView, id);
      if (formItemsList == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is another view type.
      return new FragmentSimSwapIdDetailsInfoBinding((ConstraintLayout) rootView, binding_action,
          alert, end, formItemsList, binding_loading, mainLayoutGroup, start);
    }
    // getResourceName turns the int id into a readable name of the form package:id/alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
