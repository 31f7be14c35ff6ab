/*
 * Wraps the item_home_section_bundles layout: a ConstraintLayout root with a button, an arrow
 * image, a title, a RecyclerView list and an included card exposed as a nested BundleCardBinding.
 * inflate builds the tree and hands its root to bind. bind finds the children in a fixed order,
 * binds the included card from its own view, and only then builds the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemHomeSectionBundlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allBundles;

  @NonNull
  public final ImageView allBundlesArrow;

  /**
   * Nested binding for the included card; the card's own views are reached through this object
   * rather than through the outer root.
   */
  @NonNull
  public final BundleCardBinding bundleCardContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ItemHomeSectionBundlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allBundles, @NonNull ImageView allBundlesArrow,
      @NonNull BundleCardBinding bundleCardContainer, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allBundles = allBundles;
    this.allBundlesArrow = allBundlesArrow;
    this.bundleCardContainer = bundleCardContainer;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root rather than the
    // parent, so bind receives the view it expects; attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_section_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionBundlesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.all_bundles;
      MaterialButton allBundles = ViewBindings.findChildViewById(rootView, id);
      if (allBundles == null) {
        break missingId;
      }

      id = R.id.all_bundles_arrow;
      ImageView allBundlesArrow = ViewBindings.findChildViewById(rootView, id);
      if (allBundlesArrow == null) {
        break missingId;
      }

      // The included card is first located by its container id; only once it is found is its view
      // passed to BundleCardBinding.bind.
      id = R.id.bundleCardContainer;
      View bundleCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (bundleCardContainer == null) {
        break missingId;
      }
      BundleCardBinding bindingBundleCardContainer = BundleCardBinding.bind(bundleCardContainer);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to ConstraintLayout here,
      // so a root of another type fails with a ClassCastException instead of the missing-view
      // error.
      return new ItemHomeSectionBundlesBinding((ConstraintLayout) rootView, allBundles,
          allBundlesArrow, bindingBundleCardContainer, list, title);
    }
    // id still holds the last id tried, so if only title is absent, the message ends with the
    // resource name for id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
