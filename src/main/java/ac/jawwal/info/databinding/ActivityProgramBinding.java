/*
 * Binds the activity_program layout: a ConstraintLayout screen holding three groups of step views
 * (first, second, third), a step title and description, a FragmentContainerView, a divider and two
 * included sub-layouts. Each step group has a container, an image, an index and a text view; only
 * the first two also have a line view. bind looks up twenty-two views by ID in a fixed order and
 * turns the two included roots into their own binding objects along the way. It throws on the
 * first view it cannot find. The result exposes every view and nested binding as a final field,
 * while the root is reached only through getRoot.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ActivityProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw View: the included layout's root is passed through
   * LayoutBottomActionBinding.bind, so callers reach its children through this object.
   */
  @NonNull
  public final LayoutBottomActionBinding bottomAction;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstStep;

  @NonNull
  public final ConstraintLayout firstStepContainer;

  @NonNull
  public final TextView firstStepIndex;

  /**
   * Only the first and second step groups have a line view; the third group has no line field, so
   * code that handles each step must not assume every step has one.
   */
  @NonNull
  public final View firstStepLine;

  @NonNull
  public final TextView firstStepText;

  @NonNull
  public final FragmentContainerView programNavHost;

  @NonNull
  public final ImageView secondStep;

  @NonNull
  public final ConstraintLayout secondStepContainer;

  @NonNull
  public final TextView secondStepIndex;

  @NonNull
  public final View secondStepLine;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final ConstraintLayout stepProgressBar;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ConstraintLayout stepTitleLayout;

  /**
   * Nested the same way as bottomAction, built by LayoutToolbarProgramBinding.bind from the view
   * with ID tbProgram.
   */
  @NonNull
  public final LayoutToolbarProgramBinding tbProgram;

  @NonNull
  public final ImageView thirdStep;

  @NonNull
  public final ConstraintLayout thirdStepContainer;

  @NonNull
  public final TextView thirdStepIndex;

  @NonNull
  public final TextView thirdStepText;

  /**
   * Arguments follow field declaration order, which also matches the lookup order in bind.
   * Swapping two arguments of the same type, such as firstStepIndex and firstStepText, would still
   * compile but connect the wrong views.
   */
  private ActivityProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding bottomAction, @NonNull View divider,
      @NonNull ImageView firstStep, @NonNull ConstraintLayout firstStepContainer,
      @NonNull TextView firstStepIndex, @NonNull View firstStepLine,
      @NonNull TextView firstStepText, @NonNull FragmentContainerView programNavHost,
      @NonNull ImageView secondStep, @NonNull ConstraintLayout secondStepContainer,
      @NonNull TextView secondStepIndex, @NonNull View secondStepLine,
      @NonNull TextView secondStepText, @NonNull TextView stepDescription,
      @NonNull ConstraintLayout stepProgressBar, @NonNull TextView stepTitle,
      @NonNull ConstraintLayout stepTitleLayout, @NonNull LayoutToolbarProgramBinding tbProgram,
      @NonNull ImageView thirdStep, @NonNull ConstraintLayout thirdStepContainer,
      @NonNull TextView thirdStepIndex, @NonNull TextView thirdStepText) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.divider = divider;
    this.firstStep = firstStep;
    this.firstStepContainer = firstStepContainer;
    this.firstStepIndex = firstStepIndex;
    this.firstStepLine = firstStepLine;
    this.firstStepText = firstStepText;
    this.programNavHost = programNavHost;
    this.secondStep = secondStep;
    this.secondStepContainer = secondStepContainer;
    this.secondStepIndex = secondStepIndex;
    this.secondStepLine = secondStepLine;
    this.secondStepText = secondStepText;
    this.stepDescription = stepDescription;
    this.stepProgressBar = stepProgressBar;
    this.stepTitle = stepTitle;
    this.stepTitleLayout = stepTitleLayout;
    this.tbProgram = tbProgram;
    this.thirdStep = thirdStep;
    this.thirdStepContainer = thirdStepContainer;
    this.thirdStepIndex = thirdStepIndex;
    this.thirdStepText = thirdStepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent; the
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each of the twenty-two lookups either yields a view or breaks to the throw below. For
    // instance, if every view up to secondStepLine exists but secondStepText does not, twelve
    // lookups succeed and id ends at R.id.secondStepText.
    missingId: {
      id = R.id.bottomAction;
      View bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }
      // The nested binding is built as soon as its host view is found, before the remaining
      // lookups. So whatever LayoutBottomActionBinding.bind does with that view happens before the
      // later IDs here are checked.
      LayoutBottomActionBinding binding_bottomAction = LayoutBottomActionBinding.bind(bottomAction);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstStep;
      ImageView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.firstStepContainer;
      ConstraintLayout firstStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstStepContainer == null) {
        break missingId;
      }

      id = R.id.firstStepIndex;
      TextView firstStepIndex = ViewBindings.findChildViewById(rootView, id);
      if (firstStepIndex == null) {
        break missingId;
      }

      id = R.id.firstStepLine;
      View firstStepLine = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLine == null) {
        break missingId;
      }

      id = R.id.firstStepText;
      TextView firstStepText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      // program_nav_host and several later IDs use snake_case while the others use camelCase; each
      // R.id constant must match the layout's spelling exactly.
      id = R.id.program_nav_host;
      FragmentContainerView programNavHost = ViewBindings.findChildViewById(rootView, id);
      if (programNavHost == null) {
        break missingId;
      }

      id = R.id.secondStep;
      ImageView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.secondStepContainer;
      ConstraintLayout secondStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondStepContainer == null) {
        break missingId;
      }

      id = R.id.secondStepIndex;
      TextView secondStepIndex = ViewBindings.findChildViewById(rootView, id);
      if (secondStepIndex == null) {
        break missingId;
      }

      id = R.id.secondStepLine;
      View secondStepLine = ViewBindings.findChildViewById(rootView, id);
      if (secondStepLine == null) {
        break missingId;
      }

      id = R.id.secondStepText;
      TextView secondStepText = ViewBindings.findChildViewById(rootView, id);
      if (secondStepText == null) {
        break missingId;
      }

      id = R.id.step_description;
      TextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.stepProgressBar;
      // stepProgressBar is declared as a ConstraintLayout, so a layout that changes this view's
      // class fails with ClassCastException at this assignment rather than later when the view is
      // used.
      ConstraintLayout stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.stepTitleLayout;
      ConstraintLayout stepTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleLayout == null) {
        break missingId;
      }

      id = R.id.tbProgram;
      View tbProgram = ViewBindings.findChildViewById(rootView, id);
      if (tbProgram == null) {
        break missingId;
      }
      // Mirrors the bottomAction step: the included toolbar root is found first, then wrapped in
      // its own binding before the third-step lookups.
      LayoutToolbarProgramBinding binding_tbProgram = LayoutToolbarProgramBinding.bind(tbProgram);

      id = R.id.thirdStep;
      ImageView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.thirdStepContainer;
      ConstraintLayout thirdStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepContainer == null) {
        break missingId;
      }

      id = R.id.thirdStepIndex;
      TextView thirdStepIndex = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepIndex == null) {
        break missingId;
      }

      id = R.id.thirdStepText;
      TextView thirdStepText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepText == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the bottomAction and tbProgram
      // positions. The cast of rootView requires the layout root to be a ConstraintLayout.
      return new ActivityProgramBinding((ConstraintLayout) rootView, binding_bottomAction, divider,
          firstStep, firstStepContainer, firstStepIndex, firstStepLine, firstStepText,
          programNavHost, secondStep, secondStepContainer, secondStepIndex, secondStepLine,
          secondStepText, stepDescription, stepProgressBar, stepTitle, stepTitleLayout,
          binding_tbProgram, thirdStep, thirdStepContainer, thirdStepIndex, thirdStepText);
    }
    // Reached only through a break; id then holds the first missing view, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
