/*
 * Wraps the item_ict_hour layout: a ConstraintLayout root holding an hour text and a plain View
 * named line. bind finds those two children and exposes the root again as mainLayout, so getRoot
 * and mainLayout return the same view.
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

public final class ItemIctHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hour;

  /**
   * Plain View; bind checks only that it exists, not any type beyond View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mainLayout;

  private ItemIctHourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hour,
      @NonNull View line, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.hour = hour;
    this.line = line;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIctHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation so the returned view is the layout root for bind;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_ict_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctHourBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // There is no lookup for mainLayout because the root is reused, so by this point both id
      // checks have passed and no break can follow.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ItemIctHourBinding((ConstraintLayout) rootView, hour, line, mainLayout);
    }
    // A missing hour reports id/hour and stops there; line is reported only when hour was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
