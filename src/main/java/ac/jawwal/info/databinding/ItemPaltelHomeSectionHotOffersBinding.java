/*
 * Binds the hot offers section: a header with an all-offers button and arrow, a RecyclerView of
 * offers, a no-result card and an included loading layout that gets its own nested binding. bind
 * looks up each view in order and wraps the loading include through ContentLoadingBinding.bind. It
 * fails with a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemPaltelHomeSectionHotOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allOffers;

  @NonNull
  public final ImageView allOffersArrow;

  @NonNull
  public final TextView hotOffersLabel;

  /**
   * A nested binding for the included loading layout, not a View; callers reach that layout's root
   * and children through this object.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to all the views it references
   * together.
   */
  @NonNull
  public final Group mainLayoutViews;

  @NonNull
  public final CardView noResult;

  @NonNull
  public final ImageView noResultImage;

  @NonNull
  public final RecyclerView rvHotOffers;

  private ItemPaltelHomeSectionHotOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allOffers, @NonNull ImageView allOffersArrow,
      @NonNull TextView hotOffersLabel, @NonNull ContentLoadingBinding loading,
      @NonNull Group mainLayoutViews, @NonNull CardView noResult,
      @NonNull ImageView noResultImage, @NonNull RecyclerView rvHotOffers) {
    this.rootView = rootView;
    this.allOffers = allOffers;
    this.allOffersArrow = allOffersArrow;
    this.hotOffersLabel = hotOffersLabel;
    this.loading = loading;
    this.mainLayoutViews = mainLayoutViews;
    this.noResult = noResult;
    this.noResultImage = noResultImage;
    this.rvHotOffers = rvHotOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelHomeSectionHotOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelHomeSectionHotOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the attachToParent branch below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_paltel_home_section_hot_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelHomeSectionHotOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order: all_offers, all_offers_arrow, hot_offers_label, loading,
    // main_layout_views, no_result, no_result_image, rv_hot_offers. A miss at any step skips the
    // rest.
    missingId: {
      id = R.id.all_offers;
      MaterialButton allOffers = ViewBindings.findChildViewById(rootView, id);
      if (allOffers == null) {
        break missingId;
      }

      id = R.id.all_offers_arrow;
      ImageView allOffersArrow = ViewBindings.findChildViewById(rootView, id);
      if (allOffersArrow == null) {
        break missingId;
      }

      id = R.id.hot_offers_label;
      TextView hotOffersLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotOffersLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View, because the included layout is wrapped by its own binding class
      // rather than cast to a widget type.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Called as soon as the include root is found, so any exception it throws happens before
      // main_layout_views and later ids are checked, propagates directly and bypasses the
      // missing-id message below.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_views;
      Group mainLayoutViews = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutViews == null) {
        break missingId;
      }

      id = R.id.no_result;
      CardView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.no_result_image;
      ImageView noResultImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultImage == null) {
        break missingId;
      }

      id = R.id.rv_hot_offers;
      RecyclerView rvHotOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvHotOffers == null) {
        break missingId;
      }

      // The nested binding, not the raw loading View, is stored; the root cast to ConstraintLayout
      // is done only here.
      return new ItemPaltelHomeSectionHotOffersBinding((ConstraintLayout) rootView, allOffers,
          allOffersArrow, hotOffersLabel, binding_loading, mainLayoutViews, noResult,
          noResultImage, rvHotOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
