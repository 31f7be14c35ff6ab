/*
 * Collects the views of fragment_treatment_numbers into one immutable holder under a
 * ConstraintLayout root: a ProgressButton, two TextViews, a Group, a RecyclerView and the included
 * loading layout. inflate produces the view tree and delegates to bind. bind resolves the six
 * children by id in a fixed order, binds the included layout separately, and throws as soon as one
 * id is not found.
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

public final class FragmentTreatmentNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton addTheAmount;

  /**
   * Required like every other field, since bind throws when it is absent, so callers need no null
   * check.
   */
  @NonNull
  public final TextView emptyState;

  @NonNull
  public final TextView label;

  /**
   * Wraps the included loading layout; it is created from the found child view, not from the root.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group mainLayout;

  @NonNull
  public final RecyclerView numbers;

  private FragmentTreatmentNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton addTheAmount, @NonNull TextView emptyState, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull Group mainLayout,
      @NonNull RecyclerView numbers) {
    this.rootView = rootView;
    this.addTheAmount = addTheAmount;
    this.emptyState = emptyState;
    this.label = label;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.numbers = numbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off; when attachToParent is true, the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_treatment_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentNumbersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.add_the_amount;
      ProgressButton addTheAmount = ViewBindings.findChildViewById(rootView, id);
      if (addTheAmount == null) {
        break missingId;
      }

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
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
      // Binding the included layout waits until its root passes the null check, so a missing
      // loading view is reported by id instead of failing inside the nested bind.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      Group mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      // The order of these arguments must match the constructor exactly, since several share a
      // type: emptyState and label are both TextView, so a swap would still compile.
      return new FragmentTreatmentNumbersBinding((ConstraintLayout) rootView, addTheAmount,
          emptyState, label, binding_loading, mainLayout, numbers);
    }
    // The message uses the full resource name of the id held at the break. For example, if numbers
    // is missing, every earlier lookup succeeded and id equals R.id.numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
