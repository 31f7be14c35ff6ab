/*
 * Declares the data-binding class for the selected-numbers layout as an abstract ViewDataBinding
 * subclass. It holds final references to its views and to three included bindings: loading,
 * sprType and viewNumber. Instances are not created with new here. The static inflate and bind
 * methods call ViewDataBinding's inflateInternal or bind with this layout id, and the data-binding
 * runtime returns the matching binding object. Each non-deprecated overload forwards to a
 * deprecated one, passing DataBindingUtil.getDefaultComponent() as the binding component.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract, so a caller always gets a subclass instance from the data-binding runtime, typed as
 * this class.
 */
public abstract class FragmentSelectedNumbersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardNumber;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout numbers;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final Spinner sprNumbers;

  @NonNull
  public final FormSpinnerItemBinding sprType;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddNumberSubTitle;

  @NonNull
  public final TextView tvAddNumberTitle;

  @NonNull
  public final TextView tvChooseServiceTitle;

  @NonNull
  public final TextView tvNumbersEmpty;

  @NonNull
  public final TextView tvSelectedNumberTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final FragmentViewPhoneNumberBinding viewNumber;

  /**
   * Protected and abstract-class-only, so it is reached only from subclasses. The first three
   * arguments go to ViewDataBinding, and the rest fill the view fields in the same order they are
   * declared.
   */
  protected FragmentSelectedNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardNumber, NestedScrollView container, CardView cvContainer, Guideline end,
      AppCompatImageView ivArrow, ContentLoadingBinding loading, ConstraintLayout numbers,
      RecyclerView rvNumbers, Spinner sprNumbers, FormSpinnerItemBinding sprType, Guideline start,
      SwipeRefreshLayout swipeRefresh, TextView tvAddNumberSubTitle, TextView tvAddNumberTitle,
      TextView tvChooseServiceTitle, TextView tvNumbersEmpty, TextView tvSelectedNumberTitle,
      View view2, View view3, FragmentViewPhoneNumberBinding viewNumber) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of the
    // observable fields bound in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumber = cardNumber;
    this.container = container;
    this.cvContainer = cvContainer;
    this.end = end;
    this.ivArrow = ivArrow;
    this.loading = loading;
    this.numbers = numbers;
    this.rvNumbers = rvNumbers;
    this.sprNumbers = sprNumbers;
    this.sprType = sprType;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvAddNumberSubTitle = tvAddNumberSubTitle;
    this.tvAddNumberTitle = tvAddNumberTitle;
    this.tvChooseServiceTitle = tvChooseServiceTitle;
    this.tvNumbersEmpty = tvNumbersEmpty;
    this.tvSelectedNumberTitle = tvSelectedNumberTitle;
    this.view2 = view2;
    this.view3 = view3;
    this.viewNumber = viewNumber;
  }

  @NonNull
  public static FragmentSelectedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater, ViewGroup, boolean)</code> version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding classes, inflation and attaching are both handled by
    // ViewDataBinding.inflateInternal. The cast to this type relies on the runtime mapping this
    // layout id to a subclass of it.
    return ViewDataBinding.<FragmentSelectedNumbersBinding>inflateInternal(inflater, R.layout.fragment_selected_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent inflates unattached, as the two-argument variant below passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>inflate(LayoutInflater)</code> version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSelectedNumbersBinding>inflateInternal(inflater, R.layout.fragment_selected_numbers, null, false, component);
  }

  @NonNull
  public static FragmentSelectedNumbersBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component as the other overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>bind(View)</code> version instead.
   */
  @Deprecated
  public static FragmentSelectedNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding's static bind choose the binding class for the view. The
    // cast assumes the view was inflated from this layout.
    return (FragmentSelectedNumbersBinding)bind(component, view, R.layout.fragment_selected_numbers);
  }
}
