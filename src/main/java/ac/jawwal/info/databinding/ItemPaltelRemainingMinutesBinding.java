/*
 * Binds a small layout rooted in a ConstraintLayout to typed final fields: a nested card, an icon
 * and two text views, unit and usage. inflate loads the layout and passes its root to bind. bind
 * resolves the four children in order and either builds the binding or throws, naming the first
 * missing id.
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

public final class ItemPaltelRemainingMinutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView usage;

  private ItemPaltelRemainingMinutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView icon, @NonNull TextView unit,
      @NonNull TextView usage) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.unit = unit;
    this.usage = usage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelRemainingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelRemainingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params, then added by hand so that
    // root stays the item view. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_paltel_remaining_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelRemainingMinutesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the constructor and leaves id at the lookup that failed. When all four views
    // are found, control reaches the return.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // Because of this cast, a layout whose top view is not a ConstraintLayout fails with
      // ClassCastException.
      return new ItemPaltelRemainingMinutesBinding((ConstraintLayout) rootView, card, icon, unit,
          usage);
    }
    // Example: card and icon are found but unit is missing, so id == R.id.unit and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
