/*
 * Turns the program-details layout into one object with typed fields for its views, so a fragment
 * can reach each view without looking it up again. The inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind finds each required child by id and wraps
 * included sub-layouts in their own binding objects. It then builds an instance that holds them
 * all, or throws if any required view is absent.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProgramDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same root that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnChooseProgram;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final SpeedNoResultLayoutBinding noResult;

  @NonNull
  public final LayoutPackageDetailsBinding pdContainer;

  @NonNull
  public final CheckBox policy;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout swipeRefresh;

  @NonNull
  public final TextView tvTermOfService;

  private FragmentProgramDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnChooseProgram, @NonNull ContentLoadingBinding loading,
      @NonNull SpeedNoResultLayoutBinding noResult,
      @NonNull LayoutPackageDetailsBinding pdContainer, @NonNull CheckBox policy,
      @NonNull NestedScrollView scroll, @NonNull Guideline start, @NonNull FrameLayout swipeRefresh,
      @NonNull TextView tvTermOfService) {
    this.rootView = rootView;
    this.btnChooseProgram = btnChooseProgram;
    this.loading = loading;
    this.noResult = noResult;
    this.pdContainer = pdContainer;
    this.policy = policy;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvTermOfService = tvTermOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. With attach
    // set to true, inflate would return the parent instead of the inflated root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // The code after the block can therefore name that view. A full match returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.btnChooseProgram;
      ProgressButton btnChooseProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseProgram == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own binding class, so its
      // children are reached through loading rather than through fields here.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      SpeedNoResultLayoutBinding binding_noResult = SpeedNoResultLayoutBinding.bind(noResult);

      id = R.id.pdContainer;
      View pdContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdContainer == null) {
        break missingId;
      }
      LayoutPackageDetailsBinding binding_pdContainer = LayoutPackageDetailsBinding.bind(pdContainer);

      id = R.id.policy;
      CheckBox policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      FrameLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvTermOfService;
      TextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentProgramDetailsBinding((ConstraintLayout) rootView, btnChooseProgram,
          binding_loading, binding_noResult, binding_pdContainer, policy, scroll, start,
          swipeRefresh, tvTermOfService);
    }
    // Converts the numeric id into its full resource name, so the exception message names the
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
