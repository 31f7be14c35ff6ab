/*
 * Binds the fragment_billing_cycles layout: a ProgressButton from the app's widget package, a
 * RecyclerView named invoices with a text view for its empty state, a second text view, an inner
 * mainContent ConstraintLayout and a nested loading binding. The inflate overloads pass the root
 * to bind. bind resolves the children in a fixed order and throws for the first one missing, so a
 * holder never exists with only some views.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillingCyclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns straight to ProgressButton, so the view with id downloadInvoices must be
   * that widget. Any other type makes the generic lookup throw ClassCastException.
   */
  @NonNull
  public final ProgressButton downloadInvoices;

  @NonNull
  public final RecyclerView invoices;

  @NonNull
  public final TextView invoicesEmptyState;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout nested inside the root. It is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView selectBillingCycles;

  private FragmentBillingCyclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton downloadInvoices, @NonNull RecyclerView invoices,
      @NonNull TextView invoicesEmptyState, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout mainContent, @NonNull TextView selectBillingCycles) {
    this.rootView = rootView;
    this.downloadInvoices = downloadInvoices;
    this.invoices = invoices;
    this.invoicesEmptyState = invoicesEmptyState;
    this.loading = loading;
    this.mainContent = mainContent;
    this.selectBillingCycles = selectBillingCycles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingCyclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingCyclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still applies the parent's layout params to
    // the root. The root is added to parent only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_billing_cycles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingCyclesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // This id is camelCase, and so is mainContent below, while the other ids are snake_case. The
      // R field names must match the layout ids exactly.
      id = R.id.downloadInvoices;
      ProgressButton downloadInvoices = ViewBindings.findChildViewById(rootView, id);
      if (downloadInvoices == null) {
        break missingId;
      }

      id = R.id.invoices;
      RecyclerView invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.invoices_empty_state;
      TextView invoicesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (invoicesEmptyState == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading include is converted to its binding immediately, and the raw View is not kept
      // in the holder.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.select_billing_cycles;
      TextView selectBillingCycles = ViewBindings.findChildViewById(rootView, id);
      if (selectBillingCycles == null) {
        break missingId;
      }

      // The root cast is the last check. A root other than a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new FragmentBillingCyclesBinding((ConstraintLayout) rootView, downloadInvoices,
          invoices, invoicesEmptyState, binding_loading, mainContent, selectBillingCycles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
