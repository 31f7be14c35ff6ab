/*
 * Wraps the item_ict_filled_section layout, with the same shape as the product variant: the
 * ConstraintLayout root doubles as governorateLayout and holds two included layouts. Of these,
 * multi is bound as ItemIctListFilledSectionBinding and single as
 * ItemIctSingleFilledSectionBinding. bind resolves multi, then single, and nests their bindings
 * before building the outer object.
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

public final class ItemIctFilledSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the root; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout governorateLayout;

  @NonNull
  public final ItemIctListFilledSectionBinding multi;

  @NonNull
  public final ItemIctSingleFilledSectionBinding single;

  private ItemIctFilledSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout governorateLayout,
      @NonNull ItemIctListFilledSectionBinding multi,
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
  public static ItemIctFilledSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctFilledSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off at inflation so bind gets the layout root; the later addView path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ict_filled_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctFilledSectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      ConstraintLayout governorateLayout = (ConstraintLayout) rootView;

      id = R.id.multi;
      View multi = ViewBindings.findChildViewById(rootView, id);
      if (multi == null) {
        break missingId;
      }
      // Only the multi binding type differs from the product variant; single uses
      // ItemIctSingleFilledSectionBinding in both.
      ItemIctListFilledSectionBinding bindingMulti = ItemIctListFilledSectionBinding.bind(multi);

      id = R.id.single;
      View single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }
      ItemIctSingleFilledSectionBinding bindingSingle = ItemIctSingleFilledSectionBinding.bind(single);

      return new ItemIctFilledSectionBinding((ConstraintLayout) rootView, governorateLayout,
          bindingMulti, bindingSingle);
    }
    // If multi is found but single is absent, id is R.id.single and the already built multi
    // binding is dropped when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
