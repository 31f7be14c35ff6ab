/*
 * Exposes the views of the invoices layout as typed final fields: a check box, a payment button, a
 * deselect label, two dividers, the invoice list, the due and selected price texts with their
 * labels, a row layout and a warning text. inflate creates the tree and bind resolves every id in
 * declaration order, then builds the instance. A missing id aborts with a NullPointerException
 * naming it, so no partly filled binding is ever returned.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.fragment_invoices.
 */
public final class FragmentInvoicesBinding implements ViewBinding {

  /**
   * Top-level view of the layout, typed as ConstraintLayout because bind casts the passed root to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the view with ID R.id.check.
   */
  @NonNull
  public final AppCompatCheckBox check;

  /**
   * The binding field for the view with ID R.id.continue_to_payment.
   */
  @NonNull
  public final ProgressButton continueToPayment;

  /**
   * The binding field for the view with ID R.id.deselect.
   */
  @NonNull
  public final AppCompatTextView deselect;

  /**
   * The binding field for the view with ID R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * The binding field for the view with ID R.id.divider_bottom.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * The binding field for the view with ID R.id.invoices.
   */
  @NonNull
  public final RecyclerView invoices;

  /**
   * The binding field for the view with ID R.id.lbl_total_due_price.
   */
  @NonNull
  public final TextView lblTotalDuePrice;

  /**
   * The binding field for the view with ID R.id.lbl_total_selected_price.
   */
  @NonNull
  public final TextView lblTotalSelectedPrice;

  /**
   * The binding field for the view with ID R.id.ll_total_selected_price.
   */
  @NonNull
  public final LinearLayout llTotalSelectedPrice;

  /**
   * The binding field for the view with ID R.id.total_due_price.
   */
  @NonNull
  public final TextView totalDuePrice;

  /**
   * The binding field for the view with ID R.id.total_selected_price.
   */
  @NonNull
  public final TextView totalSelectedPrice;

  /**
   * The binding field for the view with ID R.id.warning.
   */
  @NonNull
  public final TextView warning;

  /**
   * Reached only through bind, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentInvoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox check, @NonNull ProgressButton continueToPayment,
      @NonNull AppCompatTextView deselect, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull RecyclerView invoices, @NonNull TextView lblTotalDuePrice,
      @NonNull TextView lblTotalSelectedPrice, @NonNull LinearLayout llTotalSelectedPrice,
      @NonNull TextView totalDuePrice, @NonNull TextView totalSelectedPrice,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.check = check;
    this.continueToPayment = continueToPayment;
    this.deselect = deselect;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.invoices = invoices;
    this.lblTotalDuePrice = lblTotalDuePrice;
    this.lblTotalSelectedPrice = lblTotalSelectedPrice;
    this.llTotalSelectedPrice = llTotalSelectedPrice;
    this.totalDuePrice = totalDuePrice;
    this.totalSelectedPrice = totalSelectedPrice;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given, so nothing is attached and no container
    // resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated; attachment is left
    // to addView below so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // Updated before every lookup so a failure can be reported by the id that was being searched.
    int id;
    // Any null lookup breaks out of this block to the throw at its end; the return inside is
    // reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.check;
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.continue_to_payment;
      ProgressButton continueToPayment = ViewBindings.findChildViewById(rootView, id);
      if (continueToPayment == null) {
        break missingId;
      }

      id = R.id.deselect;
      AppCompatTextView deselect = ViewBindings.findChildViewById(rootView, id);
      if (deselect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.invoices;
      RecyclerView invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.lbl_total_due_price;
      TextView lblTotalDuePrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalDuePrice == null) {
        break missingId;
      }

      id = R.id.lbl_total_selected_price;
      TextView lblTotalSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalSelectedPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_selected_price;
      // findChildViewById is generic, so the declared LinearLayout type decides the cast; a view
      // of another class under this id fails with ClassCastException.
      LinearLayout llTotalSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalSelectedPrice == null) {
        break missingId;
      }

      id = R.id.total_due_price;
      TextView totalDuePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalDuePrice == null) {
        break missingId;
      }

      id = R.id.total_selected_price;
      TextView totalSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalSelectedPrice == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new FragmentInvoicesBinding((ConstraintLayout) rootView, check, continueToPayment,
          deselect, divider, dividerBottom, invoices, lblTotalDuePrice, lblTotalSelectedPrice,
          llTotalSelectedPrice, totalDuePrice, totalSelectedPrice, warning);
    }
    // Turns the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
