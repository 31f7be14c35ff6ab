/*
 * Exposes the views of the item_all_flag layout together with two bindable variables, a Country
 * item and a CountryClick callback. The layout uses the item to fill its texts and the callback to
 * handle clicks. The setters are abstract so the concrete binding can mark its dirty flags and
 * schedule a rebind, and the getters return the last value set. The static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.item_all_flag and use the default
 * component when none is given.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.services.national.model.Country;
import ac.jawwal.info.ui.services.national.model.CountryClick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemAllFlagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton details;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView icon;

  @NonNull
  public final TextView title;

  /**
   * Country shown by the row. When it is null, both the icon and title texts are set to null on
   * the next binding pass.
   */
  @Bindable
  protected Country mItem;

  /**
   * Called when the row card is clicked. While it is null, clicks do nothing.
   */
  @Bindable
  protected CountryClick mCallback;

  protected ItemAllFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton details, View divider, AppCompatTextView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Stores the item and schedules a rebind; the views change on the next binding pass, not during
   * this call.
   */
  public abstract void setItem(@Nullable Country item);

  @Nullable
  public Country getItem() {
    return mItem;
  }

  /**
   * Replaces the click handler; the existing listener reads the new value on the next click.
   */
  public abstract void setCallback(@Nullable CountryClick callback);

  @Nullable
  public CountryClick getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemAllFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_all_flag, optionally attaching it to root.
    return ViewDataBinding.<ItemAllFlagBinding>inflateInternal(inflater, R.layout.item_all_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllFlagBinding>inflateInternal(inflater, R.layout.item_all_flag, null, false, component);
  }

  public static ItemAllFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllFlagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_all_flag layout.
    return (ItemAllFlagBinding)bind(component, view, R.layout.item_all_flag);
  }
}
