/*
 * Wraps the fragment_international_call_prices layout in a ViewDataBinding that exposes a card
 * container, two guidelines, a recycler view and a tip text view as final fields. Instances come
 * from the static inflate overloads, which build a new view tree, or from bind, which wraps a view
 * tree already inflated from that layout. Overloads without a component argument forward to their
 * counterpart with DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so
 * the binding only carries view references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInternationalCallPricesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView rvCallPrices;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvTip;

  protected FragmentInternationalCallPricesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContainer, Guideline end, RecyclerView rvCallPrices,
      Guideline start, TextView tvTip) {
    // The base class keeps the binding component, the root view and the count of observed local
    // fields; the view fields below are set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.end = end;
    this.rvCallPrices = rvCallPrices;
    this.start = start;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentInternationalCallPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternationalCallPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInternationalCallPricesBinding>inflateInternal(inflater, R.layout.fragment_international_call_prices, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInternationalCallPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternationalCallPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInternationalCallPricesBinding>inflateInternal(inflater, R.layout.fragment_international_call_prices, null, false, component);
  }

  public static FragmentInternationalCallPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternationalCallPricesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout; the layout id is
    // passed so the library can pick the matching binding class.
    return (FragmentInternationalCallPricesBinding)bind(component, view, R.layout.fragment_international_call_prices);
  }
}
