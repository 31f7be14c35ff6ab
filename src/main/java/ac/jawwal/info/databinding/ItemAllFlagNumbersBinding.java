/*
 * Gives typed references to the card, flag icon, country name, country code and divider of the
 * item_all_flag_numbers layout, and static factories that inflate that layout or bind an existing
 * tree of it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_all_flag_numbers, using DataBindingUtil's default component when none is passed.
 * No bindable variables are declared, so callers set the texts through these fields.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllFlagNumbersBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView icon;

  @NonNull
  public final TextView title;

  /**
   * Views must be passed in this parameter order. The local field count goes to ViewDataBinding
   * for observed fields.
   */
  protected ItemAllFlagNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, TextView countryCode, View divider, AppCompatTextView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countryCode = countryCode;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemAllFlagNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllFlagNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllFlagNumbersBinding>inflateInternal(inflater, R.layout.item_all_flag_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllFlagNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllFlagNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the card is created detached and gets no parent layout params.
    return ViewDataBinding.<ItemAllFlagNumbersBinding>inflateInternal(inflater, R.layout.item_all_flag_numbers, null, false, component);
  }

  public static ItemAllFlagNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllFlagNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_all_flag_numbers layout.
    return (ItemAllFlagNumbersBinding)bind(component, view, R.layout.item_all_flag_numbers);
  }
}
