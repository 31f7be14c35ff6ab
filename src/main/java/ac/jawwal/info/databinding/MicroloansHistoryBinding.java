/*
 * Holds typed references to the views of the microloans_history layout, plus static factories that
 * build a binding by inflating that layout or by attaching to a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * delegates to the overload that takes one. Those overloads call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.microloans_history. All view fields are final and set once
 * in the constructor, which a subclass calls after it has resolved every view. The class declares
 * no bindable variables.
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

public abstract class MicroloansHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountOfOutstandingBalance;

  @NonNull
  public final TextView amountOfOutstandingBalanceValue;

  @NonNull
  public final TextView amountOfRemainingBalance;

  @NonNull
  public final TextView amountOfRemainingBalanceValue;

  @NonNull
  public final CardView container;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerNameMsisdn;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group gpCorporate;

  @NonNull
  public final Guideline start;

  /**
   * The parameter order must match the order in which a subclass passes its resolved views,
   * because each argument is stored straight into the field of the same name. _localFieldCount
   * goes to the superclass unchanged.
   */
  protected MicroloansHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountOfOutstandingBalance, TextView amountOfOutstandingBalanceValue,
      TextView amountOfRemainingBalance, TextView amountOfRemainingBalanceValue,
      CardView container, View dividerName, View dividerNameMsisdn, Guideline end, Group gpCorporate,
      Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountOfOutstandingBalance = amountOfOutstandingBalance;
    this.amountOfOutstandingBalanceValue = amountOfOutstandingBalanceValue;
    this.amountOfRemainingBalance = amountOfRemainingBalance;
    this.amountOfRemainingBalanceValue = amountOfRemainingBalanceValue;
    this.container = container;
    this.dividerName = dividerName;
    this.dividerNameMsisdn = dividerNameMsisdn;
    this.end = end;
    this.gpCorporate = gpCorporate;
    this.start = start;
  }

  @NonNull
  public static MicroloansHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component, so it behaves like the deprecated
    // overload below with DataBindingUtil.getDefaultComponent() passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicroloansHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The returned binding still
    // wraps the inflated layout either way.
    return ViewDataBinding.<MicroloansHistoryBinding>inflateInternal(inflater, R.layout.microloans_history, root, attachToRoot, component);
  }

  @NonNull
  public static MicroloansHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MicroloansHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to a view group.
    return ViewDataBinding.<MicroloansHistoryBinding>inflateInternal(inflater, R.layout.microloans_history, null, false, component);
  }

  public static MicroloansHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MicroloansHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from microloans_history, so that the lookup
    // by that layout id yields this binding type.
    return (MicroloansHistoryBinding)bind(component, view, R.layout.microloans_history);
  }
}
