/*
 * Holds typed references to the views of layout_image_attachment: a name text, a
 * ShapeableImageView preview and a ConstraintLayout child used as removeImageButton, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three children in order and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final ShapeableImageView imagePreview;

  /**
   * A child found by id, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout removeImageButton;

  /**
   * Only bind calls this, after each lookup succeeds.
   */
  private LayoutImageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageName, @NonNull ShapeableImageView imagePreview,
      @NonNull ConstraintLayout removeImageButton) {
    this.rootView = rootView;
    this.imageName = imageName;
    this.imagePreview = imagePreview;
    this.removeImageButton = removeImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent passed for layout params only; addView below attaches, so the root is returned.
    View root = inflater.inflate(R.layout.layout_image_attachment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageName, imagePreview, removeImageButton; the first absent one breaks to the
    // throw.
    missingId: {
      id = R.id.imageName;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ShapeableImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.removeImageButton;
      ConstraintLayout removeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutImageAttachmentBinding((ConstraintLayout) rootView, imageName, imagePreview,
          removeImageButton);
    }
    // If imagePreview is absent, id is R.id.imagePreview and the message ends in
    // ":id/imagePreview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
