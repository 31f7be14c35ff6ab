/*
 * Turns one inflated layout into an object whose fields point straight at its views, so callers do
 * not look views up by id again. Both inflate overloads build the view tree from
 * R.layout.fragment_paltel_invoices_corp and pass its root to bind. bind finds each required child
 * by id, wraps each included sub-layout in that layout's own binding, and then calls the private
 * constructor. If any lookup fails, bind throws instead of returning, so every field of a returned
 * instance is non-null.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * The object is an immutable holder: all fields are final and are set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class FragmentPaltelInvoicesCorpBinding implements ViewBinding {
  /**
   * This is the layout's top view. It is private and exposed through getRoot, and it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout accountsTab;

  /**
   * This field holds the binding of an included sub-layout rather than a plain view, and its own
   * fields reach the views inside that include. changeAccountDialog, header, layoutTotalBillsCard
   * and loading work the same way.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final View blurBg;

  @NonNull
  public final ChangeAccountDialogLayoutBinding changeAccountDialog;

  @NonNull
  public final Guideline end;

  @NonNull
  public final LayoutCorpSpecificBinding header;

  @NonNull
  public final LayoutTotalBillsCardBinding layoutTotalBillsCard;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * This is reachable only through bind, which has already checked that every argument was found,
   * so no null checks are needed here.
   */
  private FragmentPaltelInvoicesCorpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout accountsTab, @NonNull LayoutBottomActionBinding action,
      @NonNull View blurBg, @NonNull ChangeAccountDialogLayoutBinding changeAccountDialog,
      @NonNull Guideline end, @NonNull LayoutCorpSpecificBinding header,
      @NonNull LayoutTotalBillsCardBinding layoutTotalBillsCard, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvBills, @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull FrameLayout topLayout, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.accountsTab = accountsTab;
    this.action = action;
    this.blurBg = blurBg;
    this.changeAccountDialog = changeAccountDialog;
    this.end = end;
    this.header = header;
    this.layoutTotalBillsCard = layoutTotalBillsCard;
    this.loading = loading;
    this.main = main;
    this.mainLayout = mainLayout;
    this.rvBills = rvBills;
    this.scroll = scroll;
    this.start = start;
    this.topLayout = topLayout;
    this.tvErrorMsg = tvErrorMsg;
  }

  /**
   * Returns the same root object that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout params for the root from a container.
   */
  @NonNull
  public static FragmentPaltelInvoicesCorpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaltelInvoicesCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params for the root. Attach is still
    // always false, so inflate returns the layout's own root and not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_paltel_invoices_corp, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaltelInvoicesCorpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // This is a labelled block. Each failed lookup breaks out with id still holding the resource
    // id that was not found, and reaching the return at the end is the only way to succeed.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so when several views are
      // missing, the first one in that order is reported. For example, if both blur_bg and end are
      // absent, the error names blur_bg.
      id = R.id.accounts_tab;
      // The generic lookup casts its result to the declared type. A view of another class under
      // this id therefore fails with ClassCastException, not with the missing-view error.
      TabLayout accountsTab = ViewBindings.findChildViewById(rootView, id);
      if (accountsTab == null) {
        break missingId;
      }

      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped in its own binding before the
      // next lookup starts.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.change_account_dialog;
      View changeAccountDialog = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountDialog == null) {
        break missingId;
      }
      ChangeAccountDialogLayoutBinding binding_changeAccountDialog = ChangeAccountDialogLayoutBinding.bind(changeAccountDialog);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutCorpSpecificBinding binding_header = LayoutCorpSpecificBinding.bind(header);

      id = R.id.layout_total_bills_card;
      View layoutTotalBillsCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalBillsCard == null) {
        break missingId;
      }
      LayoutTotalBillsCardBinding binding_layoutTotalBillsCard = LayoutTotalBillsCardBinding.bind(layoutTotalBillsCard);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here with ClassCastException.
      return new FragmentPaltelInvoicesCorpBinding((ConstraintLayout) rootView, accountsTab,
          binding_action, blurBg, binding_changeAccountDialog, end, binding_header,
          binding_layoutTotalBillsCard, binding_loading, main, mainLayout, rvBills, scroll, start,
          topLayout, tvErrorMsg);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
