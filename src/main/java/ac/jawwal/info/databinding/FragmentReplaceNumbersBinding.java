/*
 * Declares the data-binding type for fragment_replace_numbers, with typed fields for its views and
 * for the included phone-number layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind ends in ViewDataBinding's
 * bind with the same id, so the library picks the concrete class for the layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReplaceNumbersBinding extends ViewDataBinding {
  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvAddNumberTitle;

  @NonNull
  public final View view2;

  /**
   * Binding of the included fragment_view_phone_number layout, not a plain view.
   */
  @NonNull
  public final FragmentViewPhoneNumberBinding viewNumber;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the view
   * arguments come from the subclass after it has mapped the layout into an array.
   */
  protected FragmentReplaceNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline end, Guideline start, TextView tvAddNumberTitle, View view2,
      FragmentViewPhoneNumberBinding viewNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.start = start;
    this.tvAddNumberTitle = tvAddNumberTitle;
    this.view2 = view2;
    this.viewNumber = viewNumber;
  }

  @NonNull
  public static FragmentReplaceNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; with a
    // null root, the layout gets no container layout params.
    return ViewDataBinding.<FragmentReplaceNumbersBinding>inflateInternal(inflater, R.layout.fragment_replace_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplaceNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceNumbersBinding>inflateInternal(inflater, R.layout.fragment_replace_numbers, null, false, component);
  }

  public static FragmentReplaceNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_replace_numbers, since
    // ViewDataBinding.bind is told to treat it as that layout.
    return (FragmentReplaceNumbersBinding)bind(component, view, R.layout.fragment_replace_numbers);
  }
}
