/*
 * Binds the views of a card layout to typed final fields: a title, an image, a mainLayout, a fiber
 * group (fiberImage, fiberLayout, fiberName), a ramadan group (ramadanImage, ramadanLayout) and
 * two plain View children, startMargin and endMargin. inflate loads the layout and hands its root
 * to bind. bind resolves eleven required children by id in a fixed order, then either builds the
 * binding or throws with the first missing id. The root itself must be a CardView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaltelQuickAccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This card is a ConstraintLayout child found by id, not the CardView root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout card;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View endMargin;

  @NonNull
  public final ImageView fiberImage;

  @NonNull
  public final ConstraintLayout fiberLayout;

  @NonNull
  public final TextView fiberName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView ramadanImage;

  @NonNull
  public final ConstraintLayout ramadanLayout;

  @NonNull
  public final View startMargin;

  @NonNull
  public final TextView title;

  private ItemPaltelQuickAccessBinding(@NonNull CardView rootView, @NonNull ConstraintLayout card,
      @NonNull View endMargin, @NonNull ImageView fiberImage,
      @NonNull ConstraintLayout fiberLayout, @NonNull TextView fiberName,
      @NonNull ImageView image, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView ramadanImage, @NonNull ConstraintLayout ramadanLayout,
      @NonNull View startMargin, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.endMargin = endMargin;
    this.fiberImage = fiberImage;
    this.fiberLayout = fiberLayout;
    this.fiberName = fiberName;
    this.image = image;
    this.mainLayout = mainLayout;
    this.ramadanImage = ramadanImage;
    this.ramadanLayout = ramadanLayout;
    this.startMargin = startMargin;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens separately below,
    // which keeps root pointing at the inflated card rather than at the parent.
    View root = inflater.inflate(R.layout.item_paltel_quick_access, parent, false);
    // Requires a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelQuickAccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the failed lookup's id and skips the return. Only when all eleven
    // views are found is the binding built.
    missingId: {
      id = R.id.card;
      // The search covers views below rootView. If a view of another class has this id, the
      // assignment throws ClassCastException instead of going down the missing-id path.
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.fiber_image;
      ImageView fiberImage = ViewBindings.findChildViewById(rootView, id);
      if (fiberImage == null) {
        break missingId;
      }

      id = R.id.fiber_layout;
      ConstraintLayout fiberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiberLayout == null) {
        break missingId;
      }

      id = R.id.fiber_name;
      TextView fiberName = ViewBindings.findChildViewById(rootView, id);
      if (fiberName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ramadan_image;
      ImageView ramadanImage = ViewBindings.findChildViewById(rootView, id);
      if (ramadanImage == null) {
        break missingId;
      }

      id = R.id.ramadan_layout;
      ConstraintLayout ramadanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ramadanLayout == null) {
        break missingId;
      }

      id = R.id.start_margin;
      View startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments are positional. Same-typed neighbours, such as the three ImageViews or four
      // ConstraintLayouts, would still compile if swapped, so keep this order matched to the
      // constructor.
      return new ItemPaltelQuickAccessBinding((CardView) rootView, card, endMargin, fiberImage,
          fiberLayout, fiberName, image, mainLayout, ramadanImage, ramadanLayout, startMargin,
          title);
    }
    // Example: card and end_margin resolve but fiber_image does not. Then id is R.id.fiber_image
    // here, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
