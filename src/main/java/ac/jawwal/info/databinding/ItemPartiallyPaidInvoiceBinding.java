/*
 * Binds the item_partially_paid_invoice row: a ConstraintLayout root plus ten required children.
 * These include an EditText for the price value inside a price LinearLayout, a selection
 * ImageView, and text fields for dates, due amount, number and auto-paid status. inflate never
 * lets the inflater attach, adds the root itself when asked, and then calls bind. bind resolves
 * the children in a fixed order and throws a NullPointerException naming the first id not found.
 * Otherwise it builds the binding with every field final and non-null.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPartiallyPaidInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoPaid;

  @NonNull
  public final TextView cycleDate;

  @NonNull
  public final TextView due;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final ImageView isSelected;

  /**
   * Looked up by id like the other children, so it is held separately from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView number;

  /**
   * Held as the LinearLayout that groups the currency label and the editable value, so callers can
   * act on the whole price area at once.
   */
  @NonNull
  public final LinearLayout price;

  @NonNull
  public final TextView priceCurrency;

  /**
   * An EditText rather than a TextView, so this row lets the amount be typed in; the binding only
   * exposes the view and reads nothing from it.
   */
  @NonNull
  public final EditText priceValue;

  private ItemPartiallyPaidInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoPaid, @NonNull TextView cycleDate, @NonNull TextView due,
      @NonNull TextView dueDate, @NonNull ImageView isSelected,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView number, @NonNull LinearLayout price,
      @NonNull TextView priceCurrency, @NonNull EditText priceValue) {
    this.rootView = rootView;
    this.autoPaid = autoPaid;
    this.cycleDate = cycleDate;
    this.due = due;
    this.dueDate = dueDate;
    this.isSelected = isSelected;
    this.mainLayout = mainLayout;
    this.number = number;
    this.price = price;
    this.priceCurrency = priceCurrency;
    this.priceValue = priceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartiallyPaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartiallyPaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled below so that bind always sees
    // the detached or attached root in the same way.
    View root = inflater.inflate(R.layout.item_partially_paid_invoice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartiallyPaidInvoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before the search, so a break leaves the failing id in place for the
    // message after the block.
    missingId: {
      id = R.id.auto_paid;
      TextView autoPaid = ViewBindings.findChildViewById(rootView, id);
      if (autoPaid == null) {
        break missingId;
      }

      id = R.id.cycle_date;
      TextView cycleDate = ViewBindings.findChildViewById(rootView, id);
      if (cycleDate == null) {
        break missingId;
      }

      id = R.id.due;
      TextView due = ViewBindings.findChildViewById(rootView, id);
      if (due == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.is_selected;
      ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // mainLayout is required like every other child; a layout without main_layout fails here
      // before number and price are checked.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      // R.id.price must resolve to a LinearLayout; the variable's type fixes what the lookup
      // returns.
      LinearLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_currency;
      TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.price_value;
      EditText priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ItemPartiallyPaidInvoiceBinding((ConstraintLayout) rootView, autoPaid, cycleDate,
          due, dueDate, isSelected, mainLayout, number, price, priceCurrency, priceValue);
    }
    // Converts the failing id to its resource name, e.g. "<package>:id/price_value" when the
    // EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
