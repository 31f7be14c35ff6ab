/*
 * Binds the views of the fragment_min_bundle layout to typed fields for callers. inflate builds
 * the tree from that layout and passes its root to bind. bind looks up fourteen children by id in
 * order and wraps the four included layouts in their own bindings. It also takes the root itself
 * as the scroll field. A child that cannot be found stops binding with an exception naming it, so
 * a binding is never built with gaps.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * It holds fifteen public final views or bindings, plus the private root. scroll and the root
 * refer to the same object.
 */
public final class FragmentMinBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bundles;

  @NonNull
  public final RecyclerView categoriesList;

  /**
   * The type is plain View, so whatever view carries this id is accepted without a class check.
   */
  @NonNull
  public final View categoriesListBg;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final LayoutNoResultBinding noResult;

  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final Group offersGroup;

  @NonNull
  public final RemainingBundleTextLayoutBinding remainingTextLayout;

  /**
   * This is not looked up. bind fills it with the root view, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout scroll;

  @NonNull
  public final LayoutToolbarOffersSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvNoBundles;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * This is private, so bind is the only way to create an instance, and only after every required
   * child has been found.
   */
  private FragmentMinBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bundles, @NonNull RecyclerView categoriesList,
      @NonNull View categoriesListBg, @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull NestedScrollView mainLayout, @NonNull LayoutNoResultBinding noResult,
      @NonNull RecyclerView offers, @NonNull Group offersGroup,
      @NonNull RemainingBundleTextLayoutBinding remainingTextLayout,
      @NonNull ConstraintLayout scroll, @NonNull LayoutToolbarOffersSearchBinding searchToolbar,
      @NonNull Guideline start, @NonNull TextView tvNoBundles, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.bundles = bundles;
    this.categoriesList = categoriesList;
    this.categoriesListBg = categoriesListBg;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.noResult = noResult;
    this.offers = offers;
    this.offersGroup = offersGroup;
    this.remainingTextLayout = remainingTextLayout;
    this.scroll = scroll;
    this.searchToolbar = searchToolbar;
    this.start = start;
    this.tvNoBundles = tvNoBundles;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent. When attachToParent is
    // true, a non-null parent is needed for the manual addView below, or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_min_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings here, every lookup, including the first, uses the same
   * null-then-break pattern. The first id not found wins, so with both offers and tvSubscribe
   * absent, only offers is named.
   */
  @NonNull
  public static FragmentMinBundleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bundles;
      // If the view found under this id is not a RecyclerView, the assignment throws a
      // ClassCastException rather than taking the missing-view path.
      RecyclerView bundles = ViewBindings.findChildViewById(rootView, id);
      if (bundles == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categories_list_bg;
      View categoriesListBg = ViewBindings.findChildViewById(rootView, id);
      if (categoriesListBg == null) {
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
      // The loading binding is created immediately, so any exception from this nested bind escapes
      // before the later lookups run.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_noResult = LayoutNoResultBinding.bind(noResult);

      id = R.id.offers;
      RecyclerView offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.offersGroup;
      Group offersGroup = ViewBindings.findChildViewById(rootView, id);
      if (offersGroup == null) {
        break missingId;
      }

      id = R.id.remaining_text_layout;
      View remainingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingTextLayout == null) {
        break missingId;
      }
      RemainingBundleTextLayoutBinding binding_remainingTextLayout = RemainingBundleTextLayoutBinding.bind(remainingTextLayout);

      // The root is cast here, partway through the sequence. A root that is not a ConstraintLayout
      // throws a ClassCastException before search_toolbar and the remaining ids are checked, so a
      // later missing child would go unreported.
      ConstraintLayout scroll = (ConstraintLayout) rootView;

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      // The search toolbar is the last of the four included layouts to be wrapped; the remaining
      // lookups are plain views.
      LayoutToolbarOffersSearchBinding binding_searchToolbar = LayoutToolbarOffersSearchBinding.bind(searchToolbar);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvNoBundles;
      TextView tvNoBundles = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBundles == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already held in scroll, so rootView and
      // scroll end up identical.
      return new FragmentMinBundleBinding((ConstraintLayout) rootView, bundles, categoriesList,
          categoriesListBg, end, binding_loading, mainLayout, binding_noResult, offers,
          offersGroup, binding_remainingTextLayout, scroll, binding_searchToolbar, start,
          tvNoBundles, tvSubscribe);
    }
    // The id holds the last value assigned, which is the failing child. Its resource name, of the
    // form package:id/tvNoBundles, is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
