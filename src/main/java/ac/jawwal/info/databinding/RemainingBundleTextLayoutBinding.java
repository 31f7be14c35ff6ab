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

/**
 * Wraps a layout with a ConstraintLayout root that holds an amount TextView, an icon ImageView and
 * a label TextView. The inflate overloads create the view and pass it to bind. bind finds the
 * three children one at a time and builds the wrapper only when all are present. Otherwise it
 * throws on the first one that is missing, so a wrapper never has a null field.
 */
public final class RemainingBundleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private RemainingBundleTextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemainingBundleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemainingBundleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards means the inflater takes only
    // layout params from parent. A null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.remaining_bundle_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemainingBundleTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order amount, icon, label, and each one overwrites id before it searches.
    // For example, if amount is found but icon is not, the break leaves id equal to R.id.icon. The
    // message then names icon, and label is never looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      // This cast requires the root view to be a ConstraintLayout.
      return new RemainingBundleTextLayoutBinding((ConstraintLayout) rootView, amount, icon, label);
    }
    // Only one id is reported even when several views are missing, namely the first one that
    // failed in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
