/*
 * Holds direct references to the views of the item_microloan layout so callers can set them
 * without repeated lookups. Both inflate overloads reach bind, which resolves the check image, the
 * cycleDate text, the nested mainLayout and the GradientStrokeView; the private constructor then
 * stores them with the root. The field set and lookup order match ItemMaddedhaBinding, and only
 * the inflated layout resource differs.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeView;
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

public final class ItemMicroloanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView cycleDate;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final GradientStrokeView strokeView;

  private ItemMicroloanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check, @NonNull TextView cycleDate, @NonNull ConstraintLayout mainLayout, @NonNull GradientStrokeView strokeView) {
    this.rootView = rootView;
    this.check = check;
    this.cycleDate = cycleDate;
    this.mainLayout = mainLayout;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroloanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroloanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only to build layout params while the view stays
    // detached. It is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_microloan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroloanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A miss on any of the four lookups jumps past the constructor call. id still holds that
    // lookup's ID, so if cycle_date is absent the error names it and the later lookups never run.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cycle_date;
      TextView cycleDate = ViewBindings.findChildViewById(rootView, id);
      if (cycleDate == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.stroke_view;
      GradientStrokeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      return new ItemMicroloanBinding((ConstraintLayout) rootView, check, cycleDate, mainLayout, strokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
