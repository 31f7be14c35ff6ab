/*
 * Binds the item_paltel_hot_offers layout, a ConstraintLayout root with eleven directly referenced
 * children: a card, an inner ConstraintLayout, title, description and price labels, a details
 * button, two images, two margin views and a Guideline. Every instance is made by bind, called
 * either directly on an existing view or through the inflate overloads, which inflate without
 * attaching and then optionally add the root to the parent. bind resolves each id in alphabetical
 * order of the field names. It either returns the populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file {@code R.layout.item_paltel_hot_offers}
 */
public final class ItemPaltelHotOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout ddd;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final View endMargin;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView mask;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView price;

  @NonNull
  public final View startMargin;

  @NonNull
  public final TextView title;

  private ItemPaltelHotOffersBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout ddd, @NonNull TextView description,
      @NonNull MaterialButton details, @NonNull View endMargin,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView mask,
      @NonNull Guideline middle, @NonNull TextView price, @NonNull View startMargin,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.ddd = ddd;
    this.description = description;
    this.details = details;
    this.endMargin = endMargin;
    this.image = image;
    this.mask = mask;
    this.middle = middle;
    this.price = price;
    this.startMargin = startMargin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelHotOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelHotOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root instead of parent, which is what
    // bind and the addView below rely on.
    View root = inflater.inflate(R.layout.item_paltel_hot_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelHotOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here jumps to the lines after this block, where id still holds the failing lookup;
    // for instance, a layout lacking only price reports R.id.price.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ddd;
      ConstraintLayout ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      // The generic lookup casts to the variable's type, so a view with id details that is not a
      // MaterialButton throws ClassCastException instead of the missing-view error.
      MaterialButton details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask;
      AppCompatImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // A Guideline is a View, so it is found by id like any visible child and must exist for
      // binding to succeed.
      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      // The root cast needs a ConstraintLayout at the top of the layout; by this point every child
      // has been confirmed non-null.
      return new ItemPaltelHotOffersBinding((ConstraintLayout) rootView, card, ddd, description,
          details, endMargin, image, mask, middle, price, startMargin, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
