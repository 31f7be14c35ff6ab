/*
 * Binds the fragment_change_current_program_with_ekyc layout: a change-program button, a note text
 * view, package text and image, start and end Guidelines, scrolling containers, a loading include,
 * and two upload items. inflate inflates that layout and delegates to bind. bind resolves eleven
 * ids in a fixed order and wraps the three included views (loading, upload_image_id, upload_video)
 * in their own bindings. The private constructor runs only after every lookup succeeds, so each
 * public field is non-null. The first lookup that returns null leaves the block, and a
 * NullPointerException names that id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeCurrentProgramWithEkycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton changeProgram;

  @NonNull
  public final TextView ekycNote;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Here package_details is a plain TextView, unlike FragmentChangeCurrentProgramBinding, where
   * the same id is an included layout with its own binding.
   */
  @NonNull
  public final TextView packageDetails;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  /**
   * Built from the included upload_image_id view by PackageMigrationIdImageItemBinding.bind; that
   * item's children are reached through this object.
   */
  @NonNull
  public final PackageMigrationIdImageItemBinding uploadImageId;

  /**
   * Built from the included upload_video view by PackageMigrationPersonalVideoItemBinding.bind.
   */
  @NonNull
  public final PackageMigrationPersonalVideoItemBinding uploadVideo;

  private FragmentChangeCurrentProgramWithEkycBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton changeProgram, @NonNull TextView ekycNote, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull FrameLayout mainLayout,
      @NonNull TextView packageDetails, @NonNull ImageView packageImage,
      @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull PackageMigrationIdImageItemBinding uploadImageId,
      @NonNull PackageMigrationPersonalVideoItemBinding uploadVideo) {
    this.rootView = rootView;
    this.changeProgram = changeProgram;
    this.ekycNote = ekycNote;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.packageDetails = packageDetails;
    this.packageImage = packageImage;
    this.scroll = scroll;
    this.start = start;
    this.uploadImageId = uploadImageId;
    this.uploadVideo = uploadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCurrentProgramWithEkycBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCurrentProgramWithEkycBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_current_program_with_ekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCurrentProgramWithEkycBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.change_program;
      ProgressButton changeProgram = ViewBindings.findChildViewById(rootView, id);
      if (changeProgram == null) {
        break missingId;
      }

      id = R.id.ekyc_note;
      TextView ekycNote = ViewBindings.findChildViewById(rootView, id);
      if (ekycNote == null) {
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
      // The loading include is bound here, so its own missing views throw before main_layout is
      // checked.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.package_details;
      TextView packageDetails = ViewBindings.findChildViewById(rootView, id);
      if (packageDetails == null) {
        break missingId;
      }

      id = R.id.package_image;
      ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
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

      id = R.id.upload_image_id;
      View uploadImageId = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageId == null) {
        break missingId;
      }
      // The nested bind runs before upload_video is looked up, so a fault in the image item is
      // reported first.
      PackageMigrationIdImageItemBinding binding_uploadImageId = PackageMigrationIdImageItemBinding.bind(uploadImageId);

      id = R.id.upload_video;
      View uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }
      // Last lookup; reaching it means all ten earlier ids were found.
      PackageMigrationPersonalVideoItemBinding binding_uploadVideo = PackageMigrationPersonalVideoItemBinding.bind(uploadVideo);

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new FragmentChangeCurrentProgramWithEkycBinding((ConstraintLayout) rootView,
          changeProgram, ekycNote, end, binding_loading, mainLayout, packageDetails, packageImage,
          scroll, start, binding_uploadImageId, binding_uploadVideo);
    }
    // id names the first null lookup. For example, if ekyc_note is missing, change_program was
    // found first, so the message gives ekyc_note's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
