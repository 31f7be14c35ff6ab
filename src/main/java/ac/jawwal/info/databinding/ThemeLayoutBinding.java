/*
 * Wraps R.layout.theme_layout: two ImageViews, dark and light, under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind looks up dark and then light, and
 * throws a NullPointerException naming whichever id is missing first.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dark;

  @NonNull
  public final ImageView light;

  private ThemeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dark,
      @NonNull ImageView light) {
    this.rootView = rootView;
    this.dark = dark;
    this.light = light;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the inflater is told not to attach, and
    // attaching happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If both views are absent, the break happens at dark and only
    // dark is named.
    missingId: {
      id = R.id.dark;
      ImageView dark = ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.light;
      // findChildViewById searches below the root, so light must be a descendant of the
      // ConstraintLayout, not the root itself.
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // The root cast runs only after both images are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ThemeLayoutBinding((ConstraintLayout) rootView, dark, light);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
