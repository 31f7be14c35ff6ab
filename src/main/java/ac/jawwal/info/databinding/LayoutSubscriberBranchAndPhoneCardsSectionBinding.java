/*
 * Binds the subscriber branch-and-phone section so callers get typed access to a sub-accounts
 * card, spinner, icon, label and group, plus two nested card bindings. The inflate methods create
 * the root and pass it to bind. bind resolves children in field order and builds a nested binding
 * for each included card as soon as that card is found. The first missing id stops the search with
 * a NullPointerException naming it. The root ConstraintLayout is exposed both through getRoot and
 * as container.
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

public final class LayoutSubscriberBranchAndPhoneCardsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSubAccounts;

  /**
   * This is not a view but a nested binding. It is created by passing the found card view to
   * CorporateSubscriberAttributeCardBinding.bind, and the card's own fields are reached through
   * it.
   */
  @NonNull
  public final CorporateSubscriberAttributeCardBinding cardSubscriberMSISDN;

  @NonNull
  public final CorporateSubscriberAttributeCardBinding cardSubscriberSubAccount;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group, so its visibility applies to every view it references and the
   * sub-account views can be shown or hidden as one.
   */
  @NonNull
  public final Group gpSubAccountsContainer;

  @NonNull
  public final AppCompatImageView ivSubAccount;

  @NonNull
  public final Spinner sprSubAccounts;

  @NonNull
  public final TextView tvChooseBranch;

  private LayoutSubscriberBranchAndPhoneCardsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSubAccounts,
      @NonNull CorporateSubscriberAttributeCardBinding cardSubscriberMSISDN,
      @NonNull CorporateSubscriberAttributeCardBinding cardSubscriberSubAccount,
      @NonNull ConstraintLayout container, @NonNull Group gpSubAccountsContainer,
      @NonNull AppCompatImageView ivSubAccount, @NonNull Spinner sprSubAccounts,
      @NonNull TextView tvChooseBranch) {
    this.rootView = rootView;
    this.cardSubAccounts = cardSubAccounts;
    this.cardSubscriberMSISDN = cardSubscriberMSISDN;
    this.cardSubscriberSubAccount = cardSubscriberSubAccount;
    this.container = container;
    this.gpSubAccountsContainer = gpSubAccountsContainer;
    this.ivSubAccount = ivSubAccount;
    this.sprSubAccounts = sprSubAccounts;
    this.tvChooseBranch = tvChooseBranch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriberBranchAndPhoneCardsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriberBranchAndPhoneCardsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_subscriber_branch_and_phone_cards_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriberBranchAndPhoneCardsSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start with card_subAccounts. Any later view, including the nested cards, is not
      // looked at once an earlier id is missing.
      id = R.id.card_subAccounts;
      CardView cardSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cardSubAccounts == null) {
        break missingId;
      }

      id = R.id.card_subscriberMSISDN;
      // The included card is held as a plain View because its typed access comes from the nested
      // binding created next.
      View cardSubscriberMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriberMSISDN == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so the card's children are resolved
      // before the remaining lookups. Anything that call throws propagates unchanged, because only
      // a null lookup here breaks to the labelled block.
      CorporateSubscriberAttributeCardBinding binding_cardSubscriberMSISDN = CorporateSubscriberAttributeCardBinding.bind(cardSubscriberMSISDN);

      id = R.id.card_subscriberSubAccount;
      View cardSubscriberSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardSubscriberSubAccount == null) {
        break missingId;
      }
      // The second card gets its own nested binding of the same type. The two are independent
      // because each bind receives a different found view.
      CorporateSubscriberAttributeCardBinding binding_cardSubscriberSubAccount = CorporateSubscriberAttributeCardBinding.bind(cardSubscriberSubAccount);

      // The root is cast between lookups. If both cards were found but the root is not a
      // ConstraintLayout, a ClassCastException is thrown here and the later lookups never run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gp_subAccountsContainer;
      Group gpSubAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpSubAccountsContainer == null) {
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

      return new LayoutSubscriberBranchAndPhoneCardsSectionBinding((ConstraintLayout) rootView,
          cardSubAccounts, binding_cardSubscriberMSISDN, binding_cardSubscriberSubAccount, container,
          gpSubAccountsContainer, ivSubAccount, sprSubAccounts, tvChooseBranch);
    }
    // For example, if both cards and gp_subAccountsContainer are found but iv_subAccount is not,
    // id holds R.id.iv_subAccount, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
