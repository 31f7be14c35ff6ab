/*
 * Holds typed references to a date-picker form field: an icon, a label, the value text, and two
 * plain views for a selection background and a top spacer. inflate creates the layout and passes
 * its root to bind, which looks up each child by id in a fixed order. The first child that cannot
 * be found aborts binding with an exception naming its id, so an instance exists only when all
 * five views are present.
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

public final class FormDatePickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final TextView text;

  @NonNull
  public final View topMargin;

  private FormDatePickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull View selectedBg, @NonNull TextView text,
      @NonNull View topMargin) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.selectedBg = selectedBg;
    this.text = text;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that the field root is returned; the manual addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_date_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDatePickerItemBinding bind(@NonNull View rootView) {
    int id;
    // The id of the current lookup is kept in id, so a break reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selected_bg;
      // selected_bg and top_margin are bound as plain View, so only View methods are available on
      // them.
      View selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FormDatePickerItemBinding((ConstraintLayout) rootView, icon, label, selectedBg,
          text, topMargin);
    }
    // Only a break reaches this line; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
