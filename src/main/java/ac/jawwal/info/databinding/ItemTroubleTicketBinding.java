/*
 * Holds typed references to the views of the item_trouble_ticket layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument forward to the matching overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.item_trouble_ticket to obtain the binding for that layout. The constructor
 * passes the root and local field count to ViewDataBinding and then only stores the views it
 * receives, so whoever constructs it must have found every view first.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTroubleTicketBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerNameMsisdn;

  @NonNull
  public final View dividerStatus;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group gpCorporate;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvMsisdnName;

  @NonNull
  public final TextView tvMsisdnValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTroubleType;

  @NonNull
  public final TextView tvTroubleTypeValue;

  /**
   * Argument order decides which view lands in which field, so a subclass that looks views up by
   * slot must pass them in exactly this order.
   */
  protected ItemTroubleTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, View dividerDate, View dividerName, View dividerNameMsisdn,
      View dividerStatus, Guideline end, Group gpCorporate, Guideline start, TextView tvDate,
      TextView tvDateValue, TextView tvMsisdnName, TextView tvMsisdnValue, TextView tvStatus,
      TextView tvStatusValue, TextView tvTroubleType, TextView tvTroubleTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dividerDate = dividerDate;
    this.dividerName = dividerName;
    this.dividerNameMsisdn = dividerNameMsisdn;
    this.dividerStatus = dividerStatus;
    this.end = end;
    this.gpCorporate = gpCorporate;
    this.start = start;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvMsisdnName = tvMsisdnName;
    this.tvMsisdnValue = tvMsisdnValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTroubleType = tvTroubleType;
    this.tvTroubleTypeValue = tvTroubleTypeValue;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root can still supply
   * layout parameters without becoming the parent.
   */
  @NonNull
  public static ItemTroubleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTroubleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTroubleTicketBinding>inflateInternal(inflater, R.layout.item_trouble_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemTroubleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTroubleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTroubleTicketBinding>inflateInternal(inflater, R.layout.item_trouble_ticket, null, false, component);
  }

  /**
   * Uses an existing view instead of inflating, and that view must come from item_trouble_ticket.
   */
  public static ItemTroubleTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTroubleTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast back to this
    // type.
    return (ItemTroubleTicketBinding)bind(component, view, R.layout.item_trouble_ticket);
  }
}
