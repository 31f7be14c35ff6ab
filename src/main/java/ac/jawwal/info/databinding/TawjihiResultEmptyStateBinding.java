/*
 * Wraps R.layout.tawjihi_result_empty_state and exposes an image and two text labels under a
 * ConstraintLayout root. inflate builds the views and passes the root to bind. bind finds image,
 * label_1 and label_2 in that order, and on the first one absent it throws a NullPointerException
 * naming that id. When it returns, all three fields are non-null and refer to views below the
 * root.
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

public final class TawjihiResultEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private TawjihiResultEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView label1, @NonNull TextView label2) {
    this.rootView = rootView;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TawjihiResultEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TawjihiResultEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; it is attached only through addView below,
    // so the inflater is always told false.
    View root = inflater.inflate(R.layout.tawjihi_result_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TawjihiResultEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block carries the failing id to the error
    // lines. For example, if label_2 is absent, image and label_1 are found first and the message
    // names label_2.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      return new TawjihiResultEmptyStateBinding((ConstraintLayout) rootView, image, label1,
          label2);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
