/*
 * Wraps the item_home_section_offers layout: a ConstraintLayout root with an all-offers button, a
 * hot-offers text, a RecyclerView list and an included layout bound as ContentNoOffersBinding.
 * inflate creates the tree and delegates to bind. bind checks the four children in declaration
 * order and nests the included layout's binding before constructing the object.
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

import com.google.android.material.button.MaterialButton;

public final class ItemHomeSectionOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allOffers;

  @NonNull
  public final TextView hotOffers;

  @NonNull
  public final RecyclerView list;

  /**
   * Binding for the included no-offers layout, built from the view found under the no_offers id.
   */
  @NonNull
  public final ContentNoOffersBinding noOffers;

  private ItemHomeSectionOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allOffers, @NonNull TextView hotOffers, @NonNull RecyclerView list,
      @NonNull ContentNoOffersBinding noOffers) {
    this.rootView = rootView;
    this.allOffers = allOffers;
    this.hotOffers = hotOffers;
    this.list = list;
    this.noOffers = noOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so the returned view is
    // this layout's root. addView attaches it afterwards when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_section_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionOffersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.all_offers;
      MaterialButton allOffers = ViewBindings.findChildViewById(rootView, id);
      if (allOffers == null) {
        break missingId;
      }

      id = R.id.hot_offers;
      TextView hotOffers = ViewBindings.findChildViewById(rootView, id);
      if (hotOffers == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View; its own children are resolved by
      // ContentNoOffersBinding.bind, not here.
      id = R.id.no_offers;
      View noOffers = ViewBindings.findChildViewById(rootView, id);
      if (noOffers == null) {
        break missingId;
      }
      ContentNoOffersBinding bindingNoOffers = ContentNoOffersBinding.bind(noOffers);

      return new ItemHomeSectionOffersBinding((ConstraintLayout) rootView, allOffers, hotOffers,
          list, bindingNoOffers);
    }
    // Example: when all_offers and hot_offers exist but list does not, id is R.id.list at the
    // break and the exception names that id, never no_offers, since later lookups are not
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
