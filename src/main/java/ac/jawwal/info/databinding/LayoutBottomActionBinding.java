/*
 * Wraps the bottom action bar layout, made of a ProgressButton, a hint and a text TextView, and a
 * divider. Its root ConstraintLayout is exposed twice: as the private root and as the container
 * field. bind checks the children in field order and throws on the first absent one, so a returned
 * object always has every field set.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton button;

  @NonNull
  public final TextView buttonHint;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView text;

  private LayoutBottomActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton button, @NonNull TextView buttonHint,
      @NonNull ConstraintLayout container, @NonNull View dividerBottom, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.buttonHint = buttonHint;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so parent only lends layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_hint;
      TextView buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      // container is the root itself, taken without a lookup, so it can never be missing. The cast
      // throws ClassCastException if the root is some other view type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // dividerBottom is typed as a plain View, so any widget with this id satisfies the check.
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutBottomActionBinding((ConstraintLayout) rootView, button, buttonHint,
          container, dividerBottom, text);
    }
    // getResourceName turns the id left by the break into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
