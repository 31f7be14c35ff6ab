/*
 * Binds the views of the fragment_sim_swap_id_image_and_video layout to typed final fields.
 * inflate creates the view tree and passes its root to bind. bind resolves five children by id and
 * wraps the action, loading, idImage and video views in their own bindings. It builds the instance
 * only after all five are found. idImage and video share the SimSwapAttachmentLayoutBinding type,
 * but each is a separate instance over its own subtree.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimSwapIdImageAndVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final SimSwapAttachmentLayoutBinding idImage;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Kept as a plain ScrollView; no nested binding is made for it.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SimSwapAttachmentLayoutBinding video;

  private FragmentSimSwapIdImageAndVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull SimSwapAttachmentLayoutBinding idImage,
      @NonNull ContentLoadingBinding loading, @NonNull ScrollView scroll,
      @NonNull SimSwapAttachmentLayoutBinding video) {
    this.rootView = rootView;
    this.action = action;
    this.idImage = idImage;
    this.loading = loading;
    this.scroll = scroll;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimSwapIdImageAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimSwapIdImageAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root itself, not the parent, so
    // bind receives the right view. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sim_swap_id_image_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimSwapIdImageAndVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // On a failed lookup, id still holds the view just looked for. For example, an absent video
    // leaves id as R.id.video after the four earlier views were found.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.id_image;
      View idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }
      // The two attachment bindings are built from different child views, so they never share
      // views.
      SimSwapAttachmentLayoutBinding binding_idImage = SimSwapAttachmentLayoutBinding.bind(idImage);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.video;
      View video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      SimSwapAttachmentLayoutBinding binding_video = SimSwapAttachmentLayoutBinding.bind(video);

      return new FragmentSimSwapIdImageAndVideoBinding((ConstraintLayout) rootView, binding_action,
          binding_idImage, binding_loading, scroll, binding_video);
    }
    // Only reached after a break. The name names the first view, in check order, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
