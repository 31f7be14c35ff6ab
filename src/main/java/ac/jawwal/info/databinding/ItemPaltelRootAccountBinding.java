/*
 * Declares the data binding for an item with title, count, managerName and download text, icon and
 * details images, a plain view, two guidelines and two barriers, all exposed as final fields. The
 * class is abstract. Its inflate and bind methods hand the layout id to the ViewDataBinding
 * helpers, which create the concrete implementation and map the views into it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the
 * component explicitly.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaltelRootAccountBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrieEnd;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatImageView details;

  @NonNull
  public final TextView download;

  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the implementation
   * passes 0. The two Barriers, two Guidelines and four TextViews share types, so a positional
   * mix-up would compile but bind the wrong view.
   */
  protected ItemPaltelRootAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrieEnd, Barrier barrier1, TextView count, AppCompatImageView details,
      TextView download, Guideline end, AppCompatImageView icon, TextView managerName,
      Guideline start, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrieEnd = barrieEnd;
    this.barrier1 = barrier1;
    this.count = count;
    this.details = details;
    this.download = download;
    this.end = end;
    this.icon = icon;
    this.managerName = managerName;
    this.start = start;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static ItemPaltelRootAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component. Whether the view is attached
    // follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaltelRootAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaltelRootAccountBinding>inflateInternal(inflater, R.layout.item_paltel_root_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaltelRootAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaltelRootAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaltelRootAccountBinding>inflateInternal(inflater, R.layout.item_paltel_root_account, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the binding is resolved through this
   * layout's id.
   */
  public static ItemPaltelRootAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaltelRootAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding built for this layout id is narrowed to this type by the cast.
    return (ItemPaltelRootAccountBinding)bind(component, view, R.layout.item_paltel_root_account);
  }
}
