/*
 * Binds the views of the fragment_ict_orders layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind resolves eleven child ids under that root, wraps the four included
 * sub-layouts in their own binding classes and hands everything to the private constructor. bind
 * can also be called on its own for a tree inflated elsewhere, provided its root is a
 * ConstraintLayout that contains all of these ids.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctOrdersBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layout, kept as its own binding rather than a raw View so that its inner views are
   * typed too.
   */
  @NonNull
  public final IctOrdersEmptyStateBinding emptyState;

  @NonNull
  public final Guideline end;

  /**
   * fromDate and toDate have the same binding type; they are two separate includes, told apart
   * only by the ids from_date and to_date.
   */
  @NonNull
  public final DataFilterLayoutBinding fromDate;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final TextView orderStatusFilter;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final DataFilterLayoutBinding toDate;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentIctOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull IctOrdersEmptyStateBinding emptyState, @NonNull Guideline end,
      @NonNull DataFilterLayoutBinding fromDate, @NonNull TextView label,
      @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull Group mainLayoutGroup, @NonNull TextView orderStatusFilter,
      @NonNull SearchView search, @NonNull Guideline start, @NonNull DataFilterLayoutBinding toDate) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.end = end;
    this.fromDate = fromDate;
    this.label = label;
    this.list = list;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.orderStatusFilter = orderStatusFilter;
    this.search = search;
    this.start = start;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the call
    // returns the layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_ict_orders, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id; the
      // order is fixed, so if label and list were both absent the message would name label.
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The found view goes to the included layout's own bind, which resolves that layout's inner
      // views.
      IctOrdersEmptyStateBinding binding_emptyState = IctOrdersEmptyStateBinding.bind(emptyState);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.from_date;
      View fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }
      DataFilterLayoutBinding binding_fromDate = DataFilterLayoutBinding.bind(fromDate);

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.order_status_filter;
      TextView orderStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusFilter == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.to_date;
      View toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }
      DataFilterLayoutBinding binding_toDate = DataFilterLayoutBinding.bind(toDate);

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new FragmentIctOrdersBinding((ConstraintLayout) rootView, binding_emptyState, end,
          binding_fromDate, label, list, binding_loading, mainLayoutGroup, orderStatusFilter,
          search, start, binding_toDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
