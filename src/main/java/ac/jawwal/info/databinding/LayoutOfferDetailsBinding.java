/*
 * Binds the offer details card so callers get typed access to its badge, images, description
 * group, guideline, program-details list and text views. Both inflate methods create the card and
 * pass it to bind, which can also wrap a card inflated elsewhere. bind resolves fourteen children
 * by id in field order, and the first absent id ends the search with a NullPointerException that
 * names it. The root CardView is stored twice, as rootView and as cvContainer. Apart from
 * cvContainer, every field comes from a child lookup.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOfferDetailsBinding implements ViewBinding {
  /**
   * This is the card passed to bind. cvContainer refers to the same object, so a change made
   * through either field affects one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView box;

  @NonNull
  public final CardView cvContainer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one shows or hides those views together.
   */
  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView ivBalanceBackground;

  @NonNull
  public final RecyclerView rvProgramDetails;

  @NonNull
  public final View space;

  /**
   * A Guideline positions other constraints and draws nothing of its own, even though its field
   * name matches the space view above.
   */
  @NonNull
  public final Guideline space1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAddDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShekel;

  private LayoutOfferDetailsBinding(@NonNull CardView rootView, @NonNull TextView badge,
      @NonNull AppCompatImageView box, @NonNull CardView cvContainer,
      @NonNull Group descriptionGroup, @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull ImageView ivBalanceBackground, @NonNull RecyclerView rvProgramDetails,
      @NonNull View space, @NonNull Guideline space1, @NonNull TextView title,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvAddDetails,
      @NonNull TextView tvDescription, @NonNull TextView tvShekel) {
    this.rootView = rootView;
    this.badge = badge;
    this.box = box;
    this.cvContainer = cvContainer;
    this.descriptionGroup = descriptionGroup;
    this.divider = divider;
    this.icon = icon;
    this.ivBalanceBackground = ivBalanceBackground;
    this.rvProgramDetails = rvProgramDetails;
    this.space = space;
    this.space1 = space1;
    this.title = title;
    this.topLayout = topLayout;
    this.tvAddDetails = tvAddDetails;
    this.tvDescription = tvDescription;
    this.tvShekel = tvShekel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can resolve layout params for the root. Adding the
    // view is done separately, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfferDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start with badge and follow field order. Once one id is missing, the later views
      // are neither checked nor reported, so a layout with several missing views shows only the
      // first.
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.box;
      AppCompatImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // Here the root is cast rather than searched for, so no id is recorded. A root that is not a
      // CardView throws a ClassCastException instead of the missing-view message.
      CardView cvContainer = (CardView) rootView;

      id = R.id.descriptionGroup;
      Group descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBalanceBackground;
      ImageView ivBalanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBackground == null) {
        break missingId;
      }

      id = R.id.rvProgramDetails;
      RecyclerView rvProgramDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramDetails == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Guideline space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field is called topLayout but the id is top_layout, and a failure here is reported
      // under top_layout.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAddDetails;
      TextView tvAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDetails == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShekel;
      TextView tvShekel = ViewBindings.findChildViewById(rootView, id);
      if (tvShekel == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This time the cast cannot fail, because the
      // same cast already succeeded for cvContainer.
      return new LayoutOfferDetailsBinding((CardView) rootView, badge, box, cvContainer,
          descriptionGroup, divider, icon, ivBalanceBackground, rvProgramDetails, space, space1,
          title, topLayout, tvAddDetails, tvDescription, tvShekel);
    }
    // For example, if badge through tvDescription are all found and tvShekel is absent, id holds
    // R.id.tvShekel, and the exception text ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
