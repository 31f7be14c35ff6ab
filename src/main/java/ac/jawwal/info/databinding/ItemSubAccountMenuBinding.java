/*
 * Holds typed references to nine views of the item_sub_account_menu layout, so callers reach them
 * without findViewById. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind, so the
 * data binding library builds the concrete binding and fills these fields through the protected
 * constructor. Overloads without a component argument use whatever
 * DataBindingUtil.getDefaultComponent() returns.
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

public abstract class ItemSubAccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrieEnd;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AppCompatImageView details;

  @NonNull
  public final TextView download;

  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Passes the component, root and local field count to ViewDataBinding and stores each view once;
   * the fields are final, so a binding keeps the same view objects for its whole life.
   */
  protected ItemSubAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrieEnd, Barrier barrier1, AppCompatImageView details, TextView download,
      Guideline end, AppCompatImageView icon, Guideline start, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrieEnd = barrieEnd;
    this.barrier1 = barrier1;
    this.details = details;
    this.download = download;
    this.end = end;
    this.icon = icon;
    this.start = start;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static ItemSubAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are both passed through, so a true value adds the inflated layout to
    // root during inflation.
    return ViewDataBinding.<ItemSubAccountMenuBinding>inflateInternal(inflater, R.layout.item_sub_account_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return ViewDataBinding.<ItemSubAccountMenuBinding>inflateInternal(inflater, R.layout.item_sub_account_menu, null, false, component);
  }

  public static ItemSubAccountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubAccountMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general binding type; the view
    // given should be the root of an item_sub_account_menu layout.
    return (ItemSubAccountMenuBinding)bind(component, view, R.layout.item_sub_account_menu);
  }
}
