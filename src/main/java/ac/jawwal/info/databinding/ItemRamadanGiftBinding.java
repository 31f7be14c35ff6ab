/*
 * Binds the Ramadan gift item layout, rooted at a ConstraintLayout, to nine child views:
 * container, card and pill layouts, title and description text, a gift icon, a ProgressButton and
 * two plain Views for start and end margins. Both inflate methods funnel into bind, which can also
 * wrap a view inflated elsewhere. bind checks every child ID in a fixed order and throws an
 * exception naming the first one missing, so a returned binding never holds a null view.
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

public final class ItemRamadanGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so whatever widget holds R.id.end_margin in the layout passes the lookup.
   */
  @NonNull
  public final View endMargin;

  /**
   * Looked up as the custom ProgressButton type, so a different widget under R.id.giftAction fails
   * with ClassCastException at its assignment in bind.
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
  public final View startMargin;

  @NonNull
  public final TextView title;

  private ItemRamadanGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView description, @NonNull View endMargin,
      @NonNull ProgressButton giftAction, @NonNull ConstraintLayout giftCard,
      @NonNull ImageView giftIcon, @NonNull ConstraintLayout pill, @NonNull View startMargin,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.endMargin = endMargin;
    this.giftAction = giftAction;
    this.giftCard = giftCard;
    this.giftIcon = giftIcon;
    this.pill = pill;
    this.startMargin = startMargin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRamadanGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRamadanGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters. Attaching is left to the next step because
    // LayoutInflater.inflate returns the parent, not the root, when it attaches.
    View root = inflater.inflate(R.layout.item_ramadan_gift, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRamadanGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked from container to title, and id is updated before each search. A missing
    // giftCard therefore exits with id equal to R.id.giftCard, after container, description,
    // end_margin and giftAction were already found.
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

      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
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

      // The layout IDs mix styles, end_margin and startMargin, and each lookup must match its
      // exact R.id name.
      id = R.id.startMargin;
      View startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups succeed, so a wrong root
      // type fails here with ClassCastException.
      return new ItemRamadanGiftBinding((ConstraintLayout) rootView, container, description,
          endMargin, giftAction, giftCard, giftIcon, pill, startMargin, title);
    }
    // getResourceName turns the failing integer ID into package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
