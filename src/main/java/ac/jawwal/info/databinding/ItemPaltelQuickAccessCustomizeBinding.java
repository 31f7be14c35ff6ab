/*
 * Binds a layout rooted in a ConstraintLayout to typed final fields: a CardView card, a
 * cardLayout, a title, an image, a selectedImage and three plain margin views. inflate loads the
 * layout and calls bind. bind looks up the eight required children by id in order and builds the
 * binding, or throws naming the first id it cannot find.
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

public final class ItemPaltelQuickAccessCustomizeBinding implements ViewBinding {
  /**
   * Unlike the quick access item, the root here is a ConstraintLayout and card is a CardView
   * child. bind casts the given root to match, so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final View endMargin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final View startMargin;

  @NonNull
  public final TextView title;

  private ItemPaltelQuickAccessCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull CardView card, @NonNull ConstraintLayout cardLayout,
      @NonNull View endMargin, @NonNull ImageView image, @NonNull ImageView selectedImage,
      @NonNull View startMargin, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.card = card;
    this.cardLayout = cardLayout;
    this.endMargin = endMargin;
    this.image = image;
    this.selectedImage = selectedImage;
    this.startMargin = startMargin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelQuickAccessCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelQuickAccessCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. The manual addView below keeps the returned root
    // as the inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_paltel_quick_access_customize, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPaltelQuickAccessCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out carries the failed id to the error path. Falling through to the return means
    // all eight views were found.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.card;
      // card must be a CardView. A view of another class under this id throws ClassCastException
      // here rather than the missing-id exception.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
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

      return new ItemPaltelQuickAccessCustomizeBinding((ConstraintLayout) rootView, bottomMargin,
          card, cardLayout, endMargin, image, selectedImage, startMargin, title);
    }
    // For example, when only title is absent, id is R.id.title and the message ends with that id's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
