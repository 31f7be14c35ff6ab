/*
 * Holds typed references to every id'd view of the item_transactions_recurring layout, with a
 * CardView as root. The layout also contains two guidelines and a ConstraintLayout group. Static
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * subclass and passes each view to the constructor. The overloads without a component use
 * DataBindingUtil's default component. Once the constructor has run, every field is final, so
 * callers read the views straight from the binding.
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

public abstract class ItemTransactionsRecurringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView date;

  /**
   * dividerDate and dividerDate1 are different views. The layout has both a dividerDate id and a
   * divider_date id, and both map to the same camel-case name. The subclass passes the view for
   * dividerDate to the first field and the view for divider_date to the one with the numeric
   * suffix.
   */
  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerDate1;

  @NonNull
  public final View dividerDetails;

  @NonNull
  public final View dividerFailedReason;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerNameMsisdn;

  /**
   * end and start are ConstraintLayout guidelines; they only position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView failedReason;

  /**
   * gpTrans is a ConstraintLayout Group, so setting its visibility changes every view it
   * references at once.
   */
  @NonNull
  public final Group gpTrans;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCardIdValue;

  @NonNull
  public final TextView tvDateAdd;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDetailsValue;

  @NonNull
  public final TextView tvFailedReasonValue;

  @NonNull
  public final TextView tvMsisdnName;

  @NonNull
  public final TextView tvStatusTransaction;

  /**
   * Comes from the id tv_status_transaction__value; the double underscore collapses when the id is
   * turned into this camel-case name.
   */
  @NonNull
  public final TextView tvStatusTransactionValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTroubleType;

  /**
   * Many parameters share the type TextView or View, so passing two of them in swapped order still
   * compiles. The argument order must follow this parameter list exactly, or fields end up
   * pointing at the wrong views.
   */
  protected ItemTransactionsRecurringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, CardView container, TextView date, View dividerDate,
      View dividerDate1, View dividerDetails, View dividerFailedReason, View dividerName,
      View dividerNameMsisdn, Guideline end, TextView failedReason, Group gpTrans, Guideline start,
      TextView time, TextView tvCardIdValue, TextView tvDateAdd, TextView tvDateValue,
      TextView tvDetails, TextView tvDetailsValue, TextView tvFailedReasonValue,
      TextView tvMsisdnName, TextView tvStatusTransaction, TextView tvStatusTransactionValue,
      TextView tvTotal, TextView tvTotalAmountValue, TextView tvTroubleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.date = date;
    this.dividerDate = dividerDate;
    this.dividerDate1 = dividerDate1;
    this.dividerDetails = dividerDetails;
    this.dividerFailedReason = dividerFailedReason;
    this.dividerName = dividerName;
    this.dividerNameMsisdn = dividerNameMsisdn;
    this.end = end;
    this.failedReason = failedReason;
    this.gpTrans = gpTrans;
    this.start = start;
    this.time = time;
    this.tvCardIdValue = tvCardIdValue;
    this.tvDateAdd = tvDateAdd;
    this.tvDateValue = tvDateValue;
    this.tvDetails = tvDetails;
    this.tvDetailsValue = tvDetailsValue;
    this.tvFailedReasonValue = tvFailedReasonValue;
    this.tvMsisdnName = tvMsisdnName;
    this.tvStatusTransaction = tvStatusTransaction;
    this.tvStatusTransactionValue = tvStatusTransactionValue;
    this.tvTotal = tvTotal;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTroubleType = tvTroubleType;
  }

  @NonNull
  public static ItemTransactionsRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root; when attachToRoot is false the root
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class registered for
    // item_transactions_recurring.
    return ViewDataBinding.<ItemTransactionsRecurringBinding>inflateInternal(inflater, R.layout.item_transactions_recurring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionsRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until a caller adds it to a view
    // group.
    return ViewDataBinding.<ItemTransactionsRecurringBinding>inflateInternal(inflater, R.layout.item_transactions_recurring, null, false, component);
  }

  public static ItemTransactionsRecurringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionsRecurringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_transactions_recurring for the lookup to produce this binding
    // type and for the cast to succeed.
    return (ItemTransactionsRecurringBinding)bind(component, view, R.layout.item_transactions_recurring);
  }
}
