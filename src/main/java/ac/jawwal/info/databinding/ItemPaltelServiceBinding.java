/*
 * Keeps direct references to the CardView root of item_paltel_service and its four child views, so
 * callers look each view up only once. Both inflate overloads end in bind. bind searches for each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. No state is shared beyond the final fields set in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaltelServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView isActive;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView update;

  private ItemPaltelServiceBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull TextView isActive, @NonNull TextView name, @NonNull TextView update) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.isActive = isActive;
    this.name = name;
    this.update = update;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; attaching is
    // done explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paltel_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws when the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPaltelServiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves the failing
    // id in id for the message below.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.is_active;
      TextView isActive = ViewBindings.findChildViewById(rootView, id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; binding any other view type throws
      // ClassCastException.
      return new ItemPaltelServiceBinding((CardView) rootView, arrow, isActive, name, update);
    }
    // getResourceName yields the "package:type/entry" form, e.g. "<package>:id/update" when the
    // update view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
