/*
 * Gives typed access to the views of the fragment_ict_main_page layout, including a
 * FragmentContainerView and three copies of one step item layout. inflate creates the view tree
 * and passes its root to bind. bind looks up each required view by id in a fixed order and binds
 * each step through ItemIctMainPageStepBinding. It either returns a fully set instance through the
 * private constructor or throws a NullPointerException naming the first missing id. The root is
 * kept private and returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  /**
   * Container view that hosts a fragment; only the view is held here, not the fragment inside it.
   */
  @NonNull
  public final FragmentContainerView ictNavFragment;

  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final Guideline start;

  /**
   * step1, step2 and step3 are separate bindings of the same item layout, one for each included
   * view with ids step_1, step_2 and step_3.
   */
  @NonNull
  public final ItemIctMainPageStepBinding step1;

  @NonNull
  public final ItemIctMainPageStepBinding step2;

  /**
   * Only steps 2 and 3 have a dots image; step 1 has none in this binding.
   */
  @NonNull
  public final ImageView step2Dots;

  @NonNull
  public final ItemIctMainPageStepBinding step3;

  @NonNull
  public final ImageView step3Dots;

  @NonNull
  public final TextView stepsLabel;

  @NonNull
  public final CardView stepsListCard;

  /**
   * Private, so bind, which checks each view, is the only way to build an instance.
   */
  private FragmentIctMainPageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull FragmentContainerView ictNavFragment, @NonNull Group mainLayoutGroup,
      @NonNull Guideline start, @NonNull ItemIctMainPageStepBinding step1,
      @NonNull ItemIctMainPageStepBinding step2, @NonNull ImageView step2Dots,
      @NonNull ItemIctMainPageStepBinding step3, @NonNull ImageView step3Dots,
      @NonNull TextView stepsLabel, @NonNull CardView stepsListCard) {
    this.rootView = rootView;
    this.end = end;
    this.ictNavFragment = ictNavFragment;
    this.mainLayoutGroup = mainLayoutGroup;
    this.start = start;
    this.step1 = step1;
    this.step2 = step2;
    this.step2Dots = step2Dots;
    this.step3 = step3;
    this.step3Dots = step3Dots;
    this.stepsLabel = stepsLabel;
    this.stepsListCard = stepsListCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but not attached; attaching
    // happens next, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ict_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctMainPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // If both step_2 and step_3_dots are missing, the message names step_2, since it is checked
    // first.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.ict_nav_fragment;
      FragmentContainerView ictNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (ictNavFragment == null) {
        break missingId;
      }

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.step_1;
      // Each step is found as a plain View and then bound by ItemIctMainPageStepBinding.bind, so a
      // missing view inside step 1 throws from there, before step 2 is looked up.
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      ItemIctMainPageStepBinding binding_step1 = ItemIctMainPageStepBinding.bind(step1);

      id = R.id.step_2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      ItemIctMainPageStepBinding binding_step2 = ItemIctMainPageStepBinding.bind(step2);

      id = R.id.step_2_dots;
      ImageView step2Dots = ViewBindings.findChildViewById(rootView, id);
      if (step2Dots == null) {
        break missingId;
      }

      id = R.id.step_3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      ItemIctMainPageStepBinding binding_step3 = ItemIctMainPageStepBinding.bind(step3);

      id = R.id.step_3_dots;
      ImageView step3Dots = ViewBindings.findChildViewById(rootView, id);
      if (step3Dots == null) {
        break missingId;
      }

      id = R.id.steps_label;
      TextView stepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsLabel == null) {
        break missingId;
      }

      id = R.id.steps_list_card;
      CardView stepsListCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsListCard == null) {
        break missingId;
      }

      // All eleven lookups passed; rootView must be a ConstraintLayout or the cast throws.
      return new FragmentIctMainPageBinding((ConstraintLayout) rootView, end, ictNavFragment,
          mainLayoutGroup, start, binding_step1, binding_step2, step2Dots, binding_step3, step3Dots,
          stepsLabel, stepsListCard);
    }
    // Uses the id left by the failed lookup to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
