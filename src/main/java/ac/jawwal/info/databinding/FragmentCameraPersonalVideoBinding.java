/*
 * Holds typed references to the views of the fragment_camera_personal_video layout, so callers
 * need not look them up by id. Either inflate overload inflates that layout and hands its root to
 * bind. bind finds each required child, wraps the included camera_layout and loading views in
 * their own binding classes, and passes everything to the private constructor. Because only bind
 * calls that constructor, every public field is non-null once an instance exists. A missing view
 * ends in a NullPointerException that names its id, never in a partly filled binding.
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

public final class FragmentCameraPersonalVideoBinding implements ViewBinding {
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
   * Built by RecordPersonalVideoLayoutBinding.bind from the included camera_layout view, so that
   * layout's own children are reached through this object, not through fields here.
   */
  @NonNull
  public final RecordPersonalVideoLayoutBinding cameraLayout;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ContentLoadingBinding loading;

  private FragmentCameraPersonalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allViews, @NonNull LinearLayout back, @NonNull ImageView backArrowIcon,
      @NonNull TextView backText, @NonNull RecordPersonalVideoLayoutBinding cameraLayout,
      @NonNull ImageView capture, @NonNull ImageView image, @NonNull ContentLoadingBinding loading) {
    this.rootView = rootView;
    this.allViews = allViews;
    this.back = back;
    this.backArrowIcon = backArrowIcon;
    this.backText = backText;
    this.cameraLayout = cameraLayout;
    this.capture = capture;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPersonalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPersonalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the inflater returns the layout's own root rather than the
    // parent. Attaching, when asked for, happens below; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_camera_personal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPersonalVideoBinding bind(@NonNull View rootView) {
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
      // The nested bind checks the included layout's own views and can throw before the lookups
      // after this one run.
      RecordPersonalVideoLayoutBinding binding_cameraLayout = RecordPersonalVideoLayoutBinding.bind(cameraLayout);

      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentCameraPersonalVideoBinding((ConstraintLayout) rootView, allViews, back,
          backArrowIcon, backText, binding_cameraLayout, capture, image, binding_loading);
    }
    // Reached only through a break, so id still holds the first lookup that came back null. For
    // example, if back_text and capture are both absent, the message names back_text, because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
