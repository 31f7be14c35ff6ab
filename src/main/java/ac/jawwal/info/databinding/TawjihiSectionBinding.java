/*
 * Wraps R.layout.tawjihi_section: a ConstraintLayout root exposed as banner, plus an image and a
 * text view below it. inflate builds the tree and bind fills the fields. Children are checked in
 * the order image, then text, and bind throws naming the first id that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TawjihiSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private TawjihiSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banner, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.banner = banner;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TawjihiSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TawjihiSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; attaching is done separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tawjihi_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TawjihiSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner is the root view itself, cast rather than searched for, so banner and getRoot()
      // refer to the same ConstraintLayout. This line runs before any id is set, so a wrong root
      // type throws ClassCastException and never reaches the missing-view path.
      ConstraintLayout banner = (ConstraintLayout) rootView;

      id = R.id.image;
      // The search starts below the root, so image and text must be descendants, not the banner
      // itself.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TawjihiSectionBinding((ConstraintLayout) rootView, banner, image, text);
    }
    // On a failed lookup, id holds R.id.image or R.id.text, whichever was searched last, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
