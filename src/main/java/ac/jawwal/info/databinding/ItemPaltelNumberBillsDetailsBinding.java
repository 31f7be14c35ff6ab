/*
 * Binds the views of a card layout to typed final fields: number, price, vat and vatLabel text,
 * arrow images, closed and opened ConstraintLayout groups, an openedLayoutBg image and a details
 * RecyclerView. Both inflate overloads load the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. A binding never changes after it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required child. Every field is set once, in the private constructor, so
 * the only way to get an instance is through bind.
 */
public final class ItemPaltelNumberBillsDetailsBinding implements ViewBinding {
  /**
   * The card at the top of the inflated layout. bind casts the view it receives to CardView, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView closedArrow;

  @NonNull
  public final ConstraintLayout closedLayout;

  @NonNull
  public final TextView closedNumber;

  @NonNull
  public final TextView closedPrice;

  /**
   * Nothing here gives this list an adapter or a layout manager; whoever holds the binding has to
   * supply them.
   */
  @NonNull
  public final RecyclerView details;

  @NonNull
  public final TextView number;

  @NonNull
  public final ConstraintLayout openedLayout;

  @NonNull
  public final ImageView openedLayoutBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatLabel;

  private ItemPaltelNumberBillsDetailsBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull ImageView closedArrow, @NonNull ConstraintLayout closedLayout,
      @NonNull TextView closedNumber, @NonNull TextView closedPrice, @NonNull RecyclerView details,
      @NonNull TextView number, @NonNull ConstraintLayout openedLayout,
      @NonNull ImageView openedLayoutBg, @NonNull TextView price, @NonNull TextView vat,
      @NonNull TextView vatLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closedArrow = closedArrow;
    this.closedLayout = closedLayout;
    this.closedNumber = closedNumber;
    this.closedPrice = closedPrice;
    this.details = details;
    this.number = number;
    this.openedLayout = openedLayout;
    this.openedLayoutBg = openedLayoutBg;
    this.price = price;
    this.vat = vat;
    this.vatLabel = vatLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view that was passed to bind, typed as CardView.
    return rootView;
  }

  @NonNull
  public static ItemPaltelNumberBillsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelNumberBillsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and attaching is done by hand below. Otherwise LayoutInflater would return
    // the parent instead of the inflated card.
    View root = inflater.inflate(R.layout.item_paltel_number_bills_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemPaltelNumberBillsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path, with id still holding the id that failed.
    // Reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views below rootView, not rootView itself. A view with this
      // id but of another class fails here with ClassCastException rather than reaching the
      // missing-id path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.closed_arrow;
      ImageView closedArrow = ViewBindings.findChildViewById(rootView, id);
      if (closedArrow == null) {
        break missingId;
      }

      id = R.id.closed_layout;
      ConstraintLayout closedLayout = ViewBindings.findChildViewById(rootView, id);
      if (closedLayout == null) {
        break missingId;
      }

      id = R.id.closed_number;
      TextView closedNumber = ViewBindings.findChildViewById(rootView, id);
      if (closedNumber == null) {
        break missingId;
      }

      id = R.id.closed_price;
      TextView closedPrice = ViewBindings.findChildViewById(rootView, id);
      if (closedPrice == null) {
        break missingId;
      }

      id = R.id.details;
      RecyclerView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.opened_layout;
      ConstraintLayout openedLayout = ViewBindings.findChildViewById(rootView, id);
      if (openedLayout == null) {
        break missingId;
      }

      id = R.id.opened_layout_bg;
      ImageView openedLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (openedLayoutBg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_label;
      TextView vatLabel = ViewBindings.findChildViewById(rootView, id);
      if (vatLabel == null) {
        break missingId;
      }

      // Arguments are positional, and six of them are TextViews. A swap would still compile but
      // would wire the wrong view to a field, so keep this order in step with the constructor.
      return new ItemPaltelNumberBillsDetailsBinding((CardView) rootView, arrow, closedArrow,
          closedLayout, closedNumber, closedPrice, details, number, openedLayout, openedLayoutBg,
          price, vat, vatLabel);
    }
    // For example, if vat is found but vat_label is not, id is R.id.vat_label when the block
    // breaks. The message then ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
