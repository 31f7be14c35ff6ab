/*
 * Declares the abstract data-binding holder for the fragment_corp_change_root layout: five public
 * final view references set once by the protected constructor, plus static factories. The inflate
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal with this layout's id, and bind
 * does the same through the inherited bind. Construction is left to a subclass such as
 * FragmentCorpChangeRootBindingImpl, which finds the views and passes them in.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCorpChangeRootBinding extends ViewDataBinding {
  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView rvCompanies;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvRootCompaniesTitle;

  protected FragmentCorpChangeRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline end, RecyclerView rvCompanies, Guideline start, TextView tvErrorMsg,
      TextView tvRootCompaniesTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.rvCompanies = rvCompanies;
    this.start = start;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRootCompaniesTitle = tvRootCompaniesTitle;
  }

  @NonNull
  public static FragmentCorpChangeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorpChangeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its views; root supplies layout params and,
    // when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<FragmentCorpChangeRootBinding>inflateInternal(inflater, R.layout.fragment_corp_change_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorpChangeRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorpChangeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is inflated detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentCorpChangeRootBinding>inflateInternal(inflater, R.layout.fragment_corp_change_root, null, false, component);
  }

  public static FragmentCorpChangeRootBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorpChangeRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for this layout id and view; the cast assumes the view
    // was inflated from fragment_corp_change_root.
    return (FragmentCorpChangeRootBinding)bind(component, view, R.layout.fragment_corp_change_root);
  }
}
