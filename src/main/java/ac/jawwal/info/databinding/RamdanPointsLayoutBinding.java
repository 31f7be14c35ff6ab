/*
 * Gives typed access to a points layout rooted at a ConstraintLayout: a banner ImageView and three
 * TextViews named numberPoints, points and textchance. inflate inflates the layout and passes it
 * to bind, and bind can also be called directly on an existing view. bind finds the four children
 * in the order banner, number_points, points, textchance. It returns a binding only if every child
 * exists, and otherwise throws an exception naming the first missing one.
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

public final class RamdanPointsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView numberPoints;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView textchance;

  private RamdanPointsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner, @NonNull TextView numberPoints, @NonNull TextView points, @NonNull TextView textchance) {
    this.rootView = rootView;
    this.banner = banner;
    this.numberPoints = numberPoints;
    this.points = points;
    this.textchance = textchance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RamdanPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamdanPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the addView
    // below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.ramdan_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RamdanPointsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one throw path, with id recording which
    // lookup failed.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.number_points;
      TextView numberPoints = ViewBindings.findChildViewById(rootView, id);
      if (numberPoints == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means banner, number_points and points were all
      // found.
      id = R.id.textchance;
      TextView textchance = ViewBindings.findChildViewById(rootView, id);
      if (textchance == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the views are passed in the
      // constructor's parameter order.
      return new RamdanPointsLayoutBinding((ConstraintLayout) rootView, banner, numberPoints, points, textchance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message contains the resource name of the first missing id, for example one ending in
    // id/textchance when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
