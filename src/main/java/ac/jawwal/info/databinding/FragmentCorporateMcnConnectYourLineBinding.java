/*
 * Binds the views of the fragment_corporate_mcn_connect_your_line layout to typed fields. inflate
 * builds the tree and passes it to bind. bind resolves three included layouts (action,
 * cardSelectedNumber, loading) into their own binding objects and finds the container and tvTerms
 * views by id. The root SwipeRefreshLayout is both getRoot() and swipeRefresh. Any missing
 * required id makes bind throw a NullPointerException that names that id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateMcnConnectYourLineBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; the same object is also stored in swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * Callers reach the views inside the selected-number card through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final CorporateServicesNumberSelectedBinding cardSelectedNumber;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTerms;

  private FragmentCorporateMcnConnectYourLineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutBottomActionBinding action,
      @NonNull CorporateServicesNumberSelectedBinding cardSelectedNumber,
      @NonNull ConstraintLayout container, @NonNull ContentLoadingBinding loading,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.action = action;
    this.cardSelectedNumber = cardSelectedNumber;
    this.container = container;
    this.loading = loading;
    this.swipeRefresh = swipeRefresh;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentCorporateMcnConnectYourLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateMcnConnectYourLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so bind always walks a
    // fully built tree. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_corporate_mcn_connect_your_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateMcnConnectYourLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order. On the first null, the labelled break jumps to the error path with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.card_selected_number;
      View cardSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedNumber == null) {
        break missingId;
      }
      // The card is bound at once from its root view, so the nested binding sees that view's
      // children before the container lookup runs.
      CorporateServicesNumberSelectedBinding binding_cardSelectedNumber = CorporateServicesNumberSelectedBinding.bind(cardSelectedNumber);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      // swipeRefresh is taken from the root by cast, not by id, so it needs no null check. A root
      // of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // This lookup runs after the root cast, so it is the last missing-view failure bind can
      // report.
      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      return new FragmentCorporateMcnConnectYourLineBinding((SwipeRefreshLayout) rootView,
          binding_action, binding_cardSelectedNumber, container, binding_loading, swipeRefresh,
          tvTerms);
    }
    // Converts the recorded id to its resource name, such as ac.jawwal.info:id/tvTerms, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
