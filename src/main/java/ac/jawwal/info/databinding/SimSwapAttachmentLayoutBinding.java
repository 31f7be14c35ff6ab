/*
 * Wraps an attachment layout: a ConstraintLayout root holding a CardView, two ImageViews and five
 * TextViews. Callers inflate it, optionally into a parent, or bind an existing tree, and both
 * paths end in bind. bind checks the eight children one by one in a fixed order and constructs the
 * wrapper only when every one is found. The private constructor is reachable only from bind, so
 * each public field of an instance is non-null.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimSwapAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This CardView is a child inside the layout. The root is a ConstraintLayout, unlike the
   * card-rooted bindings elsewhere in this package.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView uploadSubText;

  @NonNull
  public final TextView uploadText;

  private SimSwapAttachmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull ImageView delete, @NonNull TextView description, @NonNull ImageView image, @NonNull TextView info, @NonNull TextView label, @NonNull TextView uploadSubText, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.card = card;
    this.delete = delete;
    this.description = description;
    this.image = image;
    this.info = info;
    this.label = label;
    this.uploadSubText = uploadSubText;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSwapAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSwapAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sim_swap_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSwapAttachmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run card, delete, description, image, info, label, upload_sub_text,
    // upload_text, and each one stores its id before searching. A null result breaks here with id
    // unchanged. For example, if the first five are found but label is missing, the exception
    // names label, and upload_sub_text and upload_text are never searched.
    missingId: {
      id = R.id.card;
      // The card is matched by id and typed as a CardView, so the child carrying R.id.card must be
      // a CardView.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.upload_sub_text;
      TextView uploadSubText = ViewBindings.findChildViewById(rootView, id);
      if (uploadSubText == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // The order of arguments must follow the constructor's parameters so that each view lands in
      // the matching field. The root view must be a ConstraintLayout for the cast.
      return new SimSwapAttachmentLayoutBinding((ConstraintLayout) rootView, card, delete, description, image, info, label, uploadSubText, uploadText);
    }
    // Only the first failing id reaches this message, so later missing views go unreported until
    // that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
