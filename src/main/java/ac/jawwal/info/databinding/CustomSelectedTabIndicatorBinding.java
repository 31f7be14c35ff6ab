/*
 * Binds the custom_selected_tab_indicator layout, whose root is a ConstraintLayout, to a
 * selected_text view and an un_selected_text view. inflate inflates the layout detached,
 * optionally adds it to a parent, and then calls bind. bind requires both text views and throws
 * naming the first one it cannot find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomSelectedTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final TextView unSelectedText;

  /**
   * Private, so instances come only from bind after both text views have been found.
   */
  private CustomSelectedTabIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedText, @NonNull TextView unSelectedText) {
    this.rootView = rootView;
    this.selectedText = selectedText;
    this.unSelectedText = unSelectedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectedTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectedTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.custom_selected_tab_indicator, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectedTabIndicatorBinding bind(@NonNull View rootView) {
    // id holds the latest lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.selected_text;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // Reached only when selected_text exists. With both views absent, the message names
      // selected_text.
      id = R.id.un_selected_text;
      TextView unSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new CustomSelectedTabIndicatorBinding((ConstraintLayout) rootView, selectedText,
          unSelectedText);
    }
    // The int id is turned into its resource name, so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
