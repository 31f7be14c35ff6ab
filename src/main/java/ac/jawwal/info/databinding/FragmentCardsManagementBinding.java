/*
 * Binds the fragment_cards_management layout: a loading include, a ProgressButton for paying and a
 * RecyclerView of payment types. inflate creates the layout and delegates to bind. bind resolves
 * loading first, wrapping it in ContentLoadingBinding, then the two direct views. It constructs
 * the binding only if all three are found; otherwise it throws with the missing view's resource
 * name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardsManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ProgressButton payNow;

  @NonNull
  public final RecyclerView paymentTypes;

  private FragmentCardsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingBinding loading, @NonNull ProgressButton payNow,
      @NonNull RecyclerView paymentTypes) {
    this.rootView = rootView;
    this.loading = loading;
    this.payNow = payNow;
    this.paymentTypes = paymentTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cards_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind may throw for views inside the loading include before pay_now is looked
      // up.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.pay_now;
      // A view with this id of another class would fail the implicit cast with ClassCastException
      // rather than take the break.
      ProgressButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payment_types;
      RecyclerView paymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypes == null) {
        break missingId;
      }

      return new FragmentCardsManagementBinding((ConstraintLayout) rootView, binding_loading,
          payNow, paymentTypes);
    }
    // id is the last assigned lookup; if payment_types alone is missing, the message names
    // payment_types.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
