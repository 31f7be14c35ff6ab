/*
 * Binds the views of the fragment_sim_swap_payment_methods layout: a cost text and card, two
 * guidelines, a loading section, a group and a methods list. inflate inflates the layout and hands
 * its root to bind. bind resolves the seven children in a fixed order and builds the instance only
 * when all are present. Only loading is wrapped in its own ContentLoadingBinding; the others are
 * stored as found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimSwapPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cost;

  /**
   * Looked up by its own id, so bind needs both cost and cost_card to exist.
   */
  @NonNull
  public final CardView costCard;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final RecyclerView methodsList;

  @NonNull
  public final Guideline start;

  private FragmentSimSwapPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cost, @NonNull CardView costCard, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayoutGroup,
      @NonNull RecyclerView methodsList, @NonNull Guideline start) {
    this.rootView = rootView;
    this.cost = cost;
    this.costCard = costCard;
    this.end = end;
    this.loading = loading;
    this.mainLayoutGroup = mainLayoutGroup;
    this.methodsList = methodsList;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimSwapPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimSwapPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind gets the inflated root and not the parent.
    // Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sim_swap_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimSwapPaymentMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if methods_list is absent, the five earlier lookups pass, id is
    // R.id.methods_list at the break, and start is never checked.
    missingId: {
      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_card;
      CardView costCard = ViewBindings.findChildViewById(rootView, id);
      if (costCard == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // loading is found as a plain View and wrapped, so its inner views are reached through
      // binding_loading.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.methods_list;
      RecyclerView methodsList = ViewBindings.findChildViewById(rootView, id);
      if (methodsList == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is another view type.
      return new FragmentSimSwapPaymentMethodsBinding((ConstraintLayout) rootView, cost, costCard,
          end, binding_loading, mainLayoutGroup, methodsList, start);
    }
    // The resource name of the failing id goes into the message in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
