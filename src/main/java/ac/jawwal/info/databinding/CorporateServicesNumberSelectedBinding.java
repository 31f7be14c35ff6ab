/*
 * Binds the corporate_services_number_selected layout, whose root is a ConstraintLayout, to typed
 * fields. The fields cover two nested attribute cards, two more CardViews, three constraint
 * Groups, two images, a Spinner and four text views. inflate always inflates detached, adds the
 * view to the parent only on request, and then calls bind. bind resolves every child by id in a
 * fixed order. The two cards are not exposed as views: bind wraps each one in a
 * CorporateSubscriberAttributeCardBinding, which checks that card's own children. The first
 * missing view, in this layout or inside a nested card, stops binding with a NullPointerException.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CorporateServicesNumberSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding of the included card, not the card view itself; its getRoot returns the
   * CardView, and title, value and the other inner views hang off it.
   */
  @NonNull
  public final CorporateSubscriberAttributeCardBinding cardNumber;

  @NonNull
  public final CardView cardNumberValue;

  /**
   * Also a nested binding, built the same way as cardNumber, but from the card_sub_account child.
   */
  @NonNull
  public final CorporateSubscriberAttributeCardBinding cardSubAccount;

  @NonNull
  public final CardView cardSubAccountsSelection;

  /**
   * Refers to the same object as the root view, because bind assigns the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A constraint Group. Setting the visibility or elevation of a Group applies it to every view
   * the Group references in the layout.
   */
  @NonNull
  public final Group groupNoSelectedNumber;

  @NonNull
  public final Group groupNoSelectedNumber1;

  @NonNull
  public final Group groupSelectedNumber;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivSubAccount;

  @NonNull
  public final Spinner sprSubAccounts;

  @NonNull
  public final TextView tvChooseBranch;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvNumberValue;

  /**
   * Private, so the only way to create an instance is through bind, after every required view has
   * been resolved.
   */
  private CorporateServicesNumberSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CorporateSubscriberAttributeCardBinding cardNumber,
      @NonNull CardView cardNumberValue,
      @NonNull CorporateSubscriberAttributeCardBinding cardSubAccount,
      @NonNull CardView cardSubAccountsSelection, @NonNull ConstraintLayout container,
      @NonNull Group groupNoSelectedNumber, @NonNull Group groupNoSelectedNumber1,
      @NonNull Group groupSelectedNumber, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ivSubAccount, @NonNull Spinner sprSubAccounts,
      @NonNull TextView tvChooseBranch, @NonNull TextView tvNumber, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvNumberValue) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberValue = cardNumberValue;
    this.cardSubAccount = cardSubAccount;
    this.cardSubAccountsSelection = cardSubAccountsSelection;
    this.container = container;
    this.groupNoSelectedNumber = groupNoSelectedNumber;
    this.groupNoSelectedNumber1 = groupNoSelectedNumber1;
    this.groupSelectedNumber = groupSelectedNumber;
    this.iv = iv;
    this.ivSubAccount = ivSubAccount;
    this.sprSubAccounts = sprSubAccounts;
    this.tvChooseBranch = tvChooseBranch;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvNumberValue = tvNumberValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateServicesNumberSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateServicesNumberSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used so that inflate returns this layout's root rather than the parent. Attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.corporate_services_number_selected, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateServicesNumberSelectedBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at the throw it always holds the id that failed.
    int id;
    missingId: {
      id = R.id.card_number;
      // Fetched as a plain View because it only needs to be handed to the nested bind.
      View cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      // If the card lacks barrier, iv_arrow, title or value, the nested bind throws its own
      // exception. That message names the inner id, not card_number, and none of the remaining
      // lookups below run.
      CorporateSubscriberAttributeCardBinding binding_cardNumber = CorporateSubscriberAttributeCardBinding.bind(cardNumber);

      id = R.id.card_number_value;
      CardView cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.card_sub_account;
      View cardSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardSubAccount == null) {
        break missingId;
      }
      // Same nested binding step for the second card. An inner view missing here fails only after
      // card_number and card_number_value have already resolved.
      CorporateSubscriberAttributeCardBinding binding_cardSubAccount = CorporateSubscriberAttributeCardBinding.bind(cardSubAccount);

      id = R.id.card_subAccounts_selection;
      CardView cardSubAccountsSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardSubAccountsSelection == null) {
        break missingId;
      }

      // container cannot be missing, because it is the root cast to ConstraintLayout. A root of
      // any other type fails here with ClassCastException, before the group lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_no_selected_number;
      Group groupNoSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNoSelectedNumber == null) {
        break missingId;
      }

      id = R.id.group_no_selected_number_1;
      Group groupNoSelectedNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (groupNoSelectedNumber1 == null) {
        break missingId;
      }

      id = R.id.group_selected_number;
      Group groupSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectedNumber == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_subAccount;
      AppCompatImageView ivSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAccount == null) {
        break missingId;
      }

      id = R.id.spr_subAccounts;
      Spinner sprSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (sprSubAccounts == null) {
        break missingId;
      }

      id = R.id.tv_chooseBranch;
      TextView tvChooseBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBranch == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      // The root is cast again and stored as rootView, so rootView and container end up as the
      // same instance.
      return new CorporateServicesNumberSelectedBinding((ConstraintLayout) rootView,
          binding_cardNumber, cardNumberValue, binding_cardSubAccount, cardSubAccountsSelection,
          container, groupNoSelectedNumber, groupNoSelectedNumber1, groupSelectedNumber, iv,
          ivSubAccount, sprSubAccounts, tvChooseBranch, tvNumber, tvNumberTitle, tvNumberValue);
    }
    // Because lookups run in order, the message names the first absent id. For example, if
    // tv_chooseBranch and tv_number are both absent, only tv_chooseBranch is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
