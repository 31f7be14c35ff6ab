/*
 * Binds the section-products layout: a bottom-action include, a list label, a loading include, a
 * constraint Group and the products RecyclerView inside a ConstraintLayout root. inflate creates
 * the layout and passes the root to bind. bind resolves every id in order, wrapping the two
 * includes in their own binding classes. It returns the finished binding only when all five are
 * found and otherwise throws with the missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSectionProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final RecyclerView productsList;

  private FragmentSectionProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView listLabel,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayoutGroup,
      @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.action = action;
    this.listLabel = listLabel;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that bind always gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_section_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is set before each lookup. After a break, the code past the block knows
    // which view was absent.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The action include is wrapped before the label is checked. A layout missing both therefore
      // reports the action id.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.list_label;
      TextView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_group;
      // A ConstraintLayout Group has no content of its own; it sets visibility for the views it
      // references. It is still required here like any other id.
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type fails
      // after all lookups have passed.
      return new FragmentSectionProductsBinding((ConstraintLayout) rootView, binding_action, listLabel,
          binding_loading, mainLayoutGroup, productsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
