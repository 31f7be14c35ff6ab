/*
 * Binds the fragment_transaction_history layout, which holds nineteen required views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * child in declaration order and wraps the included loading layout in ContentLoadingBinding. Only
 * then does it construct the holder, so a returned object has all fields non-null. A missing child
 * ends the search at once and raises a NullPointerException naming it, leaving any later missing
 * IDs unreported.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoCompleteTextView;

  @NonNull
  public final CardView cardaccounts;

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
  public final Spinner dropdownMenu;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyMessage;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final MaterialButton endDate;

  /**
   * Holder built by ContentLoadingBinding.bind for the included loading layout, rather than a View
   * itself.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A Guideline only positions other children of the ConstraintLayout and draws nothing; it is
   * still bound like any other required child.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialButton startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final View typeBg;

  /**
   * Arguments arrive in the same order bind resolves them; each is stored once in a final field.
   */
  private FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoCompleteTextView, @NonNull CardView cardaccounts,
      @NonNull View dateFromBg, @NonNull TextView dateFromLabel, @NonNull View dateToBg,
      @NonNull TextView dateToLabel, @NonNull TextView detailsLabel, @NonNull Spinner dropdownMenu,
      @NonNull AppCompatImageView emptyIcon, @NonNull AppCompatTextView emptyMessage,
      @NonNull Group emptyState, @NonNull MaterialButton endDate,
      @NonNull ContentLoadingBinding loading, @NonNull Guideline middle,
      @NonNull RecyclerView rvTransactions, @NonNull NestedScrollView scroll,
      @NonNull MaterialButton startDate, @NonNull TextView title, @NonNull View typeBg) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardaccounts = cardaccounts;
    this.dateFromBg = dateFromBg;
    this.dateFromLabel = dateFromLabel;
    this.dateToBg = dateToBg;
    this.dateToLabel = dateToLabel;
    this.detailsLabel = detailsLabel;
    this.dropdownMenu = dropdownMenu;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.emptyState = emptyState;
    this.endDate = endDate;
    this.loading = loading;
    this.middle = middle;
    this.rvTransactions = rvTransactions;
    this.scroll = scroll;
    this.startDate = startDate;
    this.title = title;
    this.typeBg = typeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attach stays false so the call returns the
    // layout root, which bind casts to ConstraintLayout. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so on break it holds exactly the ID that was not
      // found. findChildViewById searches the root's descendants only, so an ID on the root view
      // itself would not match.
      id = R.id.autoCompleteTextView;
      AppCompatImageView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.cardaccounts;
      CardView cardaccounts = ViewBindings.findChildViewById(rootView, id);
      if (cardaccounts == null) {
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

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      Spinner dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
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

      // The include is first found as a plain View, then handed to ContentLoadingBinding.bind,
      // which checks the included layout's own children and may throw its own missing-view error
      // before the remaining IDs here are looked up.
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

      id = R.id.start_date;
      MaterialButton startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_bg;
      View typeBg = ViewBindings.findChildViewById(rootView, id);
      if (typeBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the bound root is some other type, e.g. when bind is called on a
      // view from a different layout.
      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView, autoCompleteTextView,
          cardaccounts, dateFromBg, dateFromLabel, dateToBg, dateToLabel, detailsLabel,
          dropdownMenu, emptyIcon, emptyMessage, emptyState, endDate, binding_loading, middle,
          rvTransactions, scroll, startDate, title, typeBg);
    }
    // Reached only through break; getResourceName gives the package:type/entry name, so a missing
    // rvTransactions ends the message with id/rvTransactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
