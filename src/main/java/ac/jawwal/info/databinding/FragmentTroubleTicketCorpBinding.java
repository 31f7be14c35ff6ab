/*
 * Binds the views of R.layout.fragment_trouble_ticket_corp, including its list, search field,
 * tabs, loading and error views, to typed fields. inflate inflates that layout detached,
 * optionally adds it to a parent, then hands the tree to bind, and every instance is built through
 * bind. bind checks 16 required ids in a fixed order and fails on the first absent one, naming it
 * by resource name. Four of them, changeAccountDialog, emptySearch, header and loading, are
 * included layouts wrapped in their own binding classes.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTroubleTicketCorpBinding implements ViewBinding {
  /**
   * Always the object passed to bind, cast to ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurBg;

  @NonNull
  public final ProgressButton btnAddATroubleTicket;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Holds the binding of the layout included under R.id.change_account_dialog, not the view
   * itself.
   */
  @NonNull
  public final ChangeAccountDialogLayoutBinding changeAccountDialog;

  @NonNull
  public final SearchEmptyBinding emptySearch;

  @NonNull
  public final Guideline end;

  /**
   * Despite its name this field is a binding, wrapping the included layout under R.id.header with
   * LayoutCorpSpecificBinding.
   */
  @NonNull
  public final LayoutCorpSpecificBinding header;

  @NonNull
  public final TabLayout linesTab;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Private, so bind is the only caller, and each argument has passed its null check before it is
   * stored.
   */
  private FragmentTroubleTicketCorpBinding(@NonNull ConstraintLayout rootView, @NonNull View blurBg,
      @NonNull ProgressButton btnAddATroubleTicket, @NonNull ConstraintLayout buttonContainer,
      @NonNull ChangeAccountDialogLayoutBinding changeAccountDialog,
      @NonNull SearchEmptyBinding emptySearch, @NonNull Guideline end,
      @NonNull LayoutCorpSpecificBinding header, @NonNull TabLayout linesTab,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvHistory, @NonNull NestedScrollView scroll, @NonNull SearchView search,
      @NonNull Guideline start, @NonNull FrameLayout topLayout, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.btnAddATroubleTicket = btnAddATroubleTicket;
    this.buttonContainer = buttonContainer;
    this.changeAccountDialog = changeAccountDialog;
    this.emptySearch = emptySearch;
    this.end = end;
    this.header = header;
    this.linesTab = linesTab;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.rvHistory = rvHistory;
    this.scroll = scroll;
    this.search = search;
    this.start = start;
    this.topLayout = topLayout;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTroubleTicketCorpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTroubleTicketCorpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself, which bind
    // requires, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_trouble_ticket_corp, parent, false);
    // The view is attached by hand after inflation; attachToParent true with a null parent throws
    // a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTroubleTicketCorpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks to the error path after this block; only full success returns
    // from inside it.
    missingId: {
      // Resource ids here are mostly snake_case, such as blur_bg, while fields are camelCase, so
      // renaming an id in the layout means changing the id name used here.
      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.btn_add_a_trouble_ticket;
      ProgressButton btnAddATroubleTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddATroubleTicket == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.change_account_dialog;
      View changeAccountDialog = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountDialog == null) {
        break missingId;
      }
      // The included layout is found as a plain View, then wrapped by its own binding; an
      // exception from that bind propagates before the later lookups run.
      ChangeAccountDialogLayoutBinding binding_changeAccountDialog = ChangeAccountDialogLayoutBinding.bind(changeAccountDialog);

      id = R.id.empty_search;
      View emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }
      SearchEmptyBinding binding_emptySearch = SearchEmptyBinding.bind(emptySearch);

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

      id = R.id.lines_tab;
      TabLayout linesTab = ViewBindings.findChildViewById(rootView, id);
      if (linesTab == null) {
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

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      // The cast of rootView happens only after all 16 lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new FragmentTroubleTicketCorpBinding((ConstraintLayout) rootView, blurBg,
          btnAddATroubleTicket, buttonContainer, binding_changeAccountDialog, binding_emptySearch,
          end, binding_header, linesTab, binding_loading, mainLayout, rvHistory, scroll, search,
          start, topLayout, tvErrorMsg);
    }
    // id still holds the id of the failed lookup. For example, if only R.id.search is absent, the
    // twelve lookups before it succeed, and the reported name ends in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException with that text; getResourceName throws
    // Resources.NotFoundException for an id with no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
