/*
 * Holds typed references to every named view of the fragment_ramadan_campaign layout: text labels,
 * containers, an edit field, a TabLayout, a RecyclerView, Guidelines and two nested bindings.
 * inflate creates the view tree and bind walks the 21 ids in a fixed order, checking each one for
 * null. Only when all 21 resolve does bind call the private constructor. The first missing id
 * stops the walk and is reported in a NullPointerException. The nested bindings for loading and
 * singleGift run their own checks during that walk, so a fault inside either included layout
 * surfaces from their bind instead.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRamadanCampaignBinding implements ViewBinding {
  /**
   * Private and returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFromContacts;

  @NonNull
  public final TextView campaignTermsAndConditions;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterNumberPrompt;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView getYourGift;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final ConstraintLayout goToBundles;

  /**
   * A nested binding; the loading layout's own views are reached through it.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout phoneNumberEntryLayout;

  @NonNull
  public final AppCompatEditText phoneNumberTextField;

  @NonNull
  public final TabLayout servicesTab;

  /**
   * Wraps an included layout in ItemRamadanGiftLargeBinding, so the gift item's inner views are
   * reached through this object rather than looked up here.
   */
  @NonNull
  public final ItemRamadanGiftLargeBinding singleGift;

  @NonNull
  public final ConstraintLayout singleGiftView;

  @NonNull
  public final NestedScrollView singleGiftViewContainer;

  @NonNull
  public final Guideline start;

  /**
   * Private and called only at the end of bind, so every instance has all 21 public references
   * non-null.
   */
  private FragmentRamadanCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFromContacts, @NonNull TextView campaignTermsAndConditions,
      @NonNull ConstraintLayout content, @NonNull View divider,
      @NonNull ConstraintLayout emptyView, @NonNull Guideline end,
      @NonNull TextView enterNumberPrompt, @NonNull TextView errorMessage,
      @NonNull TextView getYourGift, @NonNull ImageView giftIcon, @NonNull RecyclerView giftsList,
      @NonNull ConstraintLayout goToBundles, @NonNull ContentLoadingBinding loading,
      @NonNull TextView message, @NonNull ConstraintLayout phoneNumberEntryLayout,
      @NonNull AppCompatEditText phoneNumberTextField, @NonNull TabLayout servicesTab,
      @NonNull ItemRamadanGiftLargeBinding singleGift, @NonNull ConstraintLayout singleGiftView,
      @NonNull NestedScrollView singleGiftViewContainer, @NonNull Guideline start) {
    this.rootView = rootView;
    this.addFromContacts = addFromContacts;
    this.campaignTermsAndConditions = campaignTermsAndConditions;
    this.content = content;
    this.divider = divider;
    this.emptyView = emptyView;
    this.end = end;
    this.enterNumberPrompt = enterNumberPrompt;
    this.errorMessage = errorMessage;
    this.getYourGift = getYourGift;
    this.giftIcon = giftIcon;
    this.giftsList = giftsList;
    this.goToBundles = goToBundles;
    this.loading = loading;
    this.message = message;
    this.phoneNumberEntryLayout = phoneNumberEntryLayout;
    this.phoneNumberTextField = phoneNumberTextField;
    this.servicesTab = servicesTab;
    this.singleGift = singleGift;
    this.singleGiftView = singleGiftView;
    this.singleGiftViewContainer = singleGiftViewContainer;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRamadanCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRamadanCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; addView below performs the
    // attachment, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ramadan_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRamadanCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each null result breaks out of this labeled block. It jumps past the return to the throw,
    // with id holding the id that failed.
    missingId: {
      id = R.id.addFromContacts;
      // The generic lookup casts its result to the declared local type, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      TextView addFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (addFromContacts == null) {
        break missingId;
      }

      id = R.id.campaignTermsAndConditions;
      TextView campaignTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (campaignTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as View, so only presence is checked here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.enterNumberPrompt;
      TextView enterNumberPrompt = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberPrompt == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.getYourGift;
      TextView getYourGift = ViewBindings.findChildViewById(rootView, id);
      if (getYourGift == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftsList;
      RecyclerView giftsList = ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.goToBundles;
      ConstraintLayout goToBundles = ViewBindings.findChildViewById(rootView, id);
      if (goToBundles == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding the included loading layout happens before message is checked, so a missing view
      // inside loading is reported ahead of any later id.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.phoneNumberEntryLayout;
      ConstraintLayout phoneNumberEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEntryLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      AppCompatEditText phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      // This id is services_tab while the field is servicesTab; the field names come from the ids,
      // converted to camel case.
      id = R.id.services_tab;
      TabLayout servicesTab = ViewBindings.findChildViewById(rootView, id);
      if (servicesTab == null) {
        break missingId;
      }

      id = R.id.singleGift;
      View singleGift = ViewBindings.findChildViewById(rootView, id);
      if (singleGift == null) {
        break missingId;
      }
      // Like loading, this validates the included gift layout, and it can throw its own exception
      // naming an id inside that layout.
      ItemRamadanGiftLargeBinding binding_singleGift = ItemRamadanGiftLargeBinding.bind(singleGift);

      id = R.id.singleGiftView;
      ConstraintLayout singleGiftView = ViewBindings.findChildViewById(rootView, id);
      if (singleGiftView == null) {
        break missingId;
      }

      id = R.id.singleGiftViewContainer;
      NestedScrollView singleGiftViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleGiftViewContainer == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new FragmentRamadanCampaignBinding((ConstraintLayout) rootView, addFromContacts,
          campaignTermsAndConditions, content, divider, emptyView, end, enterNumberPrompt,
          errorMessage, getYourGift, giftIcon, giftsList, goToBundles, binding_loading, message,
          phoneNumberEntryLayout, phoneNumberTextField, servicesTab, binding_singleGift,
          singleGiftView, singleGiftViewContainer, start);
    }
    // getResourceName renders the failing id as a readable name. If giftsList is the first id
    // missing, the message ends with ":id/giftsList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
