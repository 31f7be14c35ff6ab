/*
 * Binds the transaction_item layout to typed, non-null references to its views, so callers can
 * fill one transaction card without repeated id lookups. Both inflate methods build the view tree
 * and then call bind, and bind can also take a root that was inflated elsewhere. bind looks up
 * every required descendant by id in a fixed order, stops at the first one it cannot find, and
 * throws with that view's resource name. Otherwise it passes all the views to the private
 * constructor. The object holds only these final references, and rootView and cvContainer point to
 * the same CardView.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, because the constructor is private, so every looked-up reference
 * held here has already passed a null check.
 */
public final class TransactionItemBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot; it is the same object as
   * cvContainer.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View mobileNumberDivider;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so each Group
   * field lets a caller show or hide a set of views with one call.
   */
  @NonNull
  public final Group mobileNumberGroup;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final Group serviceNameGroup;

  @NonNull
  public final TextView serviceNameLabel;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final View transactionDateDivider;

  @NonNull
  public final Group transactionDateGroup;

  @NonNull
  public final TextView transactionDateLabel;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final Group transactionIdGroup;

  @NonNull
  public final TextView transactionIdLabel;

  @NonNull
  public final View transactionNameDivider;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final Group transactionStatusGroup;

  @NonNull
  public final TextView transactionStatusLabel;

  @NonNull
  public final TextView transactionTitle;

  @NonNull
  public final TextView transactionWireId;

  @NonNull
  public final View transactionWireIdDivider;

  @NonNull
  public final Group transactionWireIdGroup;

  @NonNull
  public final TextView transactionWireIdLabel;

  @NonNull
  public final View transactionWireIdToStatusDivider;

  /**
   * Takes the views in the same order as the fields. A new field needs a matching parameter here,
   * an assignment below, a lookup in bind, and an argument at the same position in bind's
   * constructor call.
   */
  private TransactionItemBinding(@NonNull CardView rootView, @NonNull TextView action,
      @NonNull CardView cvContainer, @NonNull AppCompatImageView icon,
      @NonNull View mobileNumberDivider, @NonNull Group mobileNumberGroup,
      @NonNull TextView phoneNumber, @NonNull TextView phoneNumberLabel,
      @NonNull TextView serviceName, @NonNull Group serviceNameGroup,
      @NonNull TextView serviceNameLabel, @NonNull TextView transactionDate,
      @NonNull View transactionDateDivider, @NonNull Group transactionDateGroup,
      @NonNull TextView transactionDateLabel, @NonNull TextView transactionId,
      @NonNull Group transactionIdGroup, @NonNull TextView transactionIdLabel,
      @NonNull View transactionNameDivider, @NonNull TextView transactionStatus,
      @NonNull Group transactionStatusGroup, @NonNull TextView transactionStatusLabel,
      @NonNull TextView transactionTitle, @NonNull TextView transactionWireId,
      @NonNull View transactionWireIdDivider, @NonNull Group transactionWireIdGroup,
      @NonNull TextView transactionWireIdLabel, @NonNull View transactionWireIdToStatusDivider) {
    this.rootView = rootView;
    this.action = action;
    this.cvContainer = cvContainer;
    this.icon = icon;
    this.mobileNumberDivider = mobileNumberDivider;
    this.mobileNumberGroup = mobileNumberGroup;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.serviceName = serviceName;
    this.serviceNameGroup = serviceNameGroup;
    this.serviceNameLabel = serviceNameLabel;
    this.transactionDate = transactionDate;
    this.transactionDateDivider = transactionDateDivider;
    this.transactionDateGroup = transactionDateGroup;
    this.transactionDateLabel = transactionDateLabel;
    this.transactionId = transactionId;
    this.transactionIdGroup = transactionIdGroup;
    this.transactionIdLabel = transactionIdLabel;
    this.transactionNameDivider = transactionNameDivider;
    this.transactionStatus = transactionStatus;
    this.transactionStatusGroup = transactionStatusGroup;
    this.transactionStatusLabel = transactionStatusLabel;
    this.transactionTitle = transactionTitle;
    this.transactionWireId = transactionWireId;
    this.transactionWireIdDivider = transactionWireIdDivider;
    this.transactionWireIdGroup = transactionWireIdGroup;
    this.transactionWireIdLabel = transactionWireIdLabel;
    this.transactionWireIdToStatusDivider = transactionWireIdToStatusDivider;
  }

  /**
   * Returns the root typed as a CardView, so callers can add it to a container or use it as
   * content without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's layout_
   * attributes take effect only once the caller adds the returned view to a container.
   */
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params. Attaching is a separate step, so
   * attachToParent true requires a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, and bind needs
    // that root to search its children and cast it to CardView.
    View root = inflater.inflate(R.layout.transaction_item, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same attachment as attachToRoot true, while root
      // still stays the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView. The cast below runs only after action is found, so a missing
   * action is reported before a wrong root type.
   */
  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after any break it still holds the id of the first missing view
    // for the error message.
    int id;
    // Any break in this labelled block jumps past the return to the throw below. The String local
    // below can share the name because labels live in a separate namespace.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of yielding null.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The container is the root itself, which is why it is cast from rootView instead of looked
      // up by id.
      CardView cvContainer = (CardView) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported. For example, if both icon and
      // phone_number are absent, the break happens at icon and only icon is named.
      id = R.id.mobile_number_divider;
      View mobileNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberDivider == null) {
        break missingId;
      }

      id = R.id.mobile_number_group;
      Group mobileNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberGroup == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_label;
      TextView phoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_name_group;
      Group serviceNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameGroup == null) {
        break missingId;
      }

      id = R.id.service_name_label;
      TextView serviceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameLabel == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      // Each lookup is independent: finding transaction_date says nothing about its divider, group
      // or label, and each of those is checked separately.
      id = R.id.transaction_date_divider;
      View transactionDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateDivider == null) {
        break missingId;
      }

      id = R.id.transaction_date_group;
      Group transactionDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateGroup == null) {
        break missingId;
      }

      id = R.id.transaction_date_label;
      TextView transactionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateLabel == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_id_group;
      Group transactionIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdGroup == null) {
        break missingId;
      }

      id = R.id.transaction_id_label;
      TextView transactionIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdLabel == null) {
        break missingId;
      }

      id = R.id.transaction_name_divider;
      View transactionNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionNameDivider == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transaction_status_group;
      Group transactionStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusGroup == null) {
        break missingId;
      }

      id = R.id.transaction_status_label;
      TextView transactionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusLabel == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_wire_id;
      TextView transactionWireId = ViewBindings.findChildViewById(rootView, id);
      if (transactionWireId == null) {
        break missingId;
      }

      id = R.id.transaction_wire_id_divider;
      View transactionWireIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionWireIdDivider == null) {
        break missingId;
      }

      id = R.id.transaction_wire_id_group;
      Group transactionWireIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionWireIdGroup == null) {
        break missingId;
      }

      id = R.id.transaction_wire_id_label;
      TextView transactionWireIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionWireIdLabel == null) {
        break missingId;
      }

      id = R.id.transaction_wire_id_to_status_divider;
      View transactionWireIdToStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionWireIdToStatusDivider == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time here, and the result is the same object already
      // held in cvContainer.
      return new TransactionItemBinding((CardView) rootView, action, cvContainer, icon,
          mobileNumberDivider, mobileNumberGroup, phoneNumber, phoneNumberLabel, serviceName,
          serviceNameGroup, serviceNameLabel, transactionDate, transactionDateDivider,
          transactionDateGroup, transactionDateLabel, transactionId, transactionIdGroup,
          transactionIdLabel, transactionNameDivider, transactionStatus, transactionStatusGroup,
          transactionStatusLabel, transactionTitle, transactionWireId, transactionWireIdDivider,
          transactionWireIdGroup, transactionWireIdLabel, transactionWireIdToStatusDivider);
    }
    // getResourceName turns the int id held in id into its full package:type/entry name, ending in
    // id/icon when icon was the missing view. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is reached only through a break, so a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
