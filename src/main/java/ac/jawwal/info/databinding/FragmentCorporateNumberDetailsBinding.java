/*
 * Declares the typed fields for the fragment_corporate_number_details layout as a data-binding
 * class. It extends ViewDataBinding, so it is abstract and its fields are filled through the
 * protected constructor by a subclass such as FragmentCorporateNumberDetailsBindingImpl. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Five fields (action, blackList, detailsCard,
 * invoicesEmptyState, loading) hold bindings of included layouts rather than views.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentCorporateNumberDetailsBinding extends ViewDataBinding {
  /**
   * Its type is LayoutBottomActionsBinding, which differs from the LayoutBottomActionBinding used
   * by the other screens, so the two bottom-action layouts are not interchangeable.
   */
  @NonNull
  public final LayoutBottomActionsBinding action;

  @NonNull
  public final ItemSubscribersDetailsBlackListBinding blackList;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView currentUser;

  /**
   * A nested binding; the Impl builds it from the view with id details_card.
   */
  @NonNull
  public final ItemSubscribersDetailsBinding detailsCard;

  @NonNull
  public final MaterialCardView detailsCardServices;

  @NonNull
  public final Group emptyState;

  /**
   * end and start are Guidelines that the Impl takes from the views with ids end and start.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView invoices;

  @NonNull
  public final CorpBillEmptyStateItemBinding invoicesEmptyState;

  @NonNull
  public final LinearLayout llInvoices;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * packageDetails is the ConstraintLayout with id packageDetails. packageDetails1 below is a
   * different view: the TextView with id package_details.
   */
  @NonNull
  public final ConstraintLayout packageDetails;

  /**
   * The 1 suffix keeps this field apart from packageDetails. The Impl fills it from bindings[14],
   * the package_details id.
   */
  @NonNull
  public final TextView packageDetails1;

  @NonNull
  public final ConstraintLayout planDetails;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvInvoices;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView viewAllInvoices;

  @NonNull
  public final TextView viewAllServices;

  /**
   * _localFieldCount is how many observable fields this binding tracks. The Impl passes 0, and the
   * remaining arguments are assigned to the fields in order.
   */
  protected FragmentCorporateNumberDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomActionsBinding action,
      ItemSubscribersDetailsBlackListBinding blackList, ImageView chevron, TextView currentUser,
      ItemSubscribersDetailsBinding detailsCard, MaterialCardView detailsCardServices,
      Group emptyState, Guideline end, RecyclerView invoices,
      CorpBillEmptyStateItemBinding invoicesEmptyState, LinearLayout llInvoices,
      ContentLoadingBinding loading, NestedScrollView mScroll, ConstraintLayout packageDetails,
      TextView packageDetails1, ConstraintLayout planDetails, RecyclerView services, Guideline start,
      TextView tvErrorMsg, TextView tvInvoices, TextView tvServices, TextView viewAllInvoices,
      TextView viewAllServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.blackList = blackList;
    this.chevron = chevron;
    this.currentUser = currentUser;
    this.detailsCard = detailsCard;
    this.detailsCardServices = detailsCardServices;
    this.emptyState = emptyState;
    this.end = end;
    this.invoices = invoices;
    this.invoicesEmptyState = invoicesEmptyState;
    this.llInvoices = llInvoices;
    this.loading = loading;
    this.mScroll = mScroll;
    this.packageDetails = packageDetails;
    this.packageDetails1 = packageDetails1;
    this.planDetails = planDetails;
    this.services = services;
    this.start = start;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInvoices = tvInvoices;
    this.tvServices = tvServices;
    this.viewAllInvoices = viewAllInvoices;
    this.viewAllServices = viewAllServices;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentCorporateNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed straight to inflateInternal together with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentCorporateNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateNumberDetailsBinding>inflateInternal(inflater, R.layout.fragment_corporate_number_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, using the default component.
   */
  @NonNull
  public static FragmentCorporateNumberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorporateNumberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorporateNumberDetailsBinding>inflateInternal(inflater, R.layout.fragment_corporate_number_details, null, false, component);
  }

  /**
   * Unlike the view-binding classes here, there are no per-id checks in this method; matching the
   * views to this layout is left to ViewDataBinding.bind.
   */
  public static FragmentCorporateNumberDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorporateNumberDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type, so callers get the same fields whichever subclass
    // fills them.
    return (FragmentCorporateNumberDetailsBinding)bind(component, view, R.layout.fragment_corporate_number_details);
  }
}
