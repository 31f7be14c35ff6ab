/*
 * Exposes five child views of the item_speed layout: a fiber LinearLayout, an icon, an inner
 * ConstraintLayout, and speed and unit texts. The ConstraintLayout root is kept private and
 * returned by getRoot. The inflate overloads create the tree and call bind. bind locates each
 * child by id in a fixed order and builds the binding only when every one is found, throwing on
 * the first gap.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fiberLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView unit;

  /**
   * mainLayout is a child found by id inside rootView; both are ConstraintLayouts, but they are
   * not the same view.
   */
  private ItemSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout fiberLayout, @NonNull ImageView icon, @NonNull ConstraintLayout mainLayout, @NonNull TextView speed, @NonNull TextView unit) {
    this.rootView = rootView;
    this.fiberLayout = fiberLayout;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.speed = speed;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the item's root; with true it would
    // return the parent, and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.item_speed, parent, false);
    if (attachToParent) {
      // The caller's parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups share this block. The first null breaks out with id still naming that view, so
    // the later lookups never run.
    missingId: {
      id = R.id.fiber_layout;
      LinearLayout fiberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiberLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // Each lookup's declared type must match the view class in the layout, here
      // ConstraintLayout, or the assignment throws ClassCastException.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // All five children were found, so the binding is built. The root cast to ConstraintLayout
      // is the last check.
      return new ItemSpeedBinding((ConstraintLayout) rootView, fiberLayout, icon, mainLayout, speed, unit);
    }
    // Builds the error text from the name of the id that was not found rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
