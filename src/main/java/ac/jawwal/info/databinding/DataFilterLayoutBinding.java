/*
 * Binds the data_filter_layout layout, whose root is a CardView, to typed fields for an arrow
 * image, a date text view and an icon image. inflate inflates the layout detached, adds it to the
 * parent only when asked, and then hands the root to bind. bind finds each child by id, in the
 * order arrow, date, icon, and throws at the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private DataFilterLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull TextView date, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DataFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's own root, while the parent, when given, still provides
    // the layout params.
    View root = inflater.inflate(R.layout.data_filter_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFilterLayoutBinding bind(@NonNull View rootView) {
    // id always carries the current lookup's id, so the throw after a break names that view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Checked last, so a missing icon is reported only when arrow and date are both present.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new DataFilterLayoutBinding((CardView) rootView, arrow, date, icon);
    }
    // The message uses the resource name, such as one ending in id/date, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
