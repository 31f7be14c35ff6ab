/*
 * Gives typed access to the views of the fragment_internet_fix_paltel layout: a button, three text
 * views, two linear-layout containers and an image view, all required. inflate creates the view
 * tree, optionally adding it to a parent. bind resolves each view by id, stopping at the first one
 * not found and throwing a NullPointerException that names it. No data variables exist; callers
 * read and change the views directly through the fields.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInternetFixPaltelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton circularButton;

  @NonNull
  public final TextView internetTestNote;

  @NonNull
  public final LinearLayout onProgressContainerLayout;

  @NonNull
  public final ImageView progressAnimation;

  @NonNull
  public final LinearLayout startTestingContainerLayout;

  @NonNull
  public final TextView testingOnProgressNote;

  @NonNull
  public final TextView testingOnProgressSubNote;

  private FragmentInternetFixPaltelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton circularButton, @NonNull TextView internetTestNote,
      @NonNull LinearLayout onProgressContainerLayout, @NonNull ImageView progressAnimation,
      @NonNull LinearLayout startTestingContainerLayout, @NonNull TextView testingOnProgressNote,
      @NonNull TextView testingOnProgressSubNote) {
    this.rootView = rootView;
    this.circularButton = circularButton;
    this.internetTestNote = internetTestNote;
    this.onProgressContainerLayout = onProgressContainerLayout;
    this.progressAnimation = progressAnimation;
    this.startTestingContainerLayout = startTestingContainerLayout;
    this.testingOnProgressNote = testingOnProgressNote;
    this.testingOnProgressSubNote = testingOnProgressSubNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternetFixPaltelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetFixPaltelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the inflated root, not parent, is returned; the
    // root is then added to parent by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_internet_fix_paltel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternetFixPaltelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; breaking out of this labeled block leaves id pointing at
    // the missing view, which the code after the block reports.
    missingId: {
      id = R.id.circularButton;
      AppCompatButton circularButton = ViewBindings.findChildViewById(rootView, id);
      if (circularButton == null) {
        break missingId;
      }

      id = R.id.internet_test_note;
      TextView internetTestNote = ViewBindings.findChildViewById(rootView, id);
      if (internetTestNote == null) {
        break missingId;
      }

      id = R.id.on_progress_container_layout;
      LinearLayout onProgressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (onProgressContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_animation;
      ImageView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.start_testing_container_layout;
      LinearLayout startTestingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTestingContainerLayout == null) {
        break missingId;
      }

      id = R.id.testing_on_progress_note;
      TextView testingOnProgressNote = ViewBindings.findChildViewById(rootView, id);
      if (testingOnProgressNote == null) {
        break missingId;
      }

      id = R.id.testing_on_progress_sub_note;
      TextView testingOnProgressSubNote = ViewBindings.findChildViewById(rootView, id);
      if (testingOnProgressSubNote == null) {
        break missingId;
      }

      // All seven views were found; rootView must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentInternetFixPaltelBinding((ConstraintLayout) rootView, circularButton,
          internetTestNote, onProgressContainerLayout, progressAnimation,
          startTestingContainerLayout, testingOnProgressNote, testingOnProgressSubNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id, for example the name of
    // on_progress_container_layout if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
