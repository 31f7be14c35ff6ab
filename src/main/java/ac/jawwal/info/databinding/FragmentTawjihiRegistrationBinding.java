/*
 * Gives direct references to the views of fragment_tawjihi_registration, including three included
 * layouts (bottom action, loading and no-result), each wrapped in its own binding. inflate builds
 * the tree and passes it to bind. bind looks up every required id in a fixed order and constructs
 * the object only when all of them were found. A missing id ends binding with a
 * NullPointerException that carries the resource name, so no instance ever has a null field.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding only; unlike the data binding classes, it keeps no dirty state and has
 * nothing to rebind.
 */
public final class FragmentTawjihiRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Binding for the included loading layout; the result screen's binding uses the same
   * ContentLoadingBinding type for its own separate view.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView maxNumber;

  @NonNull
  public final LayoutNoResultBinding noResult;

  /**
   * If the view with this id is of another type, the assignment in bind throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final AppCompatEditText studentNumber;

  /**
   * Typed as plain View, so any widget may carry this id.
   */
  @NonNull
  public final View studentNumberContainer;

  @NonNull
  public final TextView studentNumberLabel;

  @NonNull
  public final RecyclerView studentNumbers;

  /**
   * Stores the references that bind has already checked; nothing here validates them.
   */
  private FragmentTawjihiRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull LinearLayout detailsLayout,
      @NonNull ContentLoadingBinding loading, @NonNull TextView maxNumber,
      @NonNull LayoutNoResultBinding noResult, @NonNull AppCompatEditText studentNumber,
      @NonNull View studentNumberContainer, @NonNull TextView studentNumberLabel,
      @NonNull RecyclerView studentNumbers) {
    this.rootView = rootView;
    this.action = action;
    this.detailsLayout = detailsLayout;
    this.loading = loading;
    this.maxNumber = maxNumber;
    this.noResult = noResult;
    this.studentNumber = studentNumber;
    this.studentNumberContainer = studentNumberContainer;
    this.studentNumberLabel = studentNumberLabel;
    this.studentNumbers = studentNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTawjihiRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTawjihiRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build the root's layout params, while
    // the inflater still returns root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_tawjihi_registration, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTawjihiRegistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Assigning id first is what lets the code after the block report which lookup failed.
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found, so an error inside
      // ContentLoadingBinding.bind surfaces before max_number is checked.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.max_number;
      TextView maxNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxNumber == null) {
        break missingId;
      }

      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_noResult = LayoutNoResultBinding.bind(noResult);

      id = R.id.student_number;
      AppCompatEditText studentNumber = ViewBindings.findChildViewById(rootView, id);
      if (studentNumber == null) {
        break missingId;
      }

      id = R.id.student_number_container;
      View studentNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (studentNumberContainer == null) {
        break missingId;
      }

      id = R.id.student_number_label;
      TextView studentNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (studentNumberLabel == null) {
        break missingId;
      }

      id = R.id.student_numbers;
      RecyclerView studentNumbers = ViewBindings.findChildViewById(rootView, id);
      if (studentNumbers == null) {
        break missingId;
      }

      // The cast of rootView assumes a ConstraintLayout at the top of the layout.
      return new FragmentTawjihiRegistrationBinding((ConstraintLayout) rootView, binding_action,
          detailsLayout, binding_loading, maxNumber, binding_noResult, studentNumber,
          studentNumberContainer, studentNumberLabel, studentNumbers);
    }
    // Example: with student_numbers absent, every earlier lookup passes, id is
    // R.id.student_numbers at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
