/*
 * Binds the views of the corporate transaction history layout to typed fields, so a screen can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each required child by id, wraps the three included sub-layouts in their own
 * binding objects, and throws a NullPointerException naming the first id it cannot find. The root
 * is a SwipeRefreshLayout that is also stored as the swipeRefresh field, so getRoot and
 * swipeRefresh return the same object. All fields are final and set once in the private
 * constructor, so one instance always describes one inflated tree.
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

public final class FragmentCorporateTransactionHistoryBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same instance that is stored in
   * swipeRefresh.
   */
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

  @NonNull
  public final Group emptyState;

  @NonNull
  public final MaterialButton endDate;

  /**
   * A nested binding for the included loading layout, built from the view found under R.id.loading
   * rather than holding that raw view itself.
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
   * sprSubAccounts and sprType share the FormSpinnerItemBinding type but each wraps a separate
   * included view, so they expose the same child fields for two different spinners.
   */
  @NonNull
  public final FormSpinnerItemBinding sprSubAccounts;

  @NonNull
  public final FormSpinnerItemBinding sprType;

  @NonNull
  public final MaterialButton startDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCorporateTransactionHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View dateFromBg, @NonNull TextView dateFromLabel, @NonNull View dateToBg,
      @NonNull TextView dateToLabel, @NonNull TextView detailsLabel,
      @NonNull AppCompatImageView emptyIcon, @NonNull AppCompatTextView emptyMessage,
      @NonNull Group emptyState, @NonNull MaterialButton endDate, @NonNull ContentLoadingBinding loading,
      @NonNull Guideline middle, @NonNull RecyclerView rvTransactions,
      @NonNull NestedScrollView scroll, @NonNull FormSpinnerItemBinding sprSubAccounts,
      @NonNull FormSpinnerItemBinding sprType, @NonNull MaterialButton startDate,
      @NonNull SwipeRefreshLayout swipeRefresh) {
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

  /**
   * Inflates without a parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static FragmentCorporateTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false and then added by hand, so the returned
    // root is the layout's own root view rather than the parent. Passing a parent still lets the
    // inflater derive layout params from it.
    View root = inflater.inflate(R.layout.fragment_corporate_transaction_history, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // holding the id that failed. Lookups run in field-name order, so if both date_to_bg and
    // empty_icon were absent, the error would report date_to_bg.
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

      // The root itself is used as swipeRefresh rather than being looked up by id. A root of any
      // other type throws ClassCastException here, before the constructor runs.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCorporateTransactionHistoryBinding((SwipeRefreshLayout) rootView,
          dateFromBg, dateFromLabel, dateToBg, dateToLabel, detailsLabel, emptyIcon, emptyMessage,
          emptyState, endDate, binding_loading, middle, rvTransactions, scroll,
          binding_sprSubAccounts, binding_sprType, startDate, swipeRefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/end_date, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
