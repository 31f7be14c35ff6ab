package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaltelProgramDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView deviceArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  protected PaltelProgramDetailsItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView description,
      ImageView deviceArrow,
      View divider,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.deviceArrow = deviceArrow;
    this.divider = divider;
    this.name = name;
  }

  @NonNull
  public static PaltelProgramDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.paltel_program_details_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PaltelProgramDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaltelProgramDetailsItemBinding>inflateInternal(inflater, R.layout.paltel_program_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaltelProgramDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.paltel_program_details_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PaltelProgramDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaltelProgramDetailsItemBinding>inflateInternal(inflater, R.layout.paltel_program_details_item, null, false, component);
  }

  public static PaltelProgramDetailsItemBinding bind(@NonNull View view) {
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
  public static PaltelProgramDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaltelProgramDetailsItemBinding)bind(component, view, R.layout.paltel_program_details_item);
  }
}
