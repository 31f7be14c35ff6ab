/*
 * Binds the large Ramadan gift item layout, rooted at a ConstraintLayout, to seven child views:
 * container, card and pill layouts, title and description text, a gift icon and a ProgressButton.
 * This is the same set as the smaller gift item without its two margin views. Both inflate methods
 * end in bind, which resolves each child by ID in a fixed order and returns a binding only when
 * all seven are found. Otherwise it throws an exception that names the first missing ID.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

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

public final class ItemRamadanGiftLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  /**
   * Typed as the custom ProgressButton, so the view under R.id.giftAction must be that widget or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressButton giftAction;

  @NonNull
  public final ConstraintLayout giftCard;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ConstraintLayout pill;

  @NonNull
  public final TextView title;

  private ItemRamadanGiftLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ProgressButton giftAction, @NonNull ConstraintLayout giftCard,
      @NonNull ImageView giftIcon, @NonNull ConstraintLayout pill, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.giftAction = giftAction;
    this.giftCard = giftCard;
    this.giftIcon = giftIcon;
    this.pill = pill;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRamadanGiftLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRamadanGiftLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by hand below so that
    // bind receives the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ramadan_gift_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRamadanGiftLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so the first failed lookup ends the block
    // with id naming that view. If only pill is missing, the six lookups before it succeed, title
    // is never searched, and the message names pill.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.giftAction;
      ProgressButton giftAction = ViewBindings.findChildViewById(rootView, id);
      if (giftAction == null) {
        break missingId;
      }

      id = R.id.giftCard;
      ConstraintLayout giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.pill;
      ConstraintLayout pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children were found, so a wrong
      // root type fails here with ClassCastException.
      return new ItemRamadanGiftLargeBinding((ConstraintLayout) rootView, container, description,
          giftAction, giftCard, giftIcon, pill, title);
    }
    // For a missing pill, this yields the resource name of R.id.pill in package:id/pill form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
