/*
 * Gives typed access to every id-bearing view of the fragment_summery_invoices layout: cards,
 * dividers, guidelines, a group, text views, two buttons, and two included layouts. The inflate
 * methods create the tree and hand its root to bind. bind looks up each child in a fixed order,
 * turns the action and loading includes into nested bindings, and builds the holder only once all
 * of them are found. If any child is missing, it throws instead of returning a partly filled
 * object.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentSummeryInvoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateResult;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group g1;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final MaterialButton pdfDetails;

  @NonNull
  public final MaterialButton pdfMain;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView summery;

  @NonNull
  public final TextView tvPaidBefore;

  @NonNull
  public final TextView tvSummery;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Because of that, no
   * field is ever null once the object exists.
   */
  private FragmentSummeryInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull CardView cvContainer,
      @NonNull View dividerBottom, @NonNull View dividerCenter, @NonNull TextView dueDate,
      @NonNull TextView dueDateResult, @NonNull Guideline end, @NonNull Group g1,
      @NonNull ConstraintLayout layout, @NonNull ContentLoadingBinding loading,
      @NonNull Guideline middle, @NonNull TextView paidAmount, @NonNull MaterialButton pdfDetails,
      @NonNull MaterialButton pdfMain, @NonNull Guideline start, @NonNull TextView summery,
      @NonNull TextView tvPaidBefore, @NonNull TextView tvSummery) {
    this.rootView = rootView;
    this.action = action;
    this.cvContainer = cvContainer;
    this.dividerBottom = dividerBottom;
    this.dividerCenter = dividerCenter;
    this.dueDate = dueDate;
    this.dueDateResult = dueDateResult;
    this.end = end;
    this.g1 = g1;
    this.layout = layout;
    this.loading = loading;
    this.middle = middle;
    this.paidAmount = paidAmount;
    this.pdfDetails = pdfDetails;
    this.pdfMain = pdfMain;
    this.start = start;
    this.summery = summery;
    this.tvPaidBefore = tvPaidBefore;
    this.tvSummery = tvSummery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummeryInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummeryInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and is attached afterwards, only
    // when asked. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_summery_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummeryInvoicesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The lookups below run in the order written, so when several views are missing, the exception
    // names only the first. For example, with both due_date and tvSummery absent, id is left at
    // R.id.due_date.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The action child is an included layout. The field therefore holds a binding built from its
      // root view rather than the view itself.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.cvContainer;
      // The generic lookup casts to the declared local type. A view with this id but of a
      // different class fails with ClassCastException at this assignment, before the null check
      // runs.
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_center;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_result;
      TextView dueDateResult = ViewBindings.findChildViewById(rootView, id);
      if (dueDateResult == null) {
        break missingId;
      }

      id = R.id.end;
      // Guidelines and the g1 Group are required just like the visible views. Removing one from
      // the layout makes bind throw.
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.g1;
      Group g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.layout;
      // This inner ConstraintLayout with id layout is separate from rootView. The layout's top
      // view is reached only through getRoot.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.paidAmount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.pdfDetails;
      MaterialButton pdfDetails = ViewBindings.findChildViewById(rootView, id);
      if (pdfDetails == null) {
        break missingId;
      }

      id = R.id.pdfMain;
      MaterialButton pdfMain = ViewBindings.findChildViewById(rootView, id);
      if (pdfMain == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.summery;
      TextView summery = ViewBindings.findChildViewById(rootView, id);
      if (summery == null) {
        break missingId;
      }

      id = R.id.tvPaidBefore;
      TextView tvPaidBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidBefore == null) {
        break missingId;
      }

      id = R.id.tvSummery;
      TextView tvSummery = ViewBindings.findChildViewById(rootView, id);
      if (tvSummery == null) {
        break missingId;
      }

      // The root cast requires the top view of fragment_summery_invoices to be a ConstraintLayout,
      // or a ClassCastException is thrown here.
      return new FragmentSummeryInvoicesBinding((ConstraintLayout) rootView, binding_action,
          cvContainer, dividerBottom, dividerCenter, dueDate, dueDateResult, end, g1, layout,
          binding_loading, middle, paidAmount, pdfDetails, pdfMain, start, summery, tvPaidBefore,
          tvSummery);
    }
    // getResourceName returns the full package:type/entry name of the id left by the break, and
    // that name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
