/*
 * Gives typed access to the views of the send-gifts layout. inflate creates the layout and hands
 * its root to bind. bind looks up each required child in turn, wraps the action and loading
 * includes in their own bindings, and builds the instance only after every lookup succeeds. The
 * first missing id stops the lookup and is reported by resource name in a NullPointerException, so
 * bind never returns a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * A view binding for the {@link R.layout#fragment_send_gifts} layout.
 */
public final class FragmentSendGiftsBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding made by LayoutBottomActionBinding.bind on the view found under
   * R.id.action, not a raw view.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final NumberPicker balancePicker;

  @NonNull
  public final View cardPicker;

  @NonNull
  public final ConstraintLayout cont;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView lblSelectBalance;

  /**
   * This is a nested binding over the include found under R.id.loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView notValid;

  @NonNull
  public final View pickerItemBg;

  @NonNull
  public final TabLayout renewableSegment;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView theService;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentSendGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull NumberPicker balancePicker,
      @NonNull View cardPicker, @NonNull ConstraintLayout cont, @NonNull Guideline end,
      @NonNull TextView lblSelectBalance, @NonNull ContentLoadingBinding loading,
      @NonNull TextView notValid, @NonNull View pickerItemBg,
      @NonNull TabLayout renewableSegment, @NonNull Guideline start,
      @NonNull TextView termsAndConditions, @NonNull TextView theService) {
    this.rootView = rootView;
    this.action = action;
    this.balancePicker = balancePicker;
    this.cardPicker = cardPicker;
    this.cont = cont;
    this.end = end;
    this.lblSelectBalance = lblSelectBalance;
    this.loading = loading;
    this.notValid = notValid;
    this.pickerItemBg = pickerItemBg;
    this.renewableSegment = renewableSegment;
    this.start = start;
    this.termsAndConditions = termsAndConditions;
    this.theService = theService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand. This way inflate returns
    // the layout root rather than the parent, and that root is what bind expects. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendGiftsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the one that was
    // missing.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the descendants of rootView; an include is found by the id
      // given on the include tag.
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The include is bound at once, so failures inside its own bind surface here, before later
      // lookups.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.balance_picker;
      NumberPicker balancePicker = ViewBindings.findChildViewById(rootView, id);
      if (balancePicker == null) {
        break missingId;
      }

      id = R.id.card_picker;
      View cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = R.id.cont;
      ConstraintLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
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
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.notValid;
      TextView notValid = ViewBindings.findChildViewById(rootView, id);
      if (notValid == null) {
        break missingId;
      }

      id = R.id.picker_item_bg;
      View pickerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemBg == null) {
        break missingId;
      }

      id = R.id.renewable_segment;
      TabLayout renewableSegment = ViewBindings.findChildViewById(rootView, id);
      if (renewableSegment == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.theService;
      TextView theService = ViewBindings.findChildViewById(rootView, id);
      if (theService == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned non-null views.
      return new FragmentSendGiftsBinding((ConstraintLayout) rootView, binding_action, balancePicker,
          cardPicker, cont, end, lblSelectBalance, binding_loading, notValid, pickerItemBg,
          renewableSegment, start, termsAndConditions, theService);
    }
    // Runs only after a break. getResourceName turns the int into a package:type/name string, such
    // as one ending id/balance_picker when the picker was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
