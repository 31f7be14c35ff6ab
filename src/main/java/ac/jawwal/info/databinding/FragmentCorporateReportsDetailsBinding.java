/*
 * Declares the data-binding view of the corporate report details layout: two guidelines, an
 * included loading layout and a reports list. The static factories never build the object
 * themselves. Each either inflates through ViewDataBinding.inflateInternal with this layout's id,
 * or maps an existing view through ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(), and the framework supplies the concrete subclass
 * instance.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCorporateReportsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final Guideline start;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks for this binding.
   */
  protected FragmentCorporateReportsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull Guideline end, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvReports, @NonNull Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.loading = loading;
    this.rvReports = rvReports;
    this.start = start;
  }

  @NonNull
  public static FragmentCorporateReportsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateReportsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, so root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCorporateReportsDetailsBinding>inflateInternal(inflater, R.layout.fragment_corporate_reports_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorporateReportsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateReportsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentCorporateReportsDetailsBinding>inflateInternal(inflater, R.layout.fragment_corporate_reports_details, null, false, component);
  }

  public static FragmentCorporateReportsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateReportsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning a binding created for
    // fragment_corporate_reports_details. The layout id is passed so the view is matched to that
    // layout.
    return (FragmentCorporateReportsDetailsBinding)bind(component, view, R.layout.fragment_corporate_reports_details);
  }
}
