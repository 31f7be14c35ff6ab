/*
 * Gives typed access to the views of a third, smaller layout through the same inflate-then-bind
 * path. The inflate overloads build R.layout.fragment_paltel_program_details and call bind. bind
 * checks six children and wraps three included sub-layouts in their own bindings. If any child is
 * missing, bind throws and no instance is returned.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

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

/**
 * An immutable holder of view references, created only by bind through the private constructor.
 */
public final class FragmentPaltelProgramDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Both this field and pdContainer hold bindings of included layouts rather than plain views, as
   * loading does.
   */
  @NonNull
  public final SpeedNoResultLayoutBinding noResult;

  @NonNull
  public final LayoutPackageDetailsBinding pdContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * Declared as a FrameLayout, so the view with id swipe_refresh must be a FrameLayout or a
   * subclass, or the lookup in bind fails its cast.
   */
  @NonNull
  public final FrameLayout swipeRefresh;

  private FragmentPaltelProgramDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingBinding loading, @NonNull SpeedNoResultLayoutBinding noResult,
      @NonNull LayoutPackageDetailsBinding pdContainer, @NonNull NestedScrollView scroll,
      @NonNull Guideline start, @NonNull FrameLayout swipeRefresh) {
    this.rootView = rootView;
    this.loading = loading;
    this.noResult = noResult;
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
  public static FragmentPaltelProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaltelProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching, when asked for, is done below,
    // so the layout's own root is returned.
    View root = inflater.inflate(R.layout.fragment_paltel_program_details, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaltelProgramDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Leaving the block by break keeps the failed id in id for the error message; success returns
    // from inside the block.
    missingId: {
      // Lookups follow field order, so if both loading and scroll are missing, the error names
      // loading.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding right after it is found.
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

      // This cast needs the layout's root to be a ConstraintLayout.
      return new FragmentPaltelProgramDetailsBinding((ConstraintLayout) rootView, binding_loading,
          binding_noResult, binding_pdContainer, scroll, start, swipeRefresh);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
