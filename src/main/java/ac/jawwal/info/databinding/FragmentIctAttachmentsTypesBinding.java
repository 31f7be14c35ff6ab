/*
 * Binds the fragment_ict_attachments_types layout, which holds three included sub-layouts of the
 * same kind, each wrapped in its own IctAttachmentsTypeBinding. inflate passes the new root to
 * bind. bind finds camera, file and gallery in that order and builds the object only if all three
 * exist.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctAttachmentsTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three separate instances of one binding class, each over a different included subtree.
   */
  @NonNull
  public final IctAttachmentsTypeBinding camera;

  @NonNull
  public final IctAttachmentsTypeBinding file;

  @NonNull
  public final IctAttachmentsTypeBinding gallery;

  private FragmentIctAttachmentsTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IctAttachmentsTypeBinding camera, @NonNull IctAttachmentsTypeBinding file,
      @NonNull IctAttachmentsTypeBinding gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.file = file;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctAttachmentsTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctAttachmentsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_ict_attachments_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctAttachmentsTypesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the id just looked up. With both file and gallery absent, the
    // exception names file, because it is checked first.
    missingId: {
      id = R.id.camera;
      View camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }
      IctAttachmentsTypeBinding binding_camera = IctAttachmentsTypeBinding.bind(camera);

      id = R.id.file;
      View file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }
      IctAttachmentsTypeBinding binding_file = IctAttachmentsTypeBinding.bind(file);

      id = R.id.gallery;
      View gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }
      IctAttachmentsTypeBinding binding_gallery = IctAttachmentsTypeBinding.bind(gallery);

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentIctAttachmentsTypesBinding((ConstraintLayout) rootView, binding_camera,
          binding_file, binding_gallery);
    }
    // Turns the failed id into its resource name, of the form package:id/gallery, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
