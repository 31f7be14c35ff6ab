/*
 * Binds the widget_gradient_stroke_button_button layout to its ConstraintLayout root and three
 * required descendants: a ConstraintLayout field named parent, a CircularProgressIndicator and an
 * AppCompatTextView. inflate builds the tree unattached, optionally adds it to the given
 * container, and calls bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WidgetGradientStrokeButtonButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView text;

  private WidgetGradientStrokeButtonButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.parent = parent;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGradientStrokeButtonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parameter parent here is the container to attach to, not the parent field, which is a
   * ConstraintLayout found inside the inflated tree.
   */
  @NonNull
  public static WidgetGradientStrokeButtonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated root. With attachToParent true, the container
    // argument must not be null.
    View root = inflater.inflate(R.layout.widget_gradient_stroke_button_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGradientStrokeButtonButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.parent is searched among rootView's descendants, so the parent field is a child of
      // the root, neither the root itself nor the inflate argument.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // WidgetProgressButtonBinding uses the same progress and text ids. The search is confined to
      // this rootView, so each binding gets the views of its own tree.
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

      return new WidgetGradientStrokeButtonButtonBinding((ConstraintLayout) rootView, parent,
          progress, text);
    }
    // id names the first of parent, progress and text that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
