/*
 * Binds the sub-accounts layout, whose root is a SwipeRefreshLayout. The layout holds a scroll
 * view, a main layout, a search view, a RecyclerView named rvSubRoots and an error text. It also
 * holds a loading section, two included change-account layouts, an image button fab with a
 * FABRevealMenu, and a view named blurBg. inflate creates the tree and passes its root to bind,
 * which resolves each child by ID and wraps the three included layouts in their own bindings. The
 * root itself is never looked up: bind casts it and stores it twice, as rootView and as
 * swipeRefresh. A missing child makes bind throw with that child's resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.fap.view.FABRevealMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubAccountsBinding implements ViewBinding {
  /**
   * Always the same object as swipeRefresh; both are filled from the view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View blurBg;

  @NonNull
  public final ChangeAccountLayoutBinding changeAccount;

  /**
   * A second included layout, bound separately from changeAccount, so the two expose independent
   * inner views.
   */
  @NonNull
  public final ChangeAccountDialogLayoutBinding changeAccountDialog;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final FABRevealMenu fabMenu;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvSubRoots;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  /**
   * Not found by ID: bind takes it from the root itself, because findChildViewById only searches
   * below the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvErrorMsg;

  private FragmentSubAccountsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View blurBg,
      @NonNull ChangeAccountLayoutBinding changeAccount,
      @NonNull ChangeAccountDialogLayoutBinding changeAccountDialog, @NonNull Guideline end,
      @NonNull ImageView fab, @NonNull FABRevealMenu fabMenu, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvSubRoots,
      @NonNull NestedScrollView scroll, @NonNull SearchView search, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.changeAccount = changeAccount;
    this.changeAccountDialog = changeAccountDialog;
    this.end = end;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.rvSubRoots = rvSubRoots;
    this.scroll = scroll;
    this.search = search;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the SwipeRefreshLayout root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break leaves the ID of the missing view for the
    // message built after the block. For example, a missing tvErrorMsg leaves id equal to
    // R.id.tvErrorMsg.
    missingId: {
      id = R.id.blur_bg;
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.change_account;
      View changeAccount = ViewBindings.findChildViewById(rootView, id);
      if (changeAccount == null) {
        break missingId;
      }
      ChangeAccountLayoutBinding binding_changeAccount = ChangeAccountLayoutBinding.bind(changeAccount);

      id = R.id.change_account_dialog;
      View changeAccountDialog = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountDialog == null) {
        break missingId;
      }
      // The inner binding is created immediately after its view is found. If any later check
      // fails, it is never returned.
      ChangeAccountDialogLayoutBinding binding_changeAccountDialog = ChangeAccountDialogLayoutBinding.bind(changeAccountDialog);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      // The found view is assigned to FABRevealMenu, so a view under this ID of another type fails
      // with a ClassCastException instead of the missing-view exception.
      FABRevealMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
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

      id = R.id.rvSubRoots;
      RecyclerView rvSubRoots = ViewBindings.findChildViewById(rootView, id);
      if (rvSubRoots == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The scroll view and mainLayout are separate descendants found by ID; neither is the root.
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

      // The root has no ID check, so it can never cause the missing-view exception. The cast fails
      // with a ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through swipeRefresh, so getRoot and
      // swipeRefresh return the same instance.
      return new FragmentSubAccountsBinding((SwipeRefreshLayout) rootView, blurBg,
          binding_changeAccount, binding_changeAccountDialog, end, fab, fabMenu, binding_loading,
          mainLayout, rvSubRoots, scroll, search, start, swipeRefresh, tvErrorMsg);
    }
    // Reached only through a break. It maps the last tried ID to its resource name and throws with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
