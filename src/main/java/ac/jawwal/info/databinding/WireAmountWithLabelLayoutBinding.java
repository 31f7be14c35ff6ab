/*
 * Inflates the layout resource wire_amount_with_label_layout and exposes its ConstraintLayout root
 * and two TextViews, label and value. Both inflate overloads end in bind, which fetches the two
 * children by ID and only then calls the private constructor.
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

public final class WireAmountWithLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private WireAmountWithLabelLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView label, @NonNull final TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WireAmountWithLabelLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireAmountWithLabelLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed for layout params but attach stays false, and the view is added by hand
    // below. A true attachToParent with a null parent throws.
    final View root = inflater.inflate(R.layout.wire_amount_with_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireAmountWithLabelLayoutBinding bind(@NonNull final View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // When value is missing, label is found first, id becomes R.id.value, and the break sends that
    // ID to the exception.
    missingId: {
      id = R.id.label;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      final TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WireAmountWithLabelLayoutBinding((ConstraintLayout) rootView, label, value);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
