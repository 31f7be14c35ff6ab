/*
 * Binds the previous-orders list item, rooted at a CardView, to six child views: two images, three
 * text views and a divider. inflate creates the view and passes it to bind. bind finds each child
 * by ID in a fixed order and builds the binding only if all are present; otherwise it throws an
 * exception naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviousOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  /**
   * Declared as plain View, so any widget type carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  private ItemPreviousOrdersBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull TextView date, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView orderNumber) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.orderNumber = orderNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done separately so
    // that bind receives the inflated root rather than the parent that LayoutInflater.inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.item_previous_orders, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the first missing child. If arrow
    // and date exist but divider does not, the message names divider and icon, name and
    // order_number are never looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      // The cast to CardView comes after all six lookups, so a root of another type fails with
      // ClassCastException only once every child was found.
      return new ItemPreviousOrdersBinding((CardView) rootView, arrow, date, divider, icon, name,
          orderNumber);
    }
    // getResourceName makes the failed integer ID readable as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
