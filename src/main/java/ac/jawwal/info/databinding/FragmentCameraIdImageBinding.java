/*
 * Binds R.layout.fragment_camera_id_image, whose ConstraintLayout root must contain seven ids.
 * They cover back-navigation views, an included camera-edges layout, a capture image and two
 * project buttons. inflate builds the tree and hands the root to bind. bind looks each id up in a
 * fixed order and wraps the camera_layout view in CameraEdgesLayoutBinding. It returns a fully
 * populated instance only when all seven are present; otherwise it throws NullPointerException
 * with the resource name of the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes from bind and every field holds a view that
 * existed when it ran.
 */
public final class FragmentCameraIdImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView backArrowIcon;

  @NonNull
  public final TextView backText;

  /**
   * Not a raw view: it is the CameraEdgesLayoutBinding built from the view under
   * R.id.camera_layout, so the included layout's children are reached through its fields.
   */
  @NonNull
  public final CameraEdgesLayoutBinding cameraLayout;

  @NonNull
  public final ImageView capture;

  /**
   * The views under R.id.confirm and R.id.re_take must be the project's ProgressButton and
   * GradientStrokeButton classes. Any other class fails the cast on assignment in bind.
   */
  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final GradientStrokeButton reTake;

  private FragmentCameraIdImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout back, @NonNull ImageView backArrowIcon, @NonNull TextView backText,
      @NonNull CameraEdgesLayoutBinding cameraLayout, @NonNull ImageView capture,
      @NonNull ProgressButton confirm, @NonNull GradientStrokeButton reTake) {
    this.rootView = rootView;
    this.back = back;
    this.backArrowIcon = backArrowIcon;
    this.backText = backText;
    this.cameraLayout = cameraLayout;
    this.capture = capture;
    this.confirm = confirm;
    this.reTake = reTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraIdImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraIdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned. When attachToParent is true,
    // the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_camera_id_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraIdImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the failing id out of the block. The
      // first absent id in this order is the one reported.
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
      // The included layout is bound immediately, before capture, confirm and re_take are looked
      // up.
      CameraEdgesLayoutBinding binding_cameraLayout = CameraEdgesLayoutBinding.bind(cameraLayout);

      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.confirm;
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.re_take;
      GradientStrokeButton reTake = ViewBindings.findChildViewById(rootView, id);
      if (reTake == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FragmentCameraIdImageBinding((ConstraintLayout) rootView, back, backArrowIcon,
          backText, binding_cameraLayout, capture, confirm, reTake);
    }
    // Converts the numeric id into its package:type/entry name. For example, a missing
    // R.id.capture yields a message ending in id/capture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
