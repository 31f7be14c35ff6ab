/*
 * Binds the current program details layout, rooted at a ConstraintLayout, to a ProgressButton, a
 * scroll view, a guideline, a FrameLayout and two included layouts. bind finds each child by id,
 * wraps the loading and package-details includes in their own bindings, and throws a
 * NullPointerException naming the first absent id. inflate only inflates the layout and delegates
 * to bind. swipeRefresh here is a FrameLayout found by its own id, separate from the root.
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

public final class FragmentCurrentProgramDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton chooseProgram;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A nested binding over the included package-details view, so its inner views are reached
   * through pdContainer.
   */
  @NonNull
  public final LayoutPackageDetailsBinding pdContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout swipeRefresh;

  private FragmentCurrentProgramDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton chooseProgram, @NonNull ContentLoadingBinding loading,
      @NonNull LayoutPackageDetailsBinding pdContainer, @NonNull NestedScrollView scroll,
      @NonNull Guideline start, @NonNull FrameLayout swipeRefresh) {
    this.rootView = rootView;
    this.chooseProgram = chooseProgram;
    this.loading = loading;
    this.pdContainer = pdContainer;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added manually, so bind always receives
    // the layout's own root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_current_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentProgramDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_program;
      ProgressButton chooseProgram = ViewBindings.findChildViewById(rootView, id);
      if (chooseProgram == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.pdContainer;
      View pdContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdContainer == null) {
        break missingId;
      }
      // pdContainer is wrapped only after its view is found. A missing include is therefore
      // reported by this class under pdContainer's id, before LayoutPackageDetailsBinding.bind is
      // ever called.
      LayoutPackageDetailsBinding binding_pdContainer = LayoutPackageDetailsBinding.bind(pdContainer);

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

      return new FragmentCurrentProgramDetailsBinding((ConstraintLayout) rootView, chooseProgram,
          binding_loading, binding_pdContainer, scroll, start, swipeRefresh);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
