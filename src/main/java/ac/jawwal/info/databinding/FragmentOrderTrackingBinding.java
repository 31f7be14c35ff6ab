/*
 * Binds the order-tracking screen layout to typed public final fields for its twenty-two required
 * children, one of them an included loading layout wrapped in a nested ContentLoadingBinding. Both
 * inflate overloads inflate the layout resource and hand the root to bind. bind looks up each
 * child in order and returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed through getRoot and must
 * be a ConstraintLayout, because bind casts it to one.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderTrackingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ProgressButton widget, so the view under R.id.action must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressButton action;

  @NonNull
  public final ConstraintLayout bottomActionLayout;

  @NonNull
  public final TextView call;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ConstraintLayout filters;

  @NonNull
  public final TextView forget;

  @NonNull
  public final ConstraintLayout forgetLayout;

  /**
   * Nested binding for the included layout under R.id.loading; its inner views are reached through
   * this object.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView noPreviousOrdersDescription;

  @NonNull
  public final ImageView noPreviousOrdersIcon;

  @NonNull
  public final TextView noPreviousOrdersMessage;

  @NonNull
  public final ConstraintLayout orderDateContainer;

  /**
   * Typed as TextView, so only TextView members are available here without a cast.
   */
  @NonNull
  public final TextView orderDateSpinner;

  @NonNull
  public final ConstraintLayout orderTypeContainer;

  @NonNull
  public final TextView orderTypeSpinner;

  @NonNull
  public final RecyclerView previousOrders;

  @NonNull
  public final TextView previousOrdersLabel;

  /**
   * Typed as AppCompatEditText, so the layout must declare an AppCompatEditText or a subclass
   * under R.id.search.
   */
  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final TextView selectedOrderDate;

  @NonNull
  public final TextView selectedOrderType;

  @NonNull
  public final Guideline start;

  /**
   * Called only from bind after all twenty-two lookups succeeded, so every field is assigned once
   * and none holds null.
   */
  private FragmentOrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton action, @NonNull ConstraintLayout bottomActionLayout,
      @NonNull TextView call, @NonNull ConstraintLayout emptyState, @NonNull Guideline end,
      @NonNull ConstraintLayout filters, @NonNull TextView forget,
      @NonNull ConstraintLayout forgetLayout, @NonNull ContentLoadingBinding loading,
      @NonNull TextView noPreviousOrdersDescription, @NonNull ImageView noPreviousOrdersIcon,
      @NonNull TextView noPreviousOrdersMessage,
      @NonNull ConstraintLayout orderDateContainer, @NonNull TextView orderDateSpinner,
      @NonNull ConstraintLayout orderTypeContainer, @NonNull TextView orderTypeSpinner,
      @NonNull RecyclerView previousOrders, @NonNull TextView previousOrdersLabel,
      @NonNull AppCompatEditText search, @NonNull TextView selectedOrderDate,
      @NonNull TextView selectedOrderType, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.bottomActionLayout = bottomActionLayout;
    this.call = call;
    this.emptyState = emptyState;
    this.end = end;
    this.filters = filters;
    this.forget = forget;
    this.forgetLayout = forgetLayout;
    this.loading = loading;
    this.noPreviousOrdersDescription = noPreviousOrdersDescription;
    this.noPreviousOrdersIcon = noPreviousOrdersIcon;
    this.noPreviousOrdersMessage = noPreviousOrdersMessage;
    this.orderDateContainer = orderDateContainer;
    this.orderDateSpinner = orderDateSpinner;
    this.orderTypeContainer = orderTypeContainer;
    this.orderTypeSpinner = orderTypeSpinner;
    this.previousOrders = previousOrders;
    this.previousOrdersLabel = previousOrdersLabel;
    this.search = search;
    this.selectedOrderDate = selectedOrderDate;
    this.selectedOrderType = selectedOrderType;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params, while attach false keeps the return
    // value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException and bind
    // is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root of this layout; each child is found by searching the views
   * below rootView.
   */
  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // In this method the lookups follow the id names alphabetically. If orderTypeSpinner and
    // search are both missing, the block breaks at orderTypeSpinner with id still holding
    // R.id.orderTypeSpinner, so that is the only name reported.
    missingId: {
      id = R.id.action;
      ProgressButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottomActionLayout;
      ConstraintLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.emptyState;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.filters;
      ConstraintLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.forget_layout;
      ConstraintLayout forgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wraps the included root right after it is found, before the next step overwrites id.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.noPreviousOrdersDescription;
      TextView noPreviousOrdersDescription = ViewBindings.findChildViewById(rootView, id);
      if (noPreviousOrdersDescription == null) {
        break missingId;
      }

      id = R.id.noPreviousOrdersIcon;
      ImageView noPreviousOrdersIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPreviousOrdersIcon == null) {
        break missingId;
      }

      id = R.id.noPreviousOrdersMessage;
      TextView noPreviousOrdersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noPreviousOrdersMessage == null) {
        break missingId;
      }

      id = R.id.orderDateContainer;
      ConstraintLayout orderDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDateContainer == null) {
        break missingId;
      }

      id = R.id.orderDateSpinner;
      TextView orderDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderDateSpinner == null) {
        break missingId;
      }

      id = R.id.orderTypeContainer;
      ConstraintLayout orderTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeContainer == null) {
        break missingId;
      }

      id = R.id.orderTypeSpinner;
      TextView orderTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeSpinner == null) {
        break missingId;
      }

      // Resource ids here mix naming styles, so previous_orders and previous_orders_label appear
      // as camelCase fields while others keep their id spelling.
      id = R.id.previous_orders;
      RecyclerView previousOrders = ViewBindings.findChildViewById(rootView, id);
      if (previousOrders == null) {
        break missingId;
      }

      id = R.id.previous_orders_label;
      TextView previousOrdersLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousOrdersLabel == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectedOrderDate;
      TextView selectedOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrderDate == null) {
        break missingId;
      }

      id = R.id.selectedOrderType;
      TextView selectedOrderType = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrderType == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast assumes the layout root is a ConstraintLayout.
      return new FragmentOrderTrackingBinding((ConstraintLayout) rootView, action,
          bottomActionLayout, call, emptyState, end, filters, forget, forgetLayout, binding_loading,
          noPreviousOrdersDescription, noPreviousOrdersIcon, noPreviousOrdersMessage,
          orderDateContainer, orderDateSpinner, orderTypeContainer, orderTypeSpinner,
          previousOrders, previousOrdersLabel, search, selectedOrderDate, selectedOrderType, start);
    }
    // Runs only after a break; getResourceName converts the int id left in id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
