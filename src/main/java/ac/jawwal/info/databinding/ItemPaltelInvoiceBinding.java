/*
 * Binds the item_paltel_invoice layout, a ConstraintLayout root with eight required children: six
 * TextViews for invoice details, a selection ImageView and an inner ConstraintLayout. The inflate
 * overloads create the view unattached, add it to the parent only on request and then call bind.
 * bind resolves the children in a fixed order and either returns the populated instance or throws
 * a NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code R.layout.item_paltel_invoice}
 */
public final class ItemPaltelInvoiceBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  private ItemPaltelInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView autoPaid,
      @NonNull TextView cycleDate, @NonNull TextView due, @NonNull TextView dueDate,
      @NonNull ImageView isSelected, @NonNull ConstraintLayout mainLayout, @NonNull TextView number,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.autoPaid = autoPaid;
    this.cycleDate = cycleDate;
    this.due = due;
    this.dueDate = dueDate;
    this.isSelected = isSelected;
    this.mainLayout = mainLayout;
    this.number = number;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the invoice root itself, which bind casts
    // to ConstraintLayout; the parent still provides layout params.
    View root = inflater.inflate(R.layout.item_paltel_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and reaches the error path with id set to the failing
    // lookup. A layout that has the earlier views but lacks due_date reports R.id.due_date.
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
      // The generic return type casts the lookup's result to ImageView, so a view with this id of
      // another type throws ClassCastException instead of being reported as missing.
      ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.main_layout;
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
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of item_paltel_invoice; by this point
      // every child is non-null.
      return new ItemPaltelInvoiceBinding((ConstraintLayout) rootView, autoPaid, cycleDate, due,
          dueDate, isSelected, mainLayout, number, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
