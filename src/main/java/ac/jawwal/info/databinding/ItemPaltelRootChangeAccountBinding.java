/*
 * Holds typed, final references to the eight views of the item_paltel_root_change_account layout,
 * and static factories that build a binding either by inflating that layout or from a view that
 * was already inflated. Every factory ends in a ViewDataBinding helper (inflateInternal or bind)
 * that is keyed by this layout's resource id. The data binding machinery then constructs the
 * concrete binding for that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaltelRootChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  /**
   * Stores each view once; the subclass passes 0 for _localFieldCount, so ViewDataBinding tracks
   * no observable fields for this row.
   */
  protected ItemPaltelRootChangeAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView check, ConstraintLayout container,
      TextView count, View divider, Guideline end, AppCompatImageView icon, Guideline start,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.container = container;
    this.count = count;
    this.divider = divider;
    this.end = end;
    this.icon = icon;
    this.start = start;
    this.title = title;
  }

  @NonNull
  public static ItemPaltelRootChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaltelRootChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and attachToRoot decides whether the inflated row is
    // added to it.
    return ViewDataBinding.<ItemPaltelRootChangeAccountBinding>inflateInternal(inflater, R.layout.item_paltel_root_change_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaltelRootChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaltelRootChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes are not
    // resolved against any container until the caller adds it somewhere.
    return ViewDataBinding.<ItemPaltelRootChangeAccountBinding>inflateInternal(inflater, R.layout.item_paltel_root_change_account, null, false, component);
  }

  public static ItemPaltelRootChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaltelRootChangeAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by item_paltel_root_change_account, so the cast holds only for a view
    // inflated from that layout.
    return (ItemPaltelRootChangeAccountBinding)bind(component, view, R.layout.item_paltel_root_change_account);
  }
}
