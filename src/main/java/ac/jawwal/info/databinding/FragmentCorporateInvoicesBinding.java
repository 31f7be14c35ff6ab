/*
 * Holds typed references to the views of the fragment_corporate_invoices layout so callers can
 * reach them without repeated lookups. Each inflate overload builds the view tree and passes it to
 * bind. bind finds each required child by id, wraps the two included layouts in their own binding
 * objects, and fills the final fields through the private constructor. The root SwipeRefreshLayout
 * is returned by getRoot and is also stored as swipeRefresh. If a required id is not found, bind
 * throws instead of returning a partly filled binding, so a layout change that drops a view fails
 * here.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentCorporateInvoicesBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the root view for this field and also
   * uses that same object for swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is a binding for an included layout, not a plain view: bind passes the view found under
   * R.id.action to LayoutBottomActionBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final CardView cardSubAccounts;

  @NonNull
  public final Group content;

  @NonNull
  public final Group groupBranch;

  @NonNull
  public final AppCompatImageView ivSubAccount;

  @NonNull
  public final RecyclerView list;

  /**
   * Also a binding for an included layout, built by ContentLoadingBinding.bind from the view found
   * under R.id.loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TabLayout paySegment;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Spinner sprSubAccounts;

  /**
   * This is not found by id. bind assigns the root view itself, so swipeRefresh and getRoot()
   * always return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvChooseBranch;

  private FragmentCorporateInvoicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull CardView cardSubAccounts,
      @NonNull Group content, @NonNull Group groupBranch, @NonNull AppCompatImageView ivSubAccount,
      @NonNull RecyclerView list, @NonNull ContentLoadingBinding loading,
      @NonNull TabLayout paySegment, @NonNull NestedScrollView scroll, @NonNull SearchView search,
      @NonNull Spinner sprSubAccounts, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvChooseBranch) {
    this.rootView = rootView;
    this.action = action;
    this.cardSubAccounts = cardSubAccounts;
    this.content = content;
    this.groupBranch = groupBranch;
    this.ivSubAccount = ivSubAccount;
    this.list = list;
    this.loading = loading;
    this.paySegment = paySegment;
    this.scroll = scroll;
    this.search = search;
    this.sprSubAccounts = sprSubAccounts;
    this.swipeRefresh = swipeRefresh;
    this.tvChooseBranch = tvChooseBranch;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the result must be
   * added to a container by the caller.
   */
  @NonNull
  public static FragmentCorporateInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand below. parent must be non-null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_corporate_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateInvoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves id holding the
    // first view that was missing. Later lookups are skipped, and only one missing view is ever
    // reported.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the next lookup, so its own
      // binding class checks its children first.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.card_sub_accounts;
      CardView cardSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cardSubAccounts == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_branch;
      Group groupBranch = ViewBindings.findChildViewById(rootView, id);
      if (groupBranch == null) {
        break missingId;
      }

      id = R.id.iv_sub_account;
      AppCompatImageView ivSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAccount == null) {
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

      id = R.id.pay_segment;
      TabLayout paySegment = ViewBindings.findChildViewById(rootView, id);
      if (paySegment == null) {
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

      id = R.id.spr_sub_accounts;
      Spinner sprSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (sprSubAccounts == null) {
        break missingId;
      }

      // The root is cast without checking. A root of another type throws ClassCastException here
      // rather than the missing-view error below.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_choose_branch;
      TextView tvChooseBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBranch == null) {
        break missingId;
      }

      return new FragmentCorporateInvoicesBinding((SwipeRefreshLayout) rootView, binding_action,
          cardSubAccounts, content, groupBranch, ivSubAccount, list, binding_loading, paySegment,
          scroll, search, sprSubAccounts, swipeRefresh, tvChooseBranch);
    }
    // The id left behind by the break is turned into its package-qualified resource name. For
    // example, a missing list gives a name of the form ac.jawwal.info:id/list in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
