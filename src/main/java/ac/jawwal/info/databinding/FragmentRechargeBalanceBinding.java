/*
 * Holds typed references to the views of the fragment_recharge_balance layout and creates them
 * from a root view. The inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind resolves every required child id one after another, wraps the included action and
 * loading layouts in their own binding classes, and feeds the results positionally into the
 * private constructor. The first id that cannot be found ends the lookup and is reported in a
 * NullPointerException, so callers get either a fully populated instance or none. Field values are
 * fixed at construction and read directly by callers.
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRechargeBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets this field only through a cast, so the inflated layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for an included layout; LayoutBottomActionBinding.bind runs during this class's bind,
   * so any view it requires must exist as well.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView addFromContacts;

  @NonNull
  public final TextView alert;

  /**
   * Group fields, here and in balanceww, favoriteNumbersGroup, groupPicker and msisdn, change the
   * visibility of all the views they reference together, so toggling one shows or hides a whole
   * set.
   */
  @NonNull
  public final Group balance;

  /**
   * Declared as plain View, so the layout may use any widget type under this id without the
   * assignment in bind failing; the same holds for cardPicker, inputContainer, msisdnDivider and
   * pickerItemBg.
   */
  @NonNull
  public final View balanceDivider;

  @NonNull
  public final Group balanceww;

  @NonNull
  public final View cardPicker;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView editFavoriteNumbers;

  /**
   * A Guideline only anchors constraints and draws nothing, yet it is still a required lookup, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterNumber;

  @NonNull
  public final Group favoriteNumbersGroup;

  @NonNull
  public final TextView favoriteNumbersLabel;

  @NonNull
  public final RecyclerView favoriteNumbersList;

  @NonNull
  public final Group groupPicker;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final TextView lblChoosePayment;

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

  /**
   * A TabLayout; its tabs are not set up here, so callers add them after binding.
   */
  @NonNull
  public final TabLayout msisdnTab;

  @NonNull
  public final MaterialTextView noResult;

  @NonNull
  public final AppCompatEditText number;

  /**
   * Custom widget from the app's number_picker package; findChildViewById returns it through an
   * unchecked generic cast, so a different view class under this id fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RecyclerView paymentTypes;

  @NonNull
  public final View pickerItemBg;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * The SwipeRefreshLayout and the NestedScrollView are both found by id below the
   * ConstraintLayout root, not used as the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Arguments are positional and many share a type, TextView above all, so a swapped pair in the
   * call inside bind still compiles but fills the wrong fields; this order must match that new
   * expression exactly.
   */
  private FragmentRechargeBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView addFromContacts,
      @NonNull TextView alert, @NonNull Group balance, @NonNull View balanceDivider,
      @NonNull Group balanceww, @NonNull View cardPicker, @NonNull AppCompatTextView currency,
      @NonNull TextView currentBalance, @NonNull TextView editFavoriteNumbers,
      @NonNull Guideline end, @NonNull TextView enterNumber, @NonNull Group favoriteNumbersGroup,
      @NonNull TextView favoriteNumbersLabel, @NonNull RecyclerView favoriteNumbersList,
      @NonNull Group groupPicker, @NonNull View inputContainer, @NonNull TextView lblChoosePayment,
      @NonNull TextView lblCurrentBalance, @NonNull TextView lblSelectBalance,
      @NonNull ContentLoadingBinding loading, @NonNull FrameLayout middleView, @NonNull Group msisdn,
      @NonNull View msisdnDivider, @NonNull TabLayout msisdnTab, @NonNull MaterialTextView noResult,
      @NonNull AppCompatEditText number, @NonNull NumberPicker numberPicker,
      @NonNull RecyclerView paymentTypes, @NonNull View pickerItemBg,
      @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.action = action;
    this.addFromContacts = addFromContacts;
    this.alert = alert;
    this.balance = balance;
    this.balanceDivider = balanceDivider;
    this.balanceww = balanceww;
    this.cardPicker = cardPicker;
    this.currency = currency;
    this.currentBalance = currentBalance;
    this.editFavoriteNumbers = editFavoriteNumbers;
    this.end = end;
    this.enterNumber = enterNumber;
    this.favoriteNumbersGroup = favoriteNumbersGroup;
    this.favoriteNumbersLabel = favoriteNumbersLabel;
    this.favoriteNumbersList = favoriteNumbersList;
    this.groupPicker = groupPicker;
    this.inputContainer = inputContainer;
    this.lblChoosePayment = lblChoosePayment;
    this.lblCurrentBalance = lblCurrentBalance;
    this.lblSelectBalance = lblSelectBalance;
    this.loading = loading;
    this.middleView = middleView;
    this.msisdn = msisdn;
    this.msisdnDivider = msisdnDivider;
    this.msisdnTab = msisdnTab;
    this.noResult = noResult;
    this.number = number;
    this.numberPicker = numberPicker;
    this.paymentTypes = paymentTypes;
    this.pickerItemBg = pickerItemBg;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container; use the other
    // overload when a parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the parent only supplies layout parameters; attaching is
   * done by addView, which throws a NullPointerException if attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static FragmentRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recharge_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the root's descendants but not the
   * root itself. For example, if action, add_from_contacts and alert resolve but balance is
   * missing, id equals R.id.balance at the break, the exception names that id, and the lookups
   * after it are never tried.
   */
  @NonNull
  public static FragmentRechargeBalanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found, so a missing view inside
      // LayoutBottomActionBinding.bind surfaces as that class's own exception before any later id
      // here is checked.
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

      id = R.id.balanceww;
      Group balanceww = ViewBindings.findChildViewById(rootView, id);
      if (balanceww == null) {
        break missingId;
      }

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

      id = R.id.favorite_numbers_group;
      Group favoriteNumbersGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNumbersGroup == null) {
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

      id = R.id.group_picker;
      Group groupPicker = ViewBindings.findChildViewById(rootView, id);
      if (groupPicker == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.lbl_choose_payment;
      TextView lblChoosePayment = ViewBindings.findChildViewById(rootView, id);
      if (lblChoosePayment == null) {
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
      // Same early binding as for action; a failure inside ContentLoadingBinding.bind stops this
      // bind before middle_view is looked up.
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

      id = R.id.msisdn_tab;
      TabLayout msisdnTab = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTab == null) {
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

      id = R.id.payment_types;
      RecyclerView paymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypes == null) {
        break missingId;
      }

      id = R.id.picker_item_bg;
      View pickerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemBg == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRechargeBalanceBinding((ConstraintLayout) rootView, binding_action,
          addFromContacts, alert, balance, balanceDivider, balanceww, cardPicker, currency,
          currentBalance, editFavoriteNumbers, end, enterNumber, favoriteNumbersGroup,
          favoriteNumbersLabel, favoriteNumbersList, groupPicker, inputContainer, lblChoosePayment,
          lblCurrentBalance, lblSelectBalance, binding_loading, middleView, msisdn, msisdnDivider,
          msisdnTab, noResult, number, numberPicker, paymentTypes, pickerItemBg, scroll, start,
          swipeRefresh);
    }
    // id holds the last id assigned before the break, which is the missing one; getResourceName
    // gives its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
