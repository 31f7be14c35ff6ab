/*
 * Binds the fragment_treatment_types layout to typed fields: a ProgressButton, label and note
 * TextViews, a Group, a RecyclerView and an included loading layout, all under a ConstraintLayout
 * root. Callers use inflate, or call bind directly on an existing root. bind looks up every child
 * in sequence and returns a fully populated instance, or throws naming the first id that was not
 * found.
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

public final class FragmentTreatmentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton addTheAmount;

  @NonNull
  public final TextView label;

  /**
   * A nested binding whose root is the child with id loading; it is built in bind before the
   * remaining lookups.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group mainLayout;

  /**
   * A second TextView besides label; the constructor takes them in the order label then note, so
   * the call in bind must keep that order.
   */
  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView treatmentTypes;

  private FragmentTreatmentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton addTheAmount, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayout, @NonNull TextView note,
      @NonNull RecyclerView treatmentTypes) {
    this.rootView = rootView;
    this.addTheAmount = addTheAmount;
    this.label = label;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.note = note;
    this.treatmentTypes = treatmentTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are left for whoever adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent produce layout params while keeping
    // control over when the view joins it.
    View root = inflater.inflate(R.layout.fragment_treatment_types, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentTypesBinding bind(@NonNull View rootView) {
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
      // Runs only after the loading view is found, so the nested binding never starts from null.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      Group mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.treatment_types;
      RecyclerView treatmentTypes = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTypes == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new FragmentTreatmentTypesBinding((ConstraintLayout) rootView, addTheAmount, label,
          binding_loading, mainLayout, note, treatmentTypes);
    }
    // id holds the lookup that failed. For example, with note missing, the four earlier lookups
    // succeeded, id is R.id.note, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
