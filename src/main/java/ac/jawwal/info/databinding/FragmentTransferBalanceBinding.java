/*
 * Binds the fragment_transfer_balance layout, whose root is a ConstraintLayout with twenty-eight
 * required children. inflate creates the tree and passes the root to bind. bind looks up each
 * child in declaration order and stops at the first one absent, throwing a NullPointerException
 * that names it. Three children are included layouts: action, loading and termsAndConditions are
 * each found as a plain View and then wrapped by their own binding class, which validates that
 * subtree before the outer lookups continue. Only after every lookup succeeds is the holder built,
 * so all its fields are non-null.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.number_picker.NumberPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentTransferBalanceBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns the exact view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included action layout, not a View; views inside it are reached
   * through that binding.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView addFromContacts;

  @NonNull
  public final TextView alert;

  /**
   * balance and msisdn are ConstraintLayout Groups: changing a Group's visibility changes it for
   * every view it references, so hiding one hides the views tied to it.
   */
  @NonNull
  public final Group balance;

  @NonNull
  public final View balanceDivider;

  @NonNull
  public final View cardPicker;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView editFavoriteNumbers;

  /**
   * end and start are Guidelines, which only position other children of the ConstraintLayout and
   * draw nothing.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterNumber;

  @NonNull
  public final TextView favoriteNumbersLabel;

  @NonNull
  public final RecyclerView favoriteNumbersList;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final TextView lblCurrentBalance;

  @NonNull
  public final TextView lblSelectBalance;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FrameLayout middleView;

  @NonNull
  public final Group msisdn;

  @NonNull
  public final View msisdnDivider;

  @NonNull
  public final MaterialTextView noResult;

  @NonNull
  public final AppCompatEditText number;

  /**
   * The app's own NumberPicker from ac.jawwal.info.widget.number_picker, not
   * android.widget.NumberPicker; its type comes from that import.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final View pickerItemBg;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * Found as a descendant of the root, not as the root itself, so this SwipeRefreshLayout sits
   * inside the ConstraintLayout rather than wrapping it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the binding of the included terms layout; the shared R.id.terms_and_conditions constant
   * marks a TextView in FragmentTermsAndConditionsBinding but an included layout here.
   */
  @NonNull
  public final TermsLayoutBinding termsAndConditions;

  /**
   * Parameters follow the order in which bind resolves the views; all fields are final and set
   * only here.
   */
  private FragmentTransferBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView addFromContacts,
      @NonNull TextView alert, @NonNull Group balance, @NonNull View balanceDivider,
      @NonNull View cardPicker, @NonNull AppCompatTextView currency,
      @NonNull TextView currentBalance, @NonNull TextView editFavoriteNumbers,
      @NonNull Guideline end, @NonNull TextView enterNumber,
      @NonNull TextView favoriteNumbersLabel, @NonNull RecyclerView favoriteNumbersList,
      @NonNull View inputContainer, @NonNull TextView lblCurrentBalance,
      @NonNull TextView lblSelectBalance, @NonNull ContentLoadingBinding loading,
      @NonNull FrameLayout middleView, @NonNull Group msisdn, @NonNull View msisdnDivider,
      @NonNull MaterialTextView noResult, @NonNull AppCompatEditText number,
      @NonNull NumberPicker numberPicker, @NonNull View pickerItemBg,
      @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TermsLayoutBinding termsAndConditions) {
    this.rootView = rootView;
    this.action = action;
    this.addFromContacts = addFromContacts;
    this.alert = alert;
    this.balance = balance;
    this.balanceDivider = balanceDivider;
    this.cardPicker = cardPicker;
    this.currency = currency;
    this.currentBalance = currentBalance;
    this.editFavoriteNumbers = editFavoriteNumbers;
    this.end = end;
    this.enterNumber = enterNumber;
    this.favoriteNumbersLabel = favoriteNumbersLabel;
    this.favoriteNumbersList = favoriteNumbersList;
    this.inputContainer = inputContainer;
    this.lblCurrentBalance = lblCurrentBalance;
    this.lblSelectBalance = lblSelectBalance;
    this.loading = loading;
    this.middleView = middleView;
    this.msisdn = msisdn;
    this.msisdnDivider = msisdnDivider;
    this.noResult = noResult;
    this.number = number;
    this.numberPicker = numberPicker;
    this.pickerItemBg = pickerItemBg;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the inflated root rather than the parent; the
    // parent still picks the LayoutParams class. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transfer_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it names the first view not
      // found; later IDs are not checked, so fixing one missing view can reveal the next.
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // LayoutBottomActionBinding.bind checks the included layout's children right away and can
      // throw its own missing-view error, naming an ID from that layout, before the rest of this
      // method runs.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.add_from_contacts;
      TextView addFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (addFromContacts == null) {
        break missingId;
      }

      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.balance;
      Group balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_divider;
      View balanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceDivider == null) {
        break missingId;
      }

      // card_picker, input_container, picker_item_bg and the dividers are bound as plain Views, so
      // only View methods are available on them without a cast.
      id = R.id.card_picker;
      View cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.current_balance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.edit_favorite_numbers;
      TextView editFavoriteNumbers = ViewBindings.findChildViewById(rootView, id);
      if (editFavoriteNumbers == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.enter_number;
      TextView enterNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterNumber == null) {
        break missingId;
      }

      id = R.id.favorite_numbers_label;
      TextView favoriteNumbersLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNumbersLabel == null) {
        break missingId;
      }

      id = R.id.favorite_numbers_list;
      RecyclerView favoriteNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNumbersList == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.lbl_current_balance;
      TextView lblCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentBalance == null) {
        break missingId;
      }

      id = R.id.lbl_select_balance;
      TextView lblSelectBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectBalance == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as action: the included loading layout is validated by ContentLoadingBinding
      // before lookups continue with middle_view.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.middle_view;
      FrameLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.msisdn;
      Group msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.msisdn_divider;
      View msisdnDivider = ViewBindings.findChildViewById(rootView, id);
      if (msisdnDivider == null) {
        break missingId;
      }

      id = R.id.no_result;
      MaterialTextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.picker_item_bg;
      View pickerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemBg == null) {
        break missingId;
      }

      // Lookups start from this root, so reusing an ID constant in other layouts, as R.id.scroll
      // is in the transaction-history binding, does not clash.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      View termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }
      // The last of the three nested bindings; once TermsLayoutBinding.bind returns, every child
      // has been found and the holder can be built.
      TermsLayoutBinding binding_termsAndConditions = TermsLayoutBinding.bind(termsAndConditions);

      // The cast to ConstraintLayout happens only after all lookups, so a root of another type
      // gets past every ID check and then fails with ClassCastException.
      return new FragmentTransferBalanceBinding((ConstraintLayout) rootView, binding_action,
          addFromContacts, alert, balance, balanceDivider, cardPicker, currency, currentBalance,
          editFavoriteNumbers, end, enterNumber, favoriteNumbersLabel, favoriteNumbersList,
          inputContainer, lblCurrentBalance, lblSelectBalance, binding_loading, middleView, msisdn,
          msisdnDivider, noResult, number, numberPicker, pickerItemBg, scroll, start, swipeRefresh,
          binding_termsAndConditions);
    }
    // Reached only by break; getResourceName yields the package:type/entry name, e.g. a missing
    // swipe_refresh gives a message ending in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
