/*
 * Binds the fiber day item layout, whose root is a LinearLayout, and exposes an inner
 * LinearLayout, name and number TextViews, and a plain View with ID start_margin. Inflation and
 * binding follow one path: inflate builds the tree, bind resolves the four children, and the
 * private constructor stores them with the root.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFiberDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Typed only as View, so bind accepts any widget under this ID.
   */
  @NonNull
  public final View startMargin;

  private ItemFiberDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout, @NonNull TextView name, @NonNull TextView number, @NonNull View startMargin) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.name = name;
    this.number = number;
    this.startMargin = startMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiberDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiberDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fiber_day, parent, false);
    // With attachToParent true the parent cannot be null here, since a null parent would throw
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiberDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups share one exit. main_layout, name, number and start_margin are searched in that
    // order, and a missing one ends the block early with its ID kept in id.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.start_margin;
      View startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot.
      return new ItemFiberDayBinding((LinearLayout) rootView, mainLayout, name, number, startMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
