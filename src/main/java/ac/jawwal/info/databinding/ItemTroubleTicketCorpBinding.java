/*
 * Holds typed references to the views of the item_trouble_ticket_corp layout. Among them are an
 * arrow, a divider, serial number, status and dot text, and separate add and close date rows.
 * Static inflate overloads without a component forward to those taking DataBindingUtil's default
 * component, which hand R.layout.item_trouble_ticket_corp to ViewDataBinding.inflateInternal; the
 * bind pair follows the same route through ViewDataBinding.bind. The constructor gives the root
 * and local field count to ViewDataBinding and then stores each view unchanged.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTroubleTicketCorpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView container;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerNameMsisdn;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group gpCorporate;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvDateAdd;

  @NonNull
  public final TextView tvDateClose;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDateValueClose;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMsisdnName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTroubleType;

  @NonNull
  public final TextView tvTroubleTypeValue;

  /**
   * Twenty-one views arrive in alphabetical field order. The subclass must match this order,
   * because swapping two arguments of the same type would still compile and bind the wrong views.
   */
  protected ItemTroubleTicketCorpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, CardView container, View divider, View dividerDate,
      View dividerName, View dividerNameMsisdn, Guideline end, Group gpCorporate,
      TextView serialNumber, Guideline start, TextView status, TextView tvDateAdd,
      TextView tvDateClose, TextView tvDateValue, TextView tvDateValueClose, TextView tvDot,
      TextView tvMsisdnName, TextView tvStatus, TextView tvStatusValue, TextView tvTroubleType,
      TextView tvTroubleTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.divider = divider;
    this.dividerDate = dividerDate;
    this.dividerName = dividerName;
    this.dividerNameMsisdn = dividerNameMsisdn;
    this.end = end;
    this.gpCorporate = gpCorporate;
    this.serialNumber = serialNumber;
    this.start = start;
    this.status = status;
    this.tvDateAdd = tvDateAdd;
    this.tvDateClose = tvDateClose;
    this.tvDateValue = tvDateValue;
    this.tvDateValueClose = tvDateValueClose;
    this.tvDot = tvDot;
    this.tvMsisdnName = tvMsisdnName;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTroubleType = tvTroubleType;
    this.tvTroubleTypeValue = tvTroubleTypeValue;
  }

  /**
   * attachToRoot true makes root the parent of the new tree, while false only borrows root's
   * layout parameters; root may be null.
   */
  @NonNull
  public static ItemTroubleTicketCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTroubleTicketCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component other than the default is the deprecated path, and the default overload
    // above ends here too.
    return ViewDataBinding.<ItemTroubleTicketCorpBinding>inflateInternal(inflater, R.layout.item_trouble_ticket_corp, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ItemTroubleTicketCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTroubleTicketCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTroubleTicketCorpBinding>inflateInternal(inflater, R.layout.item_trouble_ticket_corp, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_trouble_ticket_corp rather than creating one.
   */
  public static ItemTroubleTicketCorpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTroubleTicketCorpBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast back from the general ViewDataBinding that the library's bind returns.
    return (ItemTroubleTicketCorpBinding)bind(component, view, R.layout.item_trouble_ticket_corp);
  }
}
