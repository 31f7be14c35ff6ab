/*
 * Holds typed references to the views of the fragment_camera_personal_video_change_program layout:
 * back navigation, capture and image views, a title and description, plus two included layouts.
 * The inflate overloads inflate that layout and pass its root to bind. bind looks up each id in a
 * fixed order and builds nested bindings for camera_layout and loading as it reaches them. Only
 * then does it call the private constructor, so a returned instance has every field set. The first
 * absent view ends the lookups with a NullPointerException carrying that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCameraPersonalVideoChangeProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group allViews;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final TextView backText;

  /**
   * Wraps the included camera_layout through RecordPersonalVideoChangeProgramLayoutBinding, not
   * RecordPersonalVideoLayoutBinding, so it exposes that layout's children.
   */
  @NonNull
  public final RecordPersonalVideoChangeProgramLayoutBinding cameraLayout;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView title;

  private FragmentCameraPersonalVideoChangeProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allViews, @NonNull LinearLayout back, @NonNull ImageView backArrowIcon,
      @NonNull TextView backText, @NonNull RecordPersonalVideoChangeProgramLayoutBinding cameraLayout,
      @NonNull ImageView capture, @NonNull TextView description, @NonNull ImageView image,
      @NonNull ContentLoadingBinding loading, @NonNull TextView title) {
    this.rootView = rootView;
    this.allViews = allViews;
    this.back = back;
    this.backArrowIcon = backArrowIcon;
    this.backText = backText;
    this.cameraLayout = cameraLayout;
    this.capture = capture;
    this.description = description;
    this.image = image;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPersonalVideoChangeProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPersonalVideoChangeProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is this layout's root, which bind
    // needs. Adding it to parent is a separate step, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_personal_video_change_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPersonalVideoChangeProgramBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.all_views;
      Group allViews = ViewBindings.findChildViewById(rootView, id);
      if (allViews == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon;
      ImageView backArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      View cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }
      // Any view missing inside the included layout makes this nested bind throw, before capture
      // and the later ids are checked.
      RecordPersonalVideoChangeProgramLayoutBinding binding_cameraLayout = RecordPersonalVideoChangeProgramLayoutBinding.bind(cameraLayout);

      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      // title is checked last, so it is reached only after the loading binding has already been
      // built.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown, not the missing-view error.
      return new FragmentCameraPersonalVideoChangeProgramBinding((ConstraintLayout) rootView,
          allViews, back, backArrowIcon, backText, binding_cameraLayout, capture, description,
          image, binding_loading, title);
    }
    // id holds the lookup that failed. For example, if description is missing, capture was found
    // just before, so id is R.id.description when the break fires and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
