/*
 * Binds the fragment_balnce_history layout to typed fields. These include buttons, text and image
 * views, a card, a constraint Group, a RecyclerView, a nested ConstraintLayout and a nested
 * loading holder. Either inflate overload builds the tree and passes its root to bind. bind looks
 * up each required child by ID in a fixed order and wraps the loading view with
 * ContentLoadingBinding.bind. The scroll field is not looked up; bind sets it to the root itself,
 * so scroll and getRoot return the same object. Any absent required view makes bind throw an
 * exception that names its resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentBalnceHistoryBinding implements ViewBinding {
  /**
   * Same object as scroll; bind fills both from the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView chargevalue;

  @NonNull
  public final TextView chooseDate;

  @NonNull
  public final TextView code;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final View dateFromBg;

  @NonNull
  public final TextView dateFromLabel;

  @NonNull
  public final View dateToBg;

  @NonNull
  public final TextView dateToLabel;

  @NonNull
  public final TextView details;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton endDate;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView filtername;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references;
   * it is found by ID like the other children.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView ivBalanceBackground;

  /**
   * Resolved through findChildViewById, which searches only the root's descendants, so this is an
   * inner ConstraintLayout and not the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Holds the ContentLoadingBinding built from the child with ID loading, not the raw view.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final MaterialButton noteBalance;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not resolved by ID but taken from the root, so it can never be the view named in a
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout scroll;

  @NonNull
  public final View space;

  @NonNull
  public final MaterialButton startDate;

  @NonNull
  public final TextView tvLastBill;

  @NonNull
  public final AppCompatImageView tvPackageDetails;

  @NonNull
  public final TextView tvShekel;

  private FragmentBalnceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView chargevalue, @NonNull TextView chooseDate,
      @NonNull TextView code, @NonNull CardView cvContainer, @NonNull View dateFromBg,
      @NonNull TextView dateFromLabel, @NonNull View dateToBg, @NonNull TextView dateToLabel,
      @NonNull TextView details, @NonNull View divider, @NonNull MaterialButton endDate,
      @NonNull ImageView filter, @NonNull TextView filtername, @NonNull Group groupNoData,
      @NonNull AppCompatImageView ivBalanceBackground, @NonNull ConstraintLayout layout,
      @NonNull ContentLoadingBinding loading, @NonNull Guideline middle, @NonNull TextView msisdn,
      @NonNull MaterialButton noteBalance, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scroll, @NonNull View space, @NonNull MaterialButton startDate,
      @NonNull TextView tvLastBill, @NonNull AppCompatImageView tvPackageDetails,
      @NonNull TextView tvShekel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chargevalue = chargevalue;
    this.chooseDate = chooseDate;
    this.code = code;
    this.cvContainer = cvContainer;
    this.dateFromBg = dateFromBg;
    this.dateFromLabel = dateFromLabel;
    this.dateToBg = dateToBg;
    this.dateToLabel = dateToLabel;
    this.details = details;
    this.divider = divider;
    this.endDate = endDate;
    this.filter = filter;
    this.filtername = filtername;
    this.groupNoData = groupNoData;
    this.ivBalanceBackground = ivBalanceBackground;
    this.layout = layout;
    this.loading = loading;
    this.middle = middle;
    this.msisdn = msisdn;
    this.noteBalance = noteBalance;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.space = space;
    this.startDate = startDate;
    this.tvLastBill = tvLastBill;
    this.tvPackageDetails = tvPackageDetails;
    this.tvShekel = tvShekel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalnceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalnceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is forced false;
    // attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balnce_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalnceHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // IDs are checked top to bottom and the first absent one ends the block, so if filter and
    // msisdn are both missing, only filter is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chargevalue;
      TextView chargevalue = ViewBindings.findChildViewById(rootView, id);
      if (chargevalue == null) {
        break missingId;
      }

      id = R.id.choose_date;
      TextView chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.date_from_bg;
      View dateFromBg = ViewBindings.findChildViewById(rootView, id);
      if (dateFromBg == null) {
        break missingId;
      }

      id = R.id.date_from_label;
      TextView dateFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLabel == null) {
        break missingId;
      }

      id = R.id.date_to_bg;
      View dateToBg = ViewBindings.findChildViewById(rootView, id);
      if (dateToBg == null) {
        break missingId;
      }

      id = R.id.date_to_label;
      TextView dateToLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateToLabel == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_date;
      MaterialButton endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filtername;
      TextView filtername = ViewBindings.findChildViewById(rootView, id);
      if (filtername == null) {
        break missingId;
      }

      id = R.id.group_no_data;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.ivBalanceBackground;
      AppCompatImageView ivBalanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBackground == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById skips the root itself, so this succeeds only when a descendant carries
      // the layout ID.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs as soon as the loading view is found; if it throws, the IDs after it are never
      // checked.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.msisdn;
      TextView msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.note_balance;
      MaterialButton noteBalance = ViewBindings.findChildViewById(rootView, id);
      if (noteBalance == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The scroll container is the root view itself.
      ConstraintLayout scroll = (ConstraintLayout) rootView;

      // The root cast just above has no null check. If the root is not a ConstraintLayout, that
      // cast has already thrown ClassCastException, so space and every later ID go unchecked.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.start_date;
      MaterialButton startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tvLastBill;
      TextView tvLastBill = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBill == null) {
        break missingId;
      }

      id = R.id.tvPackageDetails;
      AppCompatImageView tvPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetails == null) {
        break missingId;
      }

      id = R.id.tvShekel;
      TextView tvShekel = ViewBindings.findChildViewById(rootView, id);
      if (tvShekel == null) {
        break missingId;
      }

      // The root is cast again for rootView and is the same object as scroll, so the holder stores
      // one view in two places.
      return new FragmentBalnceHistoryBinding((ConstraintLayout) rootView, arrow, chargevalue,
          chooseDate, code, cvContainer, dateFromBg, dateFromLabel, dateToBg, dateToLabel, details,
          divider, endDate, filter, filtername, groupNoData, ivBalanceBackground, layout,
          binding_loading, middle, msisdn, noteBalance, recyclerView, scroll, space, startDate,
          tvLastBill, tvPackageDetails, tvShekel);
    }
    // getResourceName turns the last attempted ID into its full name; it is never scroll's, since
    // scroll is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
