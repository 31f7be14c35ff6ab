/*
 * Binds the speed_upgrade_summary_item layout, exposing its ConstraintLayout root and the
 * free_text, price and title text views. Callers either inflate a new tree, optionally attached to
 * a parent, or bind an existing one. Both paths end in bind, which either returns a binding with
 * every field non-null or throws.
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

public final class SpeedUpgradeSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private SpeedUpgradeSummaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView freeText, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.freeText = freeText;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedUpgradeSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedUpgradeSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_upgrade_summary_item, parent, false);
    // Added after inflation so the returned root is the layout's own view, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedUpgradeSummaryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The layout name free_text maps to the field freeText. If it is missing, id still holds
      // R.id.free_text when the block is left, and the message below reports it.
      id = R.id.free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new SpeedUpgradeSummaryItemBinding((ConstraintLayout) rootView, freeText, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
