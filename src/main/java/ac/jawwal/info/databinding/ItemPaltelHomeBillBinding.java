/*
 * Wraps one inflated bill card layout and holds typed references to its child views, so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds every required child by id and passes them all to the private
 * constructor. bind can also be called directly on a view already inflated from the same layout.
 * Every field is final and set once, so a binding reflects the view tree as it stood when bind
 * ran.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemPaltelHomeBillBinding implements ViewBinding {
  /**
   * Same object as cvContainer; kept separately so getRoot can return the root typed as a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root view itself to CardView and stores it here.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final AppCompatImageView dropDown;

  @NonNull
  public final ImageView hiddenInvoicesImage;

  @NonNull
  public final TextView lastBill;

  @NonNull
  public final ImageView lastBillIcon;

  @NonNull
  public final TextView lastBillLabel;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View middleLine;

  @NonNull
  public final MaterialButton numbersSpinner;

  @NonNull
  public final TextView payBills;

  @NonNull
  public final MaterialButton planDetails;

  @NonNull
  public final MaterialButton reconnectLine;

  @NonNull
  public final ImageView reconnectLineArrow;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to the views it references.
   */
  @NonNull
  public final Group reconnectLineGroup;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Group totalBillsGroup;

  @NonNull
  public final TextView totalBillsLabel;

  private ItemPaltelHomeBillBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull AppCompatImageView dropDown, @NonNull ImageView hiddenInvoicesImage,
      @NonNull TextView lastBill, @NonNull ImageView lastBillIcon, @NonNull TextView lastBillLabel,
      @NonNull ConstraintLayout mainLayout, @NonNull View middleLine,
      @NonNull MaterialButton numbersSpinner, @NonNull TextView payBills,
      @NonNull MaterialButton planDetails, @NonNull MaterialButton reconnectLine,
      @NonNull ImageView reconnectLineArrow, @NonNull Group reconnectLineGroup,
      @NonNull ConstraintLayout topLayout, @NonNull Group totalBillsGroup,
      @NonNull TextView totalBillsLabel) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.dropDown = dropDown;
    this.hiddenInvoicesImage = hiddenInvoicesImage;
    this.lastBill = lastBill;
    this.lastBillIcon = lastBillIcon;
    this.lastBillLabel = lastBillLabel;
    this.mainLayout = mainLayout;
    this.middleLine = middleLine;
    this.numbersSpinner = numbersSpinner;
    this.payBills = payBills;
    this.planDetails = planDetails;
    this.reconnectLine = reconnectLine;
    this.reconnectLineArrow = reconnectLineArrow;
    this.reconnectLineGroup = reconnectLineGroup;
    this.topLayout = topLayout;
    this.totalBillsGroup = totalBillsGroup;
    this.totalBillsLabel = totalBillsLabel;
  }

  /**
   * Returns the same root view bind received; a binding made by inflate has it detached unless
   * attachToParent was true.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params, and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemPaltelHomeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelHomeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // leaving attachment to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_paltel_home_bill, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a binding holding all
   * of them; the first one not found stops the search and produces a NullPointerException naming
   * that id.
   */
  @NonNull
  public static ItemPaltelHomeBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails here with
      // ClassCastException rather than with a missing-id error.
      CardView cvContainer = (CardView) rootView;

      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.drop_down;
      // Returns null rather than throwing when no view under rootView has this id; a view of
      // another type with this id fails with ClassCastException at this assignment.
      AppCompatImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        // Leaves the labeled block, skipping the remaining lookups and the return, and lands on
        // the throw below.
        break missingId;
      }

      id = R.id.hidden_invoices_image;
      ImageView hiddenInvoicesImage = ViewBindings.findChildViewById(rootView, id);
      if (hiddenInvoicesImage == null) {
        break missingId;
      }

      id = R.id.last_bill;
      TextView lastBill = ViewBindings.findChildViewById(rootView, id);
      if (lastBill == null) {
        break missingId;
      }

      id = R.id.last_bill_icon;
      ImageView lastBillIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastBillIcon == null) {
        break missingId;
      }

      id = R.id.last_bill_label;
      TextView lastBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastBillLabel == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.numbers_spinner;
      MaterialButton numbersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (numbersSpinner == null) {
        break missingId;
      }

      id = R.id.pay_bills;
      TextView payBills = ViewBindings.findChildViewById(rootView, id);
      if (payBills == null) {
        break missingId;
      }

      id = R.id.plan_details;
      MaterialButton planDetails = ViewBindings.findChildViewById(rootView, id);
      if (planDetails == null) {
        break missingId;
      }

      id = R.id.reconnect_line;
      MaterialButton reconnectLine = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLine == null) {
        break missingId;
      }

      id = R.id.reconnect_line_arrow;
      ImageView reconnectLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLineArrow == null) {
        break missingId;
      }

      id = R.id.reconnect_line_group;
      Group reconnectLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLineGroup == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_bills_group;
      Group totalBillsGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalBillsGroup == null) {
        break missingId;
      }

      id = R.id.total_bills_label;
      TextView totalBillsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalBillsLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is passed twice, once as the
      // root and once as cvContainer.
      return new ItemPaltelHomeBillBinding((CardView) rootView, cvContainer, dropDown,
          hiddenInvoicesImage, lastBill, lastBillIcon, lastBillLabel, mainLayout, middleLine,
          numbersSpinner, payBills, planDetails, reconnectLine, reconnectLineArrow,
          reconnectLineGroup, topLayout, totalBillsGroup, totalBillsLabel);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing drop_down
    // view is reported with a name ending in id/drop_down rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
