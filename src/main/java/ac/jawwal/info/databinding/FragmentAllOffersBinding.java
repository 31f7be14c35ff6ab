/*
 * Binds the all-offers layout, which holds two lists, a search toolbar, loading and no-result
 * panels, and layout guidelines. Inflating goes through bind, which looks up each id in a fixed
 * order and fails on the first absent one. The same included no-result layout appears twice under
 * different ids, so the object holds two separate nested bindings over two separate subtrees.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and non-null after bind, and they point into the tree that was bound.
 */
public final class FragmentAllOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSuggestedOffers;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * This and startSearch have the same binding type but wrap different subtrees, so changing one
   * does not affect the other.
   */
  @NonNull
  public final LayoutNoResultBinding noResult;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final LayoutToolbarOffersSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final LayoutNoResultBinding startSearch;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Reached only through bind, once each view has been found.
   */
  private FragmentAllOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSuggestedOffers, @NonNull RecyclerView categoriesList,
      @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull LayoutNoResultBinding noResult, @NonNull TextView noResultText,
      @NonNull RecyclerView offersList, @NonNull LayoutToolbarOffersSearchBinding searchToolbar,
      @NonNull Guideline start, @NonNull LayoutNoResultBinding startSearch,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.allSuggestedOffers = allSuggestedOffers;
    this.categoriesList = categoriesList;
    this.end = end;
    this.loading = loading;
    this.noResult = noResult;
    this.noResultText = noResultText;
    this.offersList = offersList;
    this.searchToolbar = searchToolbar;
    this.start = start;
    this.startSearch = startSearch;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_all_offers, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllOffersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.all_suggested_offers;
      TextView allSuggestedOffers = ViewBindings.findChildViewById(rootView, id);
      if (allSuggestedOffers == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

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

      // An included layout is first found as a View under its include id, then wrapped by that
      // layout's binding.
      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_noResult = LayoutNoResultBinding.bind(noResult);

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.offers_list;
      RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      LayoutToolbarOffersSearchBinding binding_searchToolbar = LayoutToolbarOffersSearchBinding.bind(searchToolbar);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_search;
      View startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }
      // A second bind on the same binding class, run on a different view, so it produces an
      // independent instance.
      LayoutNoResultBinding binding_startSearch = LayoutNoResultBinding.bind(startSearch);

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view passed to bind throws
      // ClassCastException here.
      return new FragmentAllOffersBinding((ConstraintLayout) rootView, allSuggestedOffers,
          categoriesList, end, binding_loading, binding_noResult, noResultText, offersList,
          binding_searchToolbar, start, binding_startSearch, topLayout);
    }
    // Only a break leads here. id still holds the last id tried, so the message names the first
    // absent view, for example one ending id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
