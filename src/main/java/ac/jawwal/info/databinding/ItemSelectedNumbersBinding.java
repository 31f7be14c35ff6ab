package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ItemSelectedNumbersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReplace;

  @NonNull
  public final TextView title;

  protected ItemSelectedNumbersBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton btnReplace,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplace = btnReplace;
    this.title = title;
  }

  @NonNull
  public static ItemSelectedNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_selected_numbers, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectedNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedNumbersBinding>inflateInternal(inflater, R.layout.item_selected_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_selected_numbers, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectedNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedNumbersBinding>inflateInternal(inflater, R.layout.item_selected_numbers, null, false, component);
  }

  public static ItemSelectedNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectedNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedNumbersBinding)bind(component, view, R.layout.item_selected_numbers);
  }
}
