/*
 * Binds the item_paltel_vertical_hot_offers card: a CardView root with eight required children,
 * including a details MaterialButton, two image views, three text fields besides the description,
 * and a middle Guideline. inflate always inflates without attaching, adds the root to the parent
 * only when asked, and then calls bind. bind looks up each child in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names that id's resource. Otherwise it
 * returns a binding whose final fields are set once and never reassigned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemPaltelVerticalHotOffersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton details;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A Guideline is a constraint helper with no drawing of its own, yet it is still a required
   * view, so bind fails when the layout lacks it.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final AppCompatImageView offerTypeIcon;

  @NonNull
  public final TextView offerTypeText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemPaltelVerticalHotOffersBinding(@NonNull CardView rootView,
      @NonNull TextView description, @NonNull MaterialButton details,
      @NonNull AppCompatImageView image, @NonNull Guideline middle,
      @NonNull AppCompatImageView offerTypeIcon, @NonNull TextView offerTypeText,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.details = details;
    this.image = image;
    this.middle = middle;
    this.offerTypeIcon = offerTypeIcon;
    this.offerTypeText = offerTypeText;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelVerticalHotOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelVerticalHotOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is false.
    View root = inflater.inflate(R.layout.item_paltel_vertical_hot_offers, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelVerticalHotOffersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both price
    // and title absent, price is named because it is checked first.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialButton details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Guidelines are found by id like any other view, so the middle guideline is checked with
      // the same break-out rule.
      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.offer_type_icon;
      AppCompatImageView offerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeIcon == null) {
        break missingId;
      }

      id = R.id.offer_type_text;
      TextView offerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires the layout's
      // root to be a CardView.
      return new ItemPaltelVerticalHotOffersBinding((CardView) rootView, description, details,
          image, middle, offerTypeIcon, offerTypeText, price, title);
    }
    // The id left over from the last step that ran is turned into its resource name, e.g.
    // "<package>:id/offer_type_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
