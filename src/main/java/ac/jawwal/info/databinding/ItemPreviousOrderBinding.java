/*
 * Binds the previous-order item layout, rooted at a ConstraintLayout, to fifteen child views:
 * three nested ConstraintLayouts and twelve text views for order date, ID, name, details and
 * status and for visit date and time. Both inflate methods end in bind, and bind can also wrap a
 * view inflated elsewhere. bind looks up each child in a fixed order and constructs the object
 * only when every lookup succeeds. A caller therefore gets either a binding with all fields
 * non-null or an exception naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviousOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arrivalTimes;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateTitle;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTitle;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNameTitle;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final TextView visitDateTitle;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final TextView visitTimeTitle;

  /**
   * Private, so instances come only from bind, which passes the root and the fifteen found
   * children in the same order as the fields.
   */
  private ItemPreviousOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrivalTimes, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextView orderDate, @NonNull TextView orderDateTitle, @NonNull TextView orderDetails,
      @NonNull TextView orderId, @NonNull TextView orderIdTitle, @NonNull TextView orderName,
      @NonNull TextView orderNameTitle, @NonNull TextView orderStatus,
      @NonNull ConstraintLayout statusContainer, @NonNull TextView visitDate,
      @NonNull TextView visitDateTitle, @NonNull TextView visitTime,
      @NonNull TextView visitTimeTitle) {
    this.rootView = rootView;
    this.arrivalTimes = arrivalTimes;
    this.constraintLayout7 = constraintLayout7;
    this.orderDate = orderDate;
    this.orderDateTitle = orderDateTitle;
    this.orderDetails = orderDetails;
    this.orderId = orderId;
    this.orderIdTitle = orderIdTitle;
    this.orderName = orderName;
    this.orderNameTitle = orderNameTitle;
    this.orderStatus = orderStatus;
    this.statusContainer = statusContainer;
    this.visitDate = visitDate;
    this.visitDateTitle = visitDateTitle;
    this.visitTime = visitTime;
    this.visitTimeTitle = visitTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout parameters. LayoutInflater.inflate
    // would return the parent instead of the root if it attached, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_previous_order, parent, false);
    // When attachToParent is true the parent must not be null; the root is added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run top to bottom and stop at the first miss, and each one writes id first, so
    // after a break id names the view that was not found. A layout missing both orderId and
    // visitTime reports only orderId, because visitTime is never searched.
    missingId: {
      // findChildViewById searches the root's descendants, so these children may sit at any depth
      // beneath the root.
      id = R.id.arrivalTimes;
      ConstraintLayout arrivalTimes = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimes == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderDateTitle;
      TextView orderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTitle == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderIdTitle;
      TextView orderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitle == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderNameTitle;
      TextView orderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTitle == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.visitDate;
      TextView visitDate = ViewBindings.findChildViewById(rootView, id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visitDateTitle;
      TextView visitDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitDateTitle == null) {
        break missingId;
      }

      id = R.id.visitTime;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.visitTimeTitle;
      TextView visitTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every lookup, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new ItemPreviousOrderBinding((ConstraintLayout) rootView, arrivalTimes,
          constraintLayout7, orderDate, orderDateTitle, orderDetails, orderId, orderIdTitle,
          orderName, orderNameTitle, orderStatus, statusContainer, visitDate, visitDateTitle,
          visitTime, visitTimeTitle);
    }
    // Converts the failing integer ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
