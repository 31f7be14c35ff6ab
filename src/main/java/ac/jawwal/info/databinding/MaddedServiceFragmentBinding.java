/*
 * Holds one inflated madded_service_fragment layout rooted at a ConstraintLayout. It contains a
 * TabLayout, two edit texts, a RecyclerView, section labels, dividers, guidelines, two constraint
 * Groups, a NestedScrollView and two included sub-layouts. bind resolves twenty child ids in one
 * fixed sequence and throws naming the first it cannot find. For each included layout, it finds
 * the include's root view and passes it to that layout's own binding class, storing the resulting
 * binding instead of the raw view. The inflate overloads only create the view tree and delegate to
 * bind, so every instance passes the same checks.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class MaddedServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the included layout's children are reached through it,
   * and its root is the view found under R.id.action.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final View balanceDivider;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references in the layout, overriding what was set on those views one by one.
   */
  @NonNull
  public final Group balanceww;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView filter;

  @NonNull
  public final View filterDivider;

  /**
   * Typed only as View, unlike inputContainer2 below, so any layout-specific call on it needs a
   * cast.
   */
  @NonNull
  public final View inputContainer;

  @NonNull
  public final ConstraintLayout inputContainer2;

  @NonNull
  public final TextView lblNotes;

  /**
   * Nested binding built from the view found under R.id.loading, used in the same way as action.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView microloanBalances;

  /**
   * Another Group, whose visibility applies to the views it references.
   */
  @NonNull
  public final Group microloansValue;

  @NonNull
  public final TabLayout msisdnTab;

  @NonNull
  public final View notesDivider;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final AppCompatEditText orderNumber;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView servicesValuesSectionTitle;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView termsAndConditions;

  private MaddedServiceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull View balanceDivider,
      @NonNull Group balanceww, @NonNull Guideline end, @NonNull TextView filter,
      @NonNull View filterDivider, @NonNull View inputContainer,
      @NonNull ConstraintLayout inputContainer2, @NonNull TextView lblNotes,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView microloanBalances,
      @NonNull Group microloansValue, @NonNull TabLayout msisdnTab, @NonNull View notesDivider,
      @NonNull AppCompatEditText number, @NonNull AppCompatEditText orderNumber,
      @NonNull NestedScrollView scroll, @NonNull TextView servicesValuesSectionTitle,
      @NonNull Guideline start, @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.action = action;
    this.balanceDivider = balanceDivider;
    this.balanceww = balanceww;
    this.end = end;
    this.filter = filter;
    this.filterDivider = filterDivider;
    this.inputContainer = inputContainer;
    this.inputContainer2 = inputContainer2;
    this.lblNotes = lblNotes;
    this.loading = loading;
    this.microloanBalances = microloanBalances;
    this.microloansValue = microloansValue;
    this.msisdnTab = msisdnTab;
    this.notesDivider = notesDivider;
    this.number = number;
    this.orderNumber = orderNumber;
    this.scroll = scroll;
    this.servicesValuesSectionTitle = servicesValuesSectionTitle;
    this.start = start;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaddedServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaddedServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.madded_service_fragment, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaddedServiceFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Every lookup sets id before searching, so a break leaves it naming the missing view; if
    // action is found but balance_divider is not, the message is built from R.id.balance_divider.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any later id is checked.
      // An exception thrown inside this call leaves the method directly instead of reaching the
      // missing-id message below.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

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

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_divider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_container_2;
      ConstraintLayout inputContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer2 == null) {
        break missingId;
      }

      id = R.id.lbl_notes;
      TextView lblNotes = ViewBindings.findChildViewById(rootView, id);
      if (lblNotes == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because only the include root is needed; the next line wraps it in
      // its typed nested binding.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.microloan_balances;
      RecyclerView microloanBalances = ViewBindings.findChildViewById(rootView, id);
      if (microloanBalances == null) {
        break missingId;
      }

      id = R.id.microloans_value;
      Group microloansValue = ViewBindings.findChildViewById(rootView, id);
      if (microloansValue == null) {
        break missingId;
      }

      id = R.id.msisdn_tab;
      TabLayout msisdnTab = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTab == null) {
        break missingId;
      }

      id = R.id.notes_divider;
      View notesDivider = ViewBindings.findChildViewById(rootView, id);
      if (notesDivider == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatEditText orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.services_values_section_title;
      TextView servicesValuesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesValuesSectionTitle == null) {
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

      // Reached only after all twenty lookups succeed. The two nested bindings take the place of
      // their raw root views, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MaddedServiceFragmentBinding((ConstraintLayout) rootView, binding_action,
          balanceDivider, balanceww, end, filter, filterDivider, inputContainer, inputContainer2,
          lblNotes, binding_loading, microloanBalances, microloansValue, msisdnTab, notesDivider,
          number, orderNumber, scroll, servicesValuesSectionTitle, start, termsAndConditions);
    }
    // Turns the failing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
