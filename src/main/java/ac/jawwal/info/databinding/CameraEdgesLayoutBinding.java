/*
 * View binding for camera_edges_layout: a CardView root holding a CameraX PreviewView, an image,
 * and four corner ImageViews. bind looks up the six children in a fixed order inside a labeled
 * block, and every view it finds stays in scope for the final constructor call. The first failed
 * lookup breaks out of the block with id still holding that view's id, which is turned into a
 * NullPointerException naming the resource. inflate only creates the view tree and hands it to
 * bind.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraEdgesLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four corner views are named by position: bottom or top, start or end.
   */
  @NonNull
  public final ImageView bottomEnd;

  @NonNull
  public final ImageView bottomStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView topEnd;

  @NonNull
  public final ImageView topStart;

  /**
   * CameraX surface that shows the live camera preview.
   */
  @NonNull
  public final PreviewView viewFinder;

  private CameraEdgesLayoutBinding(@NonNull CardView rootView, @NonNull ImageView bottomEnd,
      @NonNull ImageView bottomStart, @NonNull ImageView image, @NonNull ImageView topEnd,
      @NonNull ImageView topStart, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bottomEnd = bottomEnd;
    this.bottomStart = bottomStart;
    this.image = image;
    this.topEnd = topEnd;
    this.topStart = topStart;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraEdgesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraEdgesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards; a null parent with attachToParent true would
    // throw.
    View root = inflater.inflate(R.layout.camera_edges_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraEdgesLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // missing.
      id = R.id.bottom_end;
      ImageView bottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (bottomEnd == null) {
        break missingId;
      }

      id = R.id.bottom_start;
      ImageView bottomStart = ViewBindings.findChildViewById(rootView, id);
      if (bottomStart == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top_end;
      ImageView topEnd = ViewBindings.findChildViewById(rootView, id);
      if (topEnd == null) {
        break missingId;
      }

      id = R.id.top_start;
      ImageView topStart = ViewBindings.findChildViewById(rootView, id);
      if (topStart == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the root is a CardView.
      return new CameraEdgesLayoutBinding((CardView) rootView, bottomEnd, bottomStart, image,
          topEnd, topStart, viewFinder);
    }
    // For example, if top_end is missing, the first three lookups succeed, the fourth breaks out
    // with id equal to R.id.top_end, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
