/*
 * Binds the fragment_change_fixed_line_location layout to typed fields. The inflate methods build
 * the view tree from that layout and pass it to bind. bind looks up each required child by id and
 * returns one holder whose public final fields point straight at those views. Seven children are
 * wrapped in nested binding classes: three spinner items, two edit-text items, the loading block
 * and the terms block. Callers may also call bind on a tree they inflated themselves. Either way
 * the root must be a ConstraintLayout and every listed id must be found, or bind throws before any
 * holder is created.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeFixedLineLocationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBg;

  @NonNull
  public final ProgressButton add;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * area, city and governorate each hold a nested binding rather than a bare view, so their inner
   * widgets are reached through that binding's own fields.
   */
  @NonNull
  public final FormSpinnerItemBinding area;

  @NonNull
  public final FormSpinnerItemBinding city;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterInfo;

  @NonNull
  public final FormSpinnerItemBinding governorate;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * nearBy and street share FormEditTextItemBinding but are bound to different included views, so
   * each keeps its own inner widgets.
   */
  @NonNull
  public final FormEditTextItemBinding nearBy;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FormEditTextItemBinding street;

  @NonNull
  public final TermsLayoutBinding termsLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself checks nothing.
   */
  private FragmentChangeFixedLineLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBg, @NonNull ProgressButton add, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull LinearLayout amountLayout,
      @NonNull FormSpinnerItemBinding area, @NonNull FormSpinnerItemBinding city,
      @NonNull Guideline end, @NonNull TextView enterInfo,
      @NonNull FormSpinnerItemBinding governorate, @NonNull ContentLoadingBinding loading,
      @NonNull FormEditTextItemBinding nearBy, @NonNull ScrollView scroll,
      @NonNull Guideline start, @NonNull FormEditTextItemBinding street,
      @NonNull TermsLayoutBinding termsLayout) {
    this.rootView = rootView;
    this.actionBg = actionBg;
    this.add = add;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.area = area;
    this.city = city;
    this.end = end;
    this.enterInfo = enterInfo;
    this.governorate = governorate;
    this.loading = loading;
    this.nearBy = nearBy;
    this.scroll = scroll;
    this.start = start;
    this.street = street;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places it.
   */
  @NonNull
  public static FragmentChangeFixedLineLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeFixedLineLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it yet.
    View root = inflater.inflate(R.layout.fragment_change_fixed_line_location, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first absent one; later ids are not
   * searched, so the error names only that first gap.
   */
  @NonNull
  public static FragmentChangeFixedLineLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the tree has action_bg and add but no amount, id still holds R.id.amount when
    // the break runs, and the message ends with that id's resource name, of the form
    // package:id/amount.
    missingId: {
      id = R.id.action_bg;
      View actionBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.add;
      ProgressButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.area;
      // Fetched as a plain View because the nested binding's bind takes the included layout's root
      // and resolves that layout's children from it.
      View area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_area = FormSpinnerItemBinding.bind(area);

      id = R.id.city;
      View city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_city = FormSpinnerItemBinding.bind(city);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.enter_info;
      TextView enterInfo = ViewBindings.findChildViewById(rootView, id);
      if (enterInfo == null) {
        break missingId;
      }

      id = R.id.governorate;
      View governorate = ViewBindings.findChildViewById(rootView, id);
      if (governorate == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_governorate = FormSpinnerItemBinding.bind(governorate);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.near_by;
      View nearBy = ViewBindings.findChildViewById(rootView, id);
      if (nearBy == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_nearBy = FormEditTextItemBinding.bind(nearBy);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.street;
      View street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_street = FormEditTextItemBinding.bind(street);

      id = R.id.terms_layout;
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      TermsLayoutBinding binding_termsLayout = TermsLayoutBinding.bind(termsLayout);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all children were found.
      return new FragmentChangeFixedLineLocationBinding((ConstraintLayout) rootView, actionBg, add,
          amount, amountLabel, amountLayout, binding_area, binding_city, end, enterInfo,
          binding_governorate, binding_loading, binding_nearBy, scroll, start, binding_street,
          binding_termsLayout);
    }
    // Reached only through a break, with id still holding the id that came back null;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
