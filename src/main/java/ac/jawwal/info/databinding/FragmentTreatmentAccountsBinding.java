/*
 * Gives typed access to the views of fragment_treatment_accounts: a ProgressButton, a label, a
 * Group, a RecyclerView and an included loading layout under a ConstraintLayout root. Either
 * inflate overload creates the tree and passes it to bind. bind checks each child in a fixed order
 * and stops at the first absent one, so a returned instance holds a non-null view in every field.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTreatmentAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton addTheAmount;

  @NonNull
  public final TextView label;

  /**
   * A binding for the included loading layout, built from that layout's root view in bind.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A ConstraintLayout Group only references other views by id and holds no children of its own.
   */
  @NonNull
  public final Group mainLayout;

  @NonNull
  public final RecyclerView treatmentTypes;

  private FragmentTreatmentAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton addTheAmount, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayout,
      @NonNull RecyclerView treatmentTypes) {
    this.rootView = rootView;
    this.addTheAmount = addTheAmount;
    this.label = label;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.treatmentTypes = treatmentTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens separately so that bind
    // sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_treatment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentAccountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.add_the_amount;
      ProgressButton addTheAmount = ViewBindings.findChildViewById(rootView, id);
      if (addTheAmount == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included view handed over here is never null.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      Group mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.treatment_types;
      RecyclerView treatmentTypes = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTypes == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout,
      // and it does so only after every lookup has passed.
      return new FragmentTreatmentAccountsBinding((ConstraintLayout) rootView, addTheAmount, label,
          binding_loading, mainLayout, treatmentTypes);
    }
    // id names whichever of the five lookups failed. For example, a missing main_layout breaks out
    // with id equal to R.id.main_layout, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
