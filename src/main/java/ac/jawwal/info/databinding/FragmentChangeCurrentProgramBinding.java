/*
 * Binds the fragment_change_current_program layout: a change-program ProgressButton, start and end
 * Guidelines, a loading include, a FrameLayout and NestedScrollView, and an included
 * package-details layout. inflate inflates the layout and passes the root to bind. bind checks
 * seven ids in order, wrapping loading and package_details in their own bindings as it reaches
 * them. Only when all are found does bind call the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeCurrentProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton changeProgram;

  /**
   * Guidelines are required like any other view here; removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Built by LayoutPackageDetailsBinding.bind from the included package_details view; the package
   * fields are reached through it.
   */
  @NonNull
  public final LayoutPackageDetailsBinding packageDetails;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  private FragmentChangeCurrentProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton changeProgram, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull FrameLayout mainLayout,
      @NonNull LayoutPackageDetailsBinding packageDetails, @NonNull NestedScrollView scroll,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.changeProgram = changeProgram;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.packageDetails = packageDetails;
    this.scroll = scroll;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCurrentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCurrentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_change_current_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCurrentProgramBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.change_program;
      ProgressButton changeProgram = ViewBindings.findChildViewById(rootView, id);
      if (changeProgram == null) {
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
      // ContentLoadingBinding.bind checks the loading include's own children and may throw before
      // main_layout is reached.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.package_details;
      View packageDetails = ViewBindings.findChildViewById(rootView, id);
      if (packageDetails == null) {
        break missingId;
      }
      // A failure inside the package details include surfaces from this nested bind, not from the
      // check above.
      LayoutPackageDetailsBinding binding_packageDetails = LayoutPackageDetailsBinding.bind(packageDetails);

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

      // The cast needs the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentChangeCurrentProgramBinding((ConstraintLayout) rootView, changeProgram,
          end, binding_loading, mainLayout, binding_packageDetails, scroll, start);
    }
    // id still holds the lookup that returned null. For example, with scroll and start both
    // missing, the message names scroll, since it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
