/*
 * Takes the root of a second layout and exposes its required views as typed fields, after checking
 * that each one exists. The inflate overloads build the tree from
 * R.layout.fragment_paltel_profile_account and hand it to bind. bind resolves seventeen children
 * in a fixed order and wraps five of them, the included sub-layouts, in their own binding objects.
 * bind then either builds the instance or throws for the first id it cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.fap.view.FABRevealMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * All fields are final and set only by the private constructor. Once a binding exists, its view
 * references do not change, even if the view tree is later altered.
 */
public final class FragmentPaltelProfileAccountBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout accountsTab;

  @NonNull
  public final View blurBg;

  /**
   * This is the binding of an included layout, not a raw view; its inner views are reached through
   * its own fields. changeAccountDialog, header, loading and searchToolbar are held the same way.
   */
  @NonNull
  public final ChangeAccountLayoutBinding changeAccount;

  @NonNull
  public final ChangeAccountDialogLayoutBinding changeAccountDialog;

  @NonNull
  public final CardView cvMyData;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView fab;

  /**
   * This is typed as the app's FABRevealMenu widget, so the view with id fabMenu in the layout
   * must be that class, or the typed lookup in bind fails on its cast.
   */
  @NonNull
  public final FABRevealMenu fabMenu;

  @NonNull
  public final LayoutCorpSpecificBinding header;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvProfileServices;

  @NonNull
  public final RecyclerView rvSubscribersServices;

  /**
   * This is a plain ScrollView, while the invoices binding types its scroll field as
   * NestedScrollView. Each binding's type must match its own layout.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LayoutToolbarCorpSearchBinding searchToolbar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * The argument order matches the call in bind; both lists follow the alphabetical order of the
   * fields.
   */
  private FragmentPaltelProfileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout accountsTab, @NonNull View blurBg,
      @NonNull ChangeAccountLayoutBinding changeAccount,
      @NonNull ChangeAccountDialogLayoutBinding changeAccountDialog, @NonNull CardView cvMyData,
      @NonNull Guideline end, @NonNull ImageView fab, @NonNull FABRevealMenu fabMenu,
      @NonNull LayoutCorpSpecificBinding header, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvProfileServices,
      @NonNull RecyclerView rvSubscribersServices, @NonNull ScrollView scroll,
      @NonNull LayoutToolbarCorpSearchBinding searchToolbar, @NonNull Guideline start,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.accountsTab = accountsTab;
    this.blurBg = blurBg;
    this.changeAccount = changeAccount;
    this.changeAccountDialog = changeAccountDialog;
    this.cvMyData = cvMyData;
    this.end = end;
    this.fab = fab;
    this.fabMenu = fabMenu;
    this.header = header;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.rvProfileServices = rvProfileServices;
    this.rvSubscribersServices = rvSubscribersServices;
    this.scroll = scroll;
    this.searchToolbar = searchToolbar;
    this.start = start;
    this.topLayout = topLayout;
  }

  /**
   * Required by ViewBinding; it hands back the stored root without building anything new.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach, so the root gets
   * no layout params from a container.
   */
  @NonNull
  public static FragmentPaltelProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaltelProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root even when a
    // parent is given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_paltel_profile_account, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since parent.addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaltelProfileAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Every break leaves id set to the view that was not found; only when all seventeen lookups
    // succeed does control reach the return inside the block.
    missingId: {
      // The order of these lookups decides which view is reported when several are missing. For
      // example, if both cvMyData and fab are absent, the error names cvMyData because it is
      // looked up first.
      id = R.id.accounts_tab;
      // The result is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of reaching the missing-view error.
      TabLayout accountsTab = ViewBindings.findChildViewById(rootView, id);
      if (accountsTab == null) {
        break missingId;
      }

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
      // An include is first found as a plain View and only then bound to its own binding class.
      // That inner bind runs before the next lookup.
      ChangeAccountLayoutBinding binding_changeAccount = ChangeAccountLayoutBinding.bind(changeAccount);

      id = R.id.change_account_dialog;
      View changeAccountDialog = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountDialog == null) {
        break missingId;
      }
      ChangeAccountDialogLayoutBinding binding_changeAccountDialog = ChangeAccountDialogLayoutBinding.bind(changeAccountDialog);

      id = R.id.cvMyData;
      CardView cvMyData = ViewBindings.findChildViewById(rootView, id);
      if (cvMyData == null) {
        break missingId;
      }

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
      // A custom widget is found the same way as the framework views, through the same cast to the
      // declared type.
      FABRevealMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutCorpSpecificBinding binding_header = LayoutCorpSpecificBinding.bind(header);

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

      id = R.id.rvProfileServices;
      RecyclerView rvProfileServices = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileServices == null) {
        break missingId;
      }

      id = R.id.rvSubscribersServices;
      RecyclerView rvSubscribersServices = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribersServices == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      // searchToolbar is the last included layout bound here; after it come only plain views.
      LayoutToolbarCorpSearchBinding binding_searchToolbar = LayoutToolbarCorpSearchBinding.bind(searchToolbar);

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

      // The cast of rootView requires the inflated layout to have a ConstraintLayout as its root.
      return new FragmentPaltelProfileAccountBinding((ConstraintLayout) rootView, accountsTab,
          blurBg, binding_changeAccount, binding_changeAccountDialog, cvMyData, end, fab, fabMenu,
          binding_header, binding_loading, mainLayout, rvProfileServices, rvSubscribersServices,
          scroll, binding_searchToolbar, start, topLayout);
    }
    // getResourceName maps the failed id to its package:type/name string, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
