/*
 * Gives typed access to the views of the fragment_paltel_corporate_transaction_history layout,
 * whose root must be a SwipeRefreshLayout. The two inflate overloads both end in bind, which finds
 * sixteen required children by id in a fixed order and wraps the three included sub-layouts in
 * their own binding types. The swipeRefresh field is not looked up: it is the root view itself, so
 * it and getRoot return the same object. The first id that is not found stops bind and is named in
 * a NullPointerException.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentPaltelCorporateTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View dateFromBg;

  @NonNull
  public final TextView dateFromLabel;

  @NonNull
  public final View dateToBg;

  @NonNull
  public final TextView dateToLabel;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyMessage;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call here
   * can show or hide all of them together.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final MaterialButton endDate;

  /**
   * Included loading layout, reached through its own binding object.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * sprSubAccounts and sprType share the FormSpinnerItemBinding type and are told apart only by
   * the id each was found under.
   */
  @NonNull
  public final FormSpinnerItemBinding sprSubAccounts;

  @NonNull
  public final FormSpinnerItemBinding sprType;

  @NonNull
  public final MaterialButton startDate;

  /**
   * The same object as rootView, not a child found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPaltelCorporateTransactionHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View dateFromBg, @NonNull TextView dateFromLabel, @NonNull View dateToBg,
      @NonNull TextView dateToLabel, @NonNull TextView detailsLabel,
      @NonNull AppCompatImageView emptyIcon, @NonNull AppCompatTextView emptyMessage,
      @NonNull Group emptyState, @NonNull MaterialButton endDate,
      @NonNull ContentLoadingBinding loading, @NonNull Guideline middle,
      @NonNull RecyclerView rvTransactions, @NonNull NestedScrollView scroll,
      @NonNull FormSpinnerItemBinding sprSubAccounts, @NonNull FormSpinnerItemBinding sprType,
      @NonNull MaterialButton startDate, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.dateFromBg = dateFromBg;
    this.dateFromLabel = dateFromLabel;
    this.dateToBg = dateToBg;
    this.dateToLabel = dateToLabel;
    this.detailsLabel = detailsLabel;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.emptyState = emptyState;
    this.endDate = endDate;
    this.loading = loading;
    this.middle = middle;
    this.rvTransactions = rvTransactions;
    this.scroll = scroll;
    this.sprSubAccounts = sprSubAccounts;
    this.sprType = sprType;
    this.startDate = startDate;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaltelCorporateTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaltelCorporateTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below, so that bind receives the layout root and not the
    // parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.fragment_paltel_corporate_transaction_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaltelCorporateTransactionHistoryBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives a break and can be named in the error.
    int id;
    // Any failed lookup breaks out to the error path; success leaves only through the return
    // inside.
    missingId: {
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

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // The declared type is applied here, so a view with this id but of another type throws a
      // ClassCastException rather than breaking out.
      Group emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.end_date;
      MaterialButton endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The found view is the root of the included loading layout; ContentLoadingBinding.bind
      // wraps it before the lookups continue.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spr_sub_accounts;
      View sprSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (sprSubAccounts == null) {
        break missingId;
      }
      // Wraps the included spinner item; the same step repeats for spr_type under its own id.
      FormSpinnerItemBinding binding_sprSubAccounts = FormSpinnerItemBinding.bind(sprSubAccounts);

      id = R.id.spr_type;
      View sprType = ViewBindings.findChildViewById(rootView, id);
      if (sprType == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprType = FormSpinnerItemBinding.bind(sprType);

      id = R.id.start_date;
      MaterialButton startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused, so a root of another type fails with a
      // ClassCastException and not the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Reached only after all sixteen lookups succeed; the root is passed twice, once as rootView
      // and once as swipeRefresh.
      return new FragmentPaltelCorporateTransactionHistoryBinding((SwipeRefreshLayout) rootView,
          dateFromBg, dateFromLabel, dateToBg, dateToLabel, detailsLabel, emptyIcon, emptyMessage,
          emptyState, endDate, binding_loading, middle, rvTransactions, scroll,
          binding_sprSubAccounts, binding_sprType, startDate, swipeRefresh);
    }
    // getResourceName returns the package:type/entry form, so an absent middle gives a message
    // ending in id/middle.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
