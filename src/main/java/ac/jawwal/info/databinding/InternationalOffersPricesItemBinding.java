/*
 * Gives typed references to the views of the international_offers_prices_item layout and static
 * factories that build a binding for it. A binding is made either by inflating the layout or by
 * attaching to a view tree that was already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and the
 * data binding runtime creates the concrete subclass that fills these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers usually
 * supply only an inflater or a view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InternationalOffersPricesItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout programItemRoot;

  @NonNull
  public final TextView tvProgramDetails;

  @NonNull
  public final TextView tvProgramName;

  /**
   * Takes views that the subclass has already looked up. The local field count goes to
   * ViewDataBinding, which uses it for observed fields. The fields are final, so the same view
   * objects stay bound for the binding's whole life.
   */
  protected InternationalOffersPricesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout programItemRoot,
      TextView tvProgramDetails, TextView tvProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.programItemRoot = programItemRoot;
    this.tvProgramDetails = tvProgramDetails;
    this.tvProgramName = tvProgramName;
  }

  @NonNull
  public static InternationalOffersPricesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root. With a null root and false it is
    // created detached, which is what the single-argument inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternationalOffersPricesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternationalOffersPricesItemBinding>inflateInternal(inflater, R.layout.international_offers_prices_item, root, attachToRoot, component);
  }

  @NonNull
  public static InternationalOffersPricesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternationalOffersPricesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // is never attached.
    return ViewDataBinding.<InternationalOffersPricesItemBinding>inflateInternal(inflater, R.layout.international_offers_prices_item, null, false, component);
  }

  public static InternationalOffersPricesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternationalOffersPricesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view tree by looking the binding up through the layout id. The cast
    // assumes view really is the root of this layout.
    return (InternationalOffersPricesItemBinding)bind(component, view, R.layout.international_offers_prices_item);
  }
}
