/*
 * Binds the fiber hour item layout with a LinearLayout root, exposing two plain Views with IDs
 * end_margin and line, an hour TextView and an inner LinearLayout. bind is the single place where
 * views are looked up. Both inflate overloads feed their new tree into it, and the private
 * constructor only receives views already checked for null.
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

public final class ItemFiberHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endMargin;

  @NonNull
  public final TextView hour;

  /**
   * Only the View type is required, so any widget class under this ID satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mainLayout;

  private ItemFiberHourBinding(@NonNull LinearLayout rootView, @NonNull View endMargin, @NonNull TextView hour, @NonNull View line, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.hour = hour;
    this.line = line;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiberHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiberHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fiber_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the binding works the
    // same in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemFiberHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Search order is end_margin, hour, line, main_layout. If line is absent, for example, id
    // equals R.id.line at the break and main_layout is never looked up.
    missingId: {
      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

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

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new ItemFiberHourBinding((LinearLayout) rootView, endMargin, hour, line, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
