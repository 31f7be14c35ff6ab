/*
 * Wraps the fragment_previous_debt layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and hands its
 * root to bind; callers may also call bind on a view they already hold. bind resolves every
 * required child, wraps the included ones in their own binding objects, and only then runs the
 * private constructor. If any child is missing, no instance is created and the exception names the
 * first absent id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviousDebtBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included sub-layouts such as this one are held as their own binding objects, built by passing
   * the found child view to that binding's bind method.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final FormSpinnerItemBinding branches;

  @NonNull
  public final CorpBillEmptyStateItemBinding emptyState;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline start;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentPreviousDebtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull FormSpinnerItemBinding branches,
      @NonNull CorpBillEmptyStateItemBinding emptyState, @NonNull Guideline end,
      @NonNull TextView label, @NonNull TextView label2, @NonNull RecyclerView list,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout mainLayout,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.branches = branches;
    this.emptyState = emptyState;
    this.end = end;
    this.label = label;
    this.label2 = label2;
    this.list = list;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A true attachToParent is handled by the explicit
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_previous_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousDebtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the return, and id still holds the id
    // that failed. For example, if label_2 is absent, the block breaks with id set to
    // R.id.label_2, and list, loading, main_layout and start are never searched.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.branches;
      View branches = ViewBindings.findChildViewById(rootView, id);
      if (branches == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_branches = FormSpinnerItemBinding.bind(branches);

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      CorpBillEmptyStateItemBinding binding_emptyState = CorpBillEmptyStateItemBinding.bind(emptyState);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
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

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new FragmentPreviousDebtBinding((ConstraintLayout) rootView, binding_action,
          binding_branches, binding_emptyState, end, label, label2, list, binding_loading,
          mainLayout, start);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
