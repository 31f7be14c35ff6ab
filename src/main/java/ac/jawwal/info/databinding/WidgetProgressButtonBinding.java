/*
 * Binds the widget_progress_button layout to its ConstraintLayout root and three required
 * descendants: a FrameLayout, a CircularProgressIndicator and an AppCompatTextView. inflate builds
 * the tree unattached, optionally adds it to parent, and calls bind. bind looks up background,
 * progress and text in that order and throws a NullPointerException naming the first one it cannot
 * find. The object holds only these final references.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WidgetProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView text;

  private WidgetProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.background = background;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, so bind can cast it.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background FrameLayout is a descendant found by its own id, separate from the
      // ConstraintLayout root.
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The same progress and text ids appear in WidgetGradientStrokeButtonButtonBinding, but the
      // lookup stays within this rootView.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetProgressButtonBinding((ConstraintLayout) rootView, background, progress,
          text);
    }
    // If text is missing, id is R.id.text here, and its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
