/*
 * Wraps the bottom action bar variant that shows a price. Beyond the button, hint, text and
 * divider, it has TextViews with the price and vat ids. Its root ConstraintLayout doubles as the
 * container field. Both inflate overloads end in bind, which resolves every child in field order
 * and throws on the first one that is absent.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBottomActionWithPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton button;

  @NonNull
  public final TextView buttonHint;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView vat;

  private LayoutBottomActionWithPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton button, @NonNull TextView buttonHint,
      @NonNull ConstraintLayout container, @NonNull View dividerBottom, @NonNull TextView price,
      @NonNull TextView text, @NonNull TextView vat) {
    this.rootView = rootView;
    this.button = button;
    this.buttonHint = buttonHint;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.price = price;
    this.text = text;
    this.vat = vat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomActionWithPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomActionWithPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so parent only supplies layout params. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_bottom_action_with_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomActionWithPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, button_hint, divider_bottom, price, text, vat, and id
    // tracks the current one. If both price and vat are missing, the message names price.
    missingId: {
      id = R.id.button;
      ProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_hint;
      TextView buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      // container is the root cast rather than a child lookup, so it needs no null check. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and container return the same view.
      return new LayoutBottomActionWithPriceBinding((ConstraintLayout) rootView, button, buttonHint,
          container, dividerBottom, price, text, vat);
    }
    // The id kept from the failed lookup becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
