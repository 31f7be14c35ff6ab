/*
 * Holds typed references to the views of the item_traveling_tips layout. Its themeSwitch member is
 * a ThemeLayoutBinding for an included layout rather than a plain view. The class also declares a
 * bindable CountryClick callback: setCallback is left to the subclass, while getCallback reads the
 * protected field that setter fills. The static factories inflate the layout or wrap an existing
 * view through ViewDataBinding, using the default component when none is given.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.ui.services.national.model.CountryClick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemTravelingTipsBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconValue;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Switch switchers;

  /**
   * Points to the nested binding of an included layout; the included views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ThemeLayoutBinding themeSwitch;

  @NonNull
  public final TextView title;

  @Bindable
  protected CountryClick mCallback;

  protected ItemTravelingTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, MaterialButton details, View divider, AppCompatImageView ivIcon,
      AppCompatImageView ivIconValue, Guideline start, Switch switchers,
      ThemeLayoutBinding themeSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.details = details;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivIconValue = ivIconValue;
    this.start = start;
    this.switchers = switchers;
    this.themeSwitch = themeSwitch;
    this.title = title;
  }

  /**
   * The subclass implements this setter, which is also where setVariable sends the matching
   * variable id.
   */
  public abstract void setCallback(@Nullable CountryClick Callback);

  @Nullable
  public CountryClick getCallback() {
    // Returns null until setCallback has been called with a value.
    return mCallback;
  }

  @NonNull
  public static ItemTravelingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent supplies layout params, and attachToRoot
    // decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTravelingTipsBinding>inflateInternal(inflater, R.layout.item_traveling_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTravelingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTravelingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached until a caller adds it to a view group.
    return ViewDataBinding.<ItemTravelingTipsBinding>inflateInternal(inflater, R.layout.item_traveling_tips, null, false, component);
  }

  public static ItemTravelingTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelingTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_traveling_tips for this binding type to be built and for the
    // cast to hold.
    return (ItemTravelingTipsBinding)bind(component, view, R.layout.item_traveling_tips);
  }
}
