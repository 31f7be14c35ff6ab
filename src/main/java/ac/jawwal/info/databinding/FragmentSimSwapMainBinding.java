/*
 * Binds the views of the fragment_sim_swap_main layout: a fragment container, title and
 * description texts, an inner ConstraintLayout and a RecyclerView. inflate builds the view tree
 * and forwards the root to bind. bind finds the five children by id in a fixed order. It
 * constructs the binding only when all five are present; otherwise it throws, naming the first
 * absent id. None of these children is wrapped in a nested binding.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimSwapMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navFragment;

  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ConstraintLayout stepsLayout;

  @NonNull
  public final RecyclerView stepsList;

  private FragmentSimSwapMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navFragment, @NonNull TextView stepDescription,
      @NonNull TextView stepTitle, @NonNull ConstraintLayout stepsLayout,
      @NonNull RecyclerView stepsList) {
    this.rootView = rootView;
    this.navFragment = navFragment;
    this.stepDescription = stepDescription;
    this.stepTitle = stepTitle;
    this.stepsLayout = stepsLayout;
    this.stepsList = stepsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimSwapMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimSwapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here only when asked, so the value passed to bind is always the inflated
    // root. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sim_swap_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimSwapMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the id that failed. For
    // example, an absent step_title leaves R.id.step_title, after navFragment and step_description
    // were found.
    missingId: {
      // Unlike the other ids this one is camel case, so an error for it names navFragment as
      // written.
      id = R.id.navFragment;
      FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFragment == null) {
        break missingId;
      }

      id = R.id.step_description;
      TextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.steps_list;
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. Both the root and stepsLayout must be
      // ConstraintLayouts for the cast and the field type to hold.
      return new FragmentSimSwapMainBinding((ConstraintLayout) rootView, navFragment,
          stepDescription, stepTitle, stepsLayout, stepsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
