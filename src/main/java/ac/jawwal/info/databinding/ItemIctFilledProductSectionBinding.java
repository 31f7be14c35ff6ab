/*
 * Wraps the item_ict_filled_product_section layout, whose ConstraintLayout root contains two
 * included layouts: multi, bound as ItemIctListFilledProductSectionBinding, and single, bound as
 * ItemIctSingleFilledSectionBinding. bind takes the root as governorateLayout, finds each include
 * by id and binds it, then builds the outer binding. Callers reach either variant's views through
 * the nested fields.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIctFilledProductSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout governorateLayout;

  @NonNull
  public final ItemIctListFilledProductSectionBinding multi;

  @NonNull
  public final ItemIctSingleFilledSectionBinding single;

  private ItemIctFilledProductSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout governorateLayout,
      @NonNull ItemIctListFilledProductSectionBinding multi,
      @NonNull ItemIctSingleFilledSectionBinding single) {
    this.rootView = rootView;
    this.governorateLayout = governorateLayout;
    this.multi = multi;
    this.single = single;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIctFilledProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctFilledProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation so the layout root, not the parent, is returned for bind;
    // attachToParent true then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ict_filled_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctFilledProductSectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, which is why id has no value yet at
      // this point; every break below assigns id first.
      ConstraintLayout governorateLayout = (ConstraintLayout) rootView;

      id = R.id.multi;
      View multi = ViewBindings.findChildViewById(rootView, id);
      if (multi == null) {
        break missingId;
      }
      // The multi include's inner views are resolved by its own binding's bind before single is
      // even looked up.
      ItemIctListFilledProductSectionBinding bindingMulti = ItemIctListFilledProductSectionBinding.bind(multi);

      id = R.id.single;
      View single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }
      ItemIctSingleFilledSectionBinding bindingSingle = ItemIctSingleFilledSectionBinding.bind(single);

      return new ItemIctFilledProductSectionBinding((ConstraintLayout) rootView, governorateLayout,
          bindingMulti, bindingSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
