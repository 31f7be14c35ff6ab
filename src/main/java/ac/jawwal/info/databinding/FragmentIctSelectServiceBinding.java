/*
 * Binds fragment_ict_select_service to typed fields: a scrolling main area, a group, two
 * spinner-item includes for prices and products, a sections list with its label and divider, a
 * bottom action include, a loading include and two guidelines. inflate turns the layout resource
 * into a view tree and calls bind on its root. bind looks up eleven ids in a fixed order, wraps
 * the four includes in their own bindings and either returns a filled instance or throws with the
 * first missing id's name.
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

public final class FragmentIctSelectServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layout kept as LayoutBottomActionBinding, so its inner views are typed fields of that
   * binding.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A NestedScrollView inside the root, not the root itself; getRoot returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  /**
   * A ConstraintLayout Group; one visibility change on it applies to all the views it references.
   */
  @NonNull
  public final Group mainLayoutGroup;

  /**
   * prices and products share the FormSpinnerItemBinding type but are two separate included views,
   * told apart by the ids prices and products.
   */
  @NonNull
  public final FormSpinnerItemBinding prices;

  @NonNull
  public final FormSpinnerItemBinding products;

  @NonNull
  public final RecyclerView sectionsList;

  @NonNull
  public final TextView sectionsListLabel;

  /**
   * Bound as a plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View sectionsListLabelDivider;

  @NonNull
  public final Guideline start;

  /**
   * Private, so callers can only obtain instances from bind or inflate, after every view has been
   * found.
   */
  private FragmentIctSelectServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull NestedScrollView mainLayout,
      @NonNull Group mainLayoutGroup, @NonNull FormSpinnerItemBinding prices,
      @NonNull FormSpinnerItemBinding products, @NonNull RecyclerView sectionsList,
      @NonNull TextView sectionsListLabel, @NonNull View sectionsListLabelDivider,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.mainLayoutGroup = mainLayoutGroup;
    this.prices = prices;
    this.products = products;
    this.sectionsList = sectionsList;
    this.sectionsListLabel = sectionsListLabel;
    this.sectionsListLabelDivider = sectionsListLabelDivider;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of parent, as bind needs; parent, if
    // given, only shapes the layout params, and it is added by hand below.
    View root = inflater.inflate(R.layout.fragment_ict_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctSelectServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Ids are checked in this order and the first one missing is reported; with both loading and
      // prices absent, the message names loading.
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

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

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.prices;
      View prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }
      // prices and products each get a new FormSpinnerItemBinding built from their own found view.
      FormSpinnerItemBinding binding_prices = FormSpinnerItemBinding.bind(prices);

      id = R.id.products;
      View products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_products = FormSpinnerItemBinding.bind(products);

      id = R.id.sections_list;
      RecyclerView sectionsList = ViewBindings.findChildViewById(rootView, id);
      if (sectionsList == null) {
        break missingId;
      }

      id = R.id.sections_list_label;
      TextView sectionsListLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionsListLabel == null) {
        break missingId;
      }

      id = R.id.sections_list_label_divider;
      View sectionsListLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionsListLabelDivider == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; a different root type
      // would throw ClassCastException here.
      return new FragmentIctSelectServiceBinding((ConstraintLayout) rootView, binding_action, end,
          binding_loading, mainLayout, mainLayoutGroup, binding_prices, binding_products,
          sectionsList, sectionsListLabel, sectionsListLabelDivider, start);
    }
    // Only a break reaches this point, with id still holding the failed lookup, which
    // getResourceName converts into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
