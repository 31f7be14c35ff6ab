/*
 * Maps Android layout resource IDs and layout tag strings to data binding objects for 71 layouts.
 * A table from R.layout ID to a dense internal number from 1 to 71 feeds getDataBinder.
 * getDataBinder checks the root view's tag, then hands the number to one of two switch methods,
 * and each of those builds the matching binding class from the component and the view. getLayoutId
 * runs the reverse path, from a tag string back to an R.layout ID, and convertBrIdToString turns
 * the five binding variable IDs into names. The tables are filled once and only read afterwards,
 * but they must agree: each layout needs a constant, an entry in the ID table, a switch case with
 * its tag string and an entry in the tag table.
 */
package ac.jawwal.info;

import ac.jawwal.info.databinding.ActivityAuthBindingImpl;
import ac.jawwal.info.databinding.ActivityIntroBindingImpl;
import ac.jawwal.info.databinding.BillDetailsItemBindingImpl;
import ac.jawwal.info.databinding.BottomsheetNotificationBindingImpl;
import ac.jawwal.info.databinding.BundleServiceItemBindingImpl;
import ac.jawwal.info.databinding.CategoryAdapterBindingBindingImpl;
import ac.jawwal.info.databinding.ContentGradientOtpViewBindingImpl;
import ac.jawwal.info.databinding.ContentSolveRaOtpViewBindingImpl;
import ac.jawwal.info.databinding.ContentNoMicroloansBindingImpl;
import ac.jawwal.info.databinding.ContentNoOffersBindingImpl;
import ac.jawwal.info.databinding.ContentOtpViewBindingImpl;
import ac.jawwal.info.databinding.FlagItemBindingImpl;
import ac.jawwal.info.databinding.FragmentAboutAppBindingImpl;
import ac.jawwal.info.databinding.FragmentAboutAppPageBindingImpl;
import ac.jawwal.info.databinding.FragmentCorpChangeRootBindingImpl;
import ac.jawwal.info.databinding.FragmentCorporateNumberDetailsBindingImpl;
import ac.jawwal.info.databinding.FragmentCorporateReportsDetailsBindingImpl;
import ac.jawwal.info.databinding.FragmentDeviceDetailsBindingImpl;
import ac.jawwal.info.databinding.FragmentInternationalCallPricesBindingImpl;
import ac.jawwal.info.databinding.FragmentInternationalOfferRoamingBindingImpl;
import ac.jawwal.info.databinding.FragmentIntroPageBindingImpl;
import ac.jawwal.info.databinding.FragmentSolveRaConfirmPaymentBindingImpl;
import ac.jawwal.info.databinding.FragmentSolveRaLoginBindingImpl;
import ac.jawwal.info.databinding.FragmentLoginBindingImpl;
import ac.jawwal.info.databinding.FragmentReplaceNumbersBindingImpl;
import ac.jawwal.info.databinding.FragmentSelectedNumbersBindingImpl;
import ac.jawwal.info.databinding.FragmentShowRoomsDetailsBindingImpl;
import ac.jawwal.info.databinding.FragmentSwitchVerifyBindingImpl;
import ac.jawwal.info.databinding.FragmentVerifyBindingImpl;
import ac.jawwal.info.databinding.FragmentViewPhoneNumberBindingImpl;
import ac.jawwal.info.databinding.FragmentWelcomeBindingImpl;
import ac.jawwal.info.databinding.GiftsCategoriesBindingImpl;
import ac.jawwal.info.databinding.InternationalOffersPricesItemBindingImpl;
import ac.jawwal.info.databinding.ItemActiveServiceBindingImpl;
import ac.jawwal.info.databinding.ItemAllFlagBindingImpl;
import ac.jawwal.info.databinding.ItemAllFlagNumbersBindingImpl;
import ac.jawwal.info.databinding.ItemBillDetailsBindingImpl;
import ac.jawwal.info.databinding.ItemCardsBindingImpl;
import ac.jawwal.info.databinding.ItemComplainBindingImpl;
import ac.jawwal.info.databinding.ItemCorpProviderBindingImpl;
import ac.jawwal.info.databinding.ItemFollowUpBindingImpl;
import ac.jawwal.info.databinding.ItemGiftBindingImpl;
import ac.jawwal.info.databinding.ItemInstallmentBindingImpl;
import ac.jawwal.info.databinding.ItemOrderBindingImpl;
import ac.jawwal.info.databinding.ItemOthersBindingImpl;
import ac.jawwal.info.databinding.ItemPaltelCallHistoryBindingImpl;
import ac.jawwal.info.databinding.ItemPaltelInstallmentBindingImpl;
import ac.jawwal.info.databinding.ItemPaltelRootAccountBindingImpl;
import ac.jawwal.info.databinding.ItemPaltelRootChangeAccountBindingImpl;
import ac.jawwal.info.databinding.ItemPaymentManageCardBindingImpl;
import ac.jawwal.info.databinding.ItemRootAccountBindingImpl;
import ac.jawwal.info.databinding.ItemRootChangeAccountBindingImpl;
import ac.jawwal.info.databinding.ItemSearchBindingImpl;
import ac.jawwal.info.databinding.ItemSelectedNumbersBindingImpl;
import ac.jawwal.info.databinding.ItemServiceBindingImpl;
import ac.jawwal.info.databinding.ItemSubAccountMenuBindingImpl;
import ac.jawwal.info.databinding.ItemTawjihiStudentNumberBindingImpl;
import ac.jawwal.info.databinding.ItemTransactionsRecurringBindingImpl;
import ac.jawwal.info.databinding.ItemTravelingTipsBindingImpl;
import ac.jawwal.info.databinding.ItemTroubleTicketBindingImpl;
import ac.jawwal.info.databinding.ItemTroubleTicketCorpBindingImpl;
import ac.jawwal.info.databinding.ItemUsageBundleBindingImpl;
import ac.jawwal.info.databinding.ItemUsageHistoryBindingImpl;
import ac.jawwal.info.databinding.LatestNumberUsedBindingImpl;
import ac.jawwal.info.databinding.MicroloansHistoryBindingImpl;
import ac.jawwal.info.databinding.OfferItemBindingImpl;
import ac.jawwal.info.databinding.OfferRoamingItemBindingImpl;
import ac.jawwal.info.databinding.OtherServiceItemBindingImpl;
import ac.jawwal.info.databinding.PaltelProgramDetailsItemBindingImpl;
import ac.jawwal.info.databinding.RootacountBindingImpl;
import ac.jawwal.info.databinding.SearchEmptyBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup reads static final tables that are filled during class or
 * holder-class initialisation, so any number of instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 71 in alphabetical order of layout name, and 0 is not
   * used. SparseIntArray.get reports a missing key as 0, so a missed lookup can't be mistaken for
   * a layout. A layout's number also decides which switch method serves it: 1 to 50 go to the
   * first, 51 to 71 to the second.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYINTRO = 2;

  private static final int LAYOUT_BILLDETAILSITEM = 3;

  private static final int LAYOUT_BOTTOMSHEETNOTIFICATION = 4;

  private static final int LAYOUT_BUNDLESERVICEITEM = 5;

  private static final int LAYOUT_CATEGORYADAPTERBINDING = 6;

  private static final int LAYOUT_CONTENTGRADIENTOTPVIEW = 7;

  private static final int LAYOUT_CONTENTJAWWALPAYOTPVIEW = 8;

  private static final int LAYOUT_CONTENTNOMICROLOANS = 9;

  private static final int LAYOUT_CONTENTNOOFFERS = 10;

  private static final int LAYOUT_CONTENTOTPVIEW = 11;

  private static final int LAYOUT_FLAGITEM = 12;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 13;

  private static final int LAYOUT_FRAGMENTABOUTAPPPAGE = 14;

  private static final int LAYOUT_FRAGMENTCORPCHANGEROOT = 15;

  private static final int LAYOUT_FRAGMENTCORPORATENUMBERDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCORPORATEREPORTSDETAILS = 17;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 18;

  private static final int LAYOUT_FRAGMENTINTERNATIONALCALLPRICES = 19;

  private static final int LAYOUT_FRAGMENTINTERNATIONALOFFERROAMING = 20;

  private static final int LAYOUT_FRAGMENTINTROPAGE = 21;

  /**
   * Numbers 22 and 23 are served by binding classes named FragmentSolveRaConfirmPaymentBindingImpl
   * and FragmentSolveRaLoginBindingImpl, whose names don't follow the layout names, so search by
   * class name when changing them.
   */
  private static final int LAYOUT_FRAGMENTJAWWALPAYCONFIRMPAYMENT = 22;

  private static final int LAYOUT_FRAGMENTJAWWALPAYLOGIN = 23;

  private static final int LAYOUT_FRAGMENTLOGIN = 24;

  private static final int LAYOUT_FRAGMENTREPLACENUMBERS = 25;

  private static final int LAYOUT_FRAGMENTSELECTEDNUMBERS = 26;

  private static final int LAYOUT_FRAGMENTSHOWROOMSDETAILS = 27;

  private static final int LAYOUT_FRAGMENTSWITCHVERIFY = 28;

  private static final int LAYOUT_FRAGMENTVERIFY = 29;

  private static final int LAYOUT_FRAGMENTVIEWPHONENUMBER = 30;

  private static final int LAYOUT_FRAGMENTWELCOME = 31;

  private static final int LAYOUT_GIFTSCATEGORIES = 32;

  private static final int LAYOUT_INTERNATIONALOFFERSPRICESITEM = 33;

  private static final int LAYOUT_ITEMACTIVESERVICE = 34;

  private static final int LAYOUT_ITEMALLFLAG = 35;

  private static final int LAYOUT_ITEMALLFLAGNUMBERS = 36;

  private static final int LAYOUT_ITEMBILLDETAILS = 37;

  private static final int LAYOUT_ITEMCARDS = 38;

  private static final int LAYOUT_ITEMCOMPLAIN = 39;

  private static final int LAYOUT_ITEMCORPPROVIDER = 40;

  private static final int LAYOUT_ITEMFOLLOWUP = 41;

  private static final int LAYOUT_ITEMGIFT = 42;

  private static final int LAYOUT_ITEMINSTALLMENT = 43;

  private static final int LAYOUT_ITEMORDER = 44;

  private static final int LAYOUT_ITEMOTHERS = 45;

  private static final int LAYOUT_ITEMPALTELCALLHISTORY = 46;

  private static final int LAYOUT_ITEMPALTELINSTALLMENT = 47;

  private static final int LAYOUT_ITEMPALTELROOTACCOUNT = 48;

  private static final int LAYOUT_ITEMPALTELROOTCHANGEACCOUNT = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMPAYMENTMANAGECARD = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMROOTACCOUNT = 51;

  private static final int LAYOUT_ITEMROOTCHANGEACCOUNT = 52;

  private static final int LAYOUT_ITEMSEARCH = 53;

  private static final int LAYOUT_ITEMSELECTEDNUMBERS = 54;

  private static final int LAYOUT_ITEMSERVICE = 55;

  private static final int LAYOUT_ITEMSUBACCOUNTMENU = 56;

  private static final int LAYOUT_ITEMTAWJIHISTUDENTNUMBER = 57;

  private static final int LAYOUT_ITEMTRANSACTIONSRECURRING = 58;

  private static final int LAYOUT_ITEMTRAVELINGTIPS = 59;

  private static final int LAYOUT_ITEMTROUBLETICKET = 60;

  private static final int LAYOUT_ITEMTROUBLETICKETCORP = 61;

  private static final int LAYOUT_ITEMUSAGEBUNDLE = 62;

  private static final int LAYOUT_ITEMUSAGEHISTORY = 63;

  private static final int LAYOUT_LATESTNUMBERUSED = 64;

  private static final int LAYOUT_MICROLOANSHISTORY = 65;

  private static final int LAYOUT_OFFERITEM = 66;

  private static final int LAYOUT_OFFERROAMINGITEM = 67;

  private static final int LAYOUT_OTHERSERVICEITEM = 68;

  private static final int LAYOUT_PALTELPROGRAMDETAILSITEM = 69;

  private static final int LAYOUT_ROOTACOUNT = 70;

  /**
   * 71 is the highest number and equals the capacity of INTERNAL_LAYOUT_ID_LOOKUP and of the tag
   * map. A new layout added at the end would take 72, which (72 - 1) / 50 = 1 still routes to the
   * second switch method.
   */
  private static final int LAYOUT_SEARCHEMPTY = 71;

  /**
   * Keys are R.layout resource IDs, whose values come from R; values are the internal numbers
   * above. The initial capacity of 71 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once at class initialisation, before any method can read the table, and the private
    // table is not written anywhere else. Each key must be distinct: SparseIntArray.put replaces
    // the value on a repeated key, so a duplicate would leave one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_details_item, LAYOUT_BILLDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_notification, LAYOUT_BOTTOMSHEETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_service_item, LAYOUT_BUNDLESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_adapter_binding, LAYOUT_CATEGORYADAPTERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_gradient_otp_view, LAYOUT_CONTENTGRADIENTOTPVIEW);
    // Number 8 is later served by ContentSolveRaOtpViewBindingImpl, a class whose name doesn't
    // follow this layout's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_jawwal_pay_otp_view, LAYOUT_CONTENTJAWWALPAYOTPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_no_microloans, LAYOUT_CONTENTNOMICROLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_no_offers, LAYOUT_CONTENTNOOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_otp_view, LAYOUT_CONTENTOTPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flag_item, LAYOUT_FLAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app_page, LAYOUT_FRAGMENTABOUTAPPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corp_change_root, LAYOUT_FRAGMENTCORPCHANGEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate_number_details, LAYOUT_FRAGMENTCORPORATENUMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate_reports_details, LAYOUT_FRAGMENTCORPORATEREPORTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_details, LAYOUT_FRAGMENTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_international_call_prices, LAYOUT_FRAGMENTINTERNATIONALCALLPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_international_offer_roaming, LAYOUT_FRAGMENTINTERNATIONALOFFERROAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_page, LAYOUT_FRAGMENTINTROPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jawwal_pay_confirm_payment, LAYOUT_FRAGMENTJAWWALPAYCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jawwal_pay_login, LAYOUT_FRAGMENTJAWWALPAYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_numbers, LAYOUT_FRAGMENTREPLACENUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_numbers, LAYOUT_FRAGMENTSELECTEDNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_rooms_details, LAYOUT_FRAGMENTSHOWROOMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_verify, LAYOUT_FRAGMENTSWITCHVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_phone_number, LAYOUT_FRAGMENTVIEWPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gifts_categories, LAYOUT_GIFTSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.international_offers_prices_item, LAYOUT_INTERNATIONALOFFERSPRICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_service, LAYOUT_ITEMACTIVESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_flag, LAYOUT_ITEMALLFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_flag_numbers, LAYOUT_ITEMALLFLAGNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_details, LAYOUT_ITEMBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cards, LAYOUT_ITEMCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain, LAYOUT_ITEMCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_corp_provider, LAYOUT_ITEMCORPPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_up, LAYOUT_ITEMFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installment, LAYOUT_ITEMINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_others, LAYOUT_ITEMOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paltel_call_history, LAYOUT_ITEMPALTELCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paltel_installment, LAYOUT_ITEMPALTELINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paltel_root_account, LAYOUT_ITEMPALTELROOTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paltel_root_change_account, LAYOUT_ITEMPALTELROOTCHANGEACCOUNT);
    // Number 50 is the last entry served by the first switch method; the entries that follow are
    // served by the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_manage_card, LAYOUT_ITEMPAYMENTMANAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_root_account, LAYOUT_ITEMROOTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_root_change_account, LAYOUT_ITEMROOTCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_numbers, LAYOUT_ITEMSELECTEDNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_account_menu, LAYOUT_ITEMSUBACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tawjihi_student_number, LAYOUT_ITEMTAWJIHISTUDENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transactions_recurring, LAYOUT_ITEMTRANSACTIONSRECURRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traveling_tips, LAYOUT_ITEMTRAVELINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trouble_ticket, LAYOUT_ITEMTROUBLETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trouble_ticket_corp, LAYOUT_ITEMTROUBLETICKETCORP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_bundle, LAYOUT_ITEMUSAGEBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_history, LAYOUT_ITEMUSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_number_used, LAYOUT_LATESTNUMBERUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.microloans_history, LAYOUT_MICROLOANSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_item, LAYOUT_OFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_roaming_item, LAYOUT_OFFERROAMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_service_item, LAYOUT_OTHERSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paltel_program_details_item, LAYOUT_PALTELPROGRAMDETAILSITEM);
    // The layout, constant, tag string and binding class all use the spelling rootacount, so a
    // rename must change all of them together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rootacount, LAYOUT_ROOTACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty, LAYOUT_SEARCHEMPTY);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * made of "layout/", the layout name and "_0", and constructs the matching binding class from
   * the component and root view. Any other tag ends in IllegalArgumentException naming the layout
   * and the tag received. A number outside 1 to 50 matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case falls through to the next: every case block either returns a new binding or throws.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUTH: {
        // Calling equals on the literal accepts any Object as tag; a tag of a non-String type
        // simply fails the match. getDataBinder has already rejected a null tag before this point.
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        // Reached when the view's tag names another layout or was changed after inflation. For
        // example, a tag of "layout/activity_intro_0" passed with the layout ID of activity_auth
        // lands here, and that string appears in the message.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLDETAILSITEM: {
        if ("layout/bill_details_item_0".equals(tag)) {
          return new BillDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNOTIFICATION: {
        if ("layout/bottomsheet_notification_0".equals(tag)) {
          return new BottomsheetNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLESERVICEITEM: {
        if ("layout/bundle_service_item_0".equals(tag)) {
          return new BundleServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYADAPTERBINDING: {
        if ("layout/category_adapter_binding_0".equals(tag)) {
          return new CategoryAdapterBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_adapter_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTGRADIENTOTPVIEW: {
        if ("layout/content_gradient_otp_view_0".equals(tag)) {
          return new ContentGradientOtpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_gradient_otp_view is invalid. Received: " + tag);
      }
      // The tag accepted below matches this layout's name, but the class built is
      // ContentSolveRaOtpViewBindingImpl, so changes to this binding belong in the class of that
      // name.
      case  LAYOUT_CONTENTJAWWALPAYOTPVIEW: {
        if ("layout/content_jawwal_pay_otp_view_0".equals(tag)) {
          return new ContentSolveRaOtpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_jawwal_pay_otp_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOMICROLOANS: {
        if ("layout/content_no_microloans_0".equals(tag)) {
          return new ContentNoMicroloansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_no_microloans is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNOOFFERS: {
        if ("layout/content_no_offers_0".equals(tag)) {
          return new ContentNoOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_no_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTOTPVIEW: {
        if ("layout/content_otp_view_0".equals(tag)) {
          return new ContentOtpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_otp_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FLAGITEM: {
        if ("layout/flag_item_0".equals(tag)) {
          return new FlagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTAPPPAGE: {
        if ("layout/fragment_about_app_page_0".equals(tag)) {
          return new FragmentAboutAppPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORPCHANGEROOT: {
        if ("layout/fragment_corp_change_root_0".equals(tag)) {
          return new FragmentCorpChangeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corp_change_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORPORATENUMBERDETAILS: {
        if ("layout/fragment_corporate_number_details_0".equals(tag)) {
          return new FragmentCorporateNumberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_number_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORPORATEREPORTSDETAILS: {
        if ("layout/fragment_corporate_reports_details_0".equals(tag)) {
          return new FragmentCorporateReportsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_reports_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDETAILS: {
        if ("layout/fragment_device_details_0".equals(tag)) {
          return new FragmentDeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNATIONALCALLPRICES: {
        if ("layout/fragment_international_call_prices_0".equals(tag)) {
          return new FragmentInternationalCallPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_international_call_prices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNATIONALOFFERROAMING: {
        if ("layout/fragment_international_offer_roaming_0".equals(tag)) {
          return new FragmentInternationalOfferRoamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_international_offer_roaming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROPAGE: {
        if ("layout/fragment_intro_page_0".equals(tag)) {
          return new FragmentIntroPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_page is invalid. Received: " + tag);
      }
      // Like number 8, this case builds a class named FragmentSolveRaConfirmPaymentBindingImpl
      // while testing the tag derived from the layout name.
      case  LAYOUT_FRAGMENTJAWWALPAYCONFIRMPAYMENT: {
        if ("layout/fragment_jawwal_pay_confirm_payment_0".equals(tag)) {
          return new FragmentSolveRaConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jawwal_pay_confirm_payment is invalid. Received: " + tag);
      }
      // This case builds FragmentSolveRaLoginBindingImpl, again a class name that differs from the
      // layout name in its tag.
      case  LAYOUT_FRAGMENTJAWWALPAYLOGIN: {
        if ("layout/fragment_jawwal_pay_login_0".equals(tag)) {
          return new FragmentSolveRaLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jawwal_pay_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLACENUMBERS: {
        if ("layout/fragment_replace_numbers_0".equals(tag)) {
          return new FragmentReplaceNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEDNUMBERS: {
        if ("layout/fragment_selected_numbers_0".equals(tag)) {
          return new FragmentSelectedNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWROOMSDETAILS: {
        if ("layout/fragment_show_rooms_details_0".equals(tag)) {
          return new FragmentShowRoomsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_rooms_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHVERIFY: {
        if ("layout/fragment_switch_verify_0".equals(tag)) {
          return new FragmentSwitchVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFY: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new FragmentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPHONENUMBER: {
        if ("layout/fragment_view_phone_number_0".equals(tag)) {
          return new FragmentViewPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTSCATEGORIES: {
        if ("layout/gifts_categories_0".equals(tag)) {
          return new GiftsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gifts_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNATIONALOFFERSPRICESITEM: {
        if ("layout/international_offers_prices_item_0".equals(tag)) {
          return new InternationalOffersPricesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for international_offers_prices_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVESERVICE: {
        if ("layout/item_active_service_0".equals(tag)) {
          return new ItemActiveServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLFLAG: {
        if ("layout/item_all_flag_0".equals(tag)) {
          return new ItemAllFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLFLAGNUMBERS: {
        if ("layout/item_all_flag_numbers_0".equals(tag)) {
          return new ItemAllFlagNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_flag_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLDETAILS: {
        if ("layout/item_bill_details_0".equals(tag)) {
          return new ItemBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDS: {
        if ("layout/item_cards_0".equals(tag)) {
          return new ItemCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLAIN: {
        if ("layout/item_complain_0".equals(tag)) {
          return new ItemComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCORPPROVIDER: {
        if ("layout/item_corp_provider_0".equals(tag)) {
          return new ItemCorpProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corp_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWUP: {
        if ("layout/item_follow_up_0".equals(tag)) {
          return new ItemFollowUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALLMENT: {
        if ("layout/item_installment_0".equals(tag)) {
          return new ItemInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERS: {
        if ("layout/item_others_0".equals(tag)) {
          return new ItemOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_others is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPALTELCALLHISTORY: {
        if ("layout/item_paltel_call_history_0".equals(tag)) {
          return new ItemPaltelCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paltel_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPALTELINSTALLMENT: {
        if ("layout/item_paltel_installment_0".equals(tag)) {
          return new ItemPaltelInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paltel_installment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPALTELROOTACCOUNT: {
        if ("layout/item_paltel_root_account_0".equals(tag)) {
          return new ItemPaltelRootAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paltel_root_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPALTELROOTCHANGEACCOUNT: {
        if ("layout/item_paltel_root_change_account_0".equals(tag)) {
          return new ItemPaltelRootChangeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paltel_root_change_account is invalid. Received: " + tag);
      }
      // Last case of the first group. If numbers are ever reassigned, a layout whose number
      // crosses 50 must move its case to the other switch method. Otherwise getDataBinder routes
      // it to a method with no matching case and gets null.
      case  LAYOUT_ITEMPAYMENTMANAGECARD: {
        if ("layout/item_payment_manage_card_0".equals(tag)) {
          return new ItemPaymentManageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_manage_card is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. getDataBinder sends only 1 to 50 here, so
    // this happens only if the routing and the cases disagree.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 71, with the same tag rule and failure as the
   * first switch method. Any other number yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 opens the second group, matching getDataBinder's (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMROOTACCOUNT: {
        if ("layout/item_root_account_0".equals(tag)) {
          return new ItemRootAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_root_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOTCHANGEACCOUNT: {
        if ("layout/item_root_change_account_0".equals(tag)) {
          return new ItemRootChangeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_root_change_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDNUMBERS: {
        if ("layout/item_selected_numbers_0".equals(tag)) {
          return new ItemSelectedNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACCOUNTMENU: {
        if ("layout/item_sub_account_menu_0".equals(tag)) {
          return new ItemSubAccountMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_account_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAWJIHISTUDENTNUMBER: {
        if ("layout/item_tawjihi_student_number_0".equals(tag)) {
          return new ItemTawjihiStudentNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tawjihi_student_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONSRECURRING: {
        if ("layout/item_transactions_recurring_0".equals(tag)) {
          return new ItemTransactionsRecurringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions_recurring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAVELINGTIPS: {
        if ("layout/item_traveling_tips_0".equals(tag)) {
          return new ItemTravelingTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traveling_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTROUBLETICKET: {
        if ("layout/item_trouble_ticket_0".equals(tag)) {
          return new ItemTroubleTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trouble_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTROUBLETICKETCORP: {
        if ("layout/item_trouble_ticket_corp_0".equals(tag)) {
          return new ItemTroubleTicketCorpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trouble_ticket_corp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSAGEBUNDLE: {
        if ("layout/item_usage_bundle_0".equals(tag)) {
          return new ItemUsageBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_bundle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSAGEHISTORY: {
        if ("layout/item_usage_history_0".equals(tag)) {
          return new ItemUsageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LATESTNUMBERUSED: {
        if ("layout/latest_number_used_0".equals(tag)) {
          return new LatestNumberUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_number_used is invalid. Received: " + tag);
      }
      case  LAYOUT_MICROLOANSHISTORY: {
        if ("layout/microloans_history_0".equals(tag)) {
          return new MicroloansHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for microloans_history is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEM: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERROAMINGITEM: {
        if ("layout/offer_roaming_item_0".equals(tag)) {
          return new OfferRoamingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_roaming_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERSERVICEITEM: {
        if ("layout/other_service_item_0".equals(tag)) {
          return new OtherServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PALTELPROGRAMDETAILSITEM: {
        if ("layout/paltel_program_details_item_0".equals(tag)) {
          return new PaltelProgramDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paltel_program_details_item is invalid. Received: " + tag);
      }
      // The tag string and class RootacountBindingImpl keep the rootacount spelling of the layout
      // resource.
      case  LAYOUT_ROOTACOUNT: {
        if ("layout/rootacount_0".equals(tag)) {
          return new RootacountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rootacount is invalid. Received: " + tag);
      }
      // Number 71 is the last layout. A layout added after it would need a new case here as well
      // as entries in both lookup tables.
      case  LAYOUT_SEARCHEMPTY: {
        if ("layout/search_empty_0".equals(tag)) {
          return new SearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 71.
    return null;
  }

  /**
   * Converts layoutId to an internal number, requires the root view to carry a tag, then
   * dispatches by group. Example: R.layout.item_search gives number 53, and (53 - 1) / 50 = 1
   * selects internalGetViewDataBinding1. That method builds ItemSearchBindingImpl if the tag is
   * "layout/item_search_0". A layoutId not in the table gives 0 and returns null without reading
   * the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID absent from the table yields 0 here, which the check below treats as "not
    // handled by this mapper".
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only for layouts this mapper knows, so unknown layouts cost no tag access
      // and never throw.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag stops here with a plain RuntimeException before any switch method runs. A
        // non-null wrong tag fails later with IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Group 0 covers internal numbers 1 to 50; for example, number 1 gives (1 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers 51 to 71; 71 gives (71 - 1) / 50 = 1. A number of 101 or more would give
        // 2, match no case and fall to the null below, and no layout has such a number.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for layouts unknown to this mapper.
    return null;
  }

  /**
   * Handles a layout passed as several root views. A null or empty array gives null. For a known
   * layout only the first view's tag is checked, and a missing tag there throws RuntimeException.
   * Every path that doesn't throw returns null, as this mapper builds no binding from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout isn't handled here, and the tag
    // check is skipped.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout ID. A null tag gives 0 without touching
   * InnerLayoutIdLookup, and an unknown tag also gives 0. Example: "layout/offer_item_0" yields
   * R.layout.offer_item, while "layout/offer_item" without the "_0" suffix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 71-entry map is built
    // only once a tag is actually looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal straight as an int would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of binding variable localId: 0 gives "_all" and 3 gives "item". Any ID other
   * than 0 to 4, negatives included, gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static block; the result is the stored String
    // itself, or null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. It holds two further mappers: the base adapters one from
   * androidx and the one in com.solvera.gateway. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The list order follows the adds, so the base adapters mapper comes first and the second
    // mapper follows.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvera.gateway.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder, so its table is built on first use of sKeys rather than when the outer
   * class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five IDs put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // ID 0 is "_all", and IDs 1 to 4 are the variable names in alphabetical order. A new
      // variable name would shift the IDs after its place unless the numbering is kept in step
      // with its users.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "country");
      sKeys.put(3, "item");
      sKeys.put(4, "offers");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId; like InnerBrLookup, it is
   * initialised on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 71 rounds to a table of
     * 128 with a resize threshold of 96. The 71 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Keys must match, character for character, the tag strings tested in the switch methods. If
      // a layout were missing here, getLayoutId would return 0 for its tag, while getDataBinder
      // would still accept that tag.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/bill_details_item_0", R.layout.bill_details_item);
      sKeys.put("layout/bottomsheet_notification_0", R.layout.bottomsheet_notification);
      sKeys.put("layout/bundle_service_item_0", R.layout.bundle_service_item);
      sKeys.put("layout/category_adapter_binding_0", R.layout.category_adapter_binding);
      sKeys.put("layout/content_gradient_otp_view_0", R.layout.content_gradient_otp_view);
      // Maps this tag back to its own layout ID, even though the binding class built for it
      // carries a different name.
      sKeys.put("layout/content_jawwal_pay_otp_view_0", R.layout.content_jawwal_pay_otp_view);
      sKeys.put("layout/content_no_microloans_0", R.layout.content_no_microloans);
      sKeys.put("layout/content_no_offers_0", R.layout.content_no_offers);
      sKeys.put("layout/content_otp_view_0", R.layout.content_otp_view);
      sKeys.put("layout/flag_item_0", R.layout.flag_item);
      sKeys.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout/fragment_about_app_page_0", R.layout.fragment_about_app_page);
      sKeys.put("layout/fragment_corp_change_root_0", R.layout.fragment_corp_change_root);
      sKeys.put("layout/fragment_corporate_number_details_0", R.layout.fragment_corporate_number_details);
      sKeys.put("layout/fragment_corporate_reports_details_0", R.layout.fragment_corporate_reports_details);
      sKeys.put("layout/fragment_device_details_0", R.layout.fragment_device_details);
      sKeys.put("layout/fragment_international_call_prices_0", R.layout.fragment_international_call_prices);
      sKeys.put("layout/fragment_international_offer_roaming_0", R.layout.fragment_international_offer_roaming);
      sKeys.put("layout/fragment_intro_page_0", R.layout.fragment_intro_page);
      sKeys.put("layout/fragment_jawwal_pay_confirm_payment_0", R.layout.fragment_jawwal_pay_confirm_payment);
      sKeys.put("layout/fragment_jawwal_pay_login_0", R.layout.fragment_jawwal_pay_login);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_replace_numbers_0", R.layout.fragment_replace_numbers);
      sKeys.put("layout/fragment_selected_numbers_0", R.layout.fragment_selected_numbers);
      sKeys.put("layout/fragment_show_rooms_details_0", R.layout.fragment_show_rooms_details);
      sKeys.put("layout/fragment_switch_verify_0", R.layout.fragment_switch_verify);
      sKeys.put("layout/fragment_verify_0", R.layout.fragment_verify);
      sKeys.put("layout/fragment_view_phone_number_0", R.layout.fragment_view_phone_number);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/gifts_categories_0", R.layout.gifts_categories);
      sKeys.put("layout/international_offers_prices_item_0", R.layout.international_offers_prices_item);
      sKeys.put("layout/item_active_service_0", R.layout.item_active_service);
      sKeys.put("layout/item_all_flag_0", R.layout.item_all_flag);
      sKeys.put("layout/item_all_flag_numbers_0", R.layout.item_all_flag_numbers);
      sKeys.put("layout/item_bill_details_0", R.layout.item_bill_details);
      sKeys.put("layout/item_cards_0", R.layout.item_cards);
      sKeys.put("layout/item_complain_0", R.layout.item_complain);
      sKeys.put("layout/item_corp_provider_0", R.layout.item_corp_provider);
      sKeys.put("layout/item_follow_up_0", R.layout.item_follow_up);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_installment_0", R.layout.item_installment);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_others_0", R.layout.item_others);
      sKeys.put("layout/item_paltel_call_history_0", R.layout.item_paltel_call_history);
      sKeys.put("layout/item_paltel_installment_0", R.layout.item_paltel_installment);
      sKeys.put("layout/item_paltel_root_account_0", R.layout.item_paltel_root_account);
      sKeys.put("layout/item_paltel_root_change_account_0", R.layout.item_paltel_root_change_account);
      sKeys.put("layout/item_payment_manage_card_0", R.layout.item_payment_manage_card);
      // Entries from here on belong to layouts numbered 51 and above. The map has no grouping, so
      // the order of puts doesn't affect lookups.
      sKeys.put("layout/item_root_account_0", R.layout.item_root_account);
      sKeys.put("layout/item_root_change_account_0", R.layout.item_root_change_account);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_selected_numbers_0", R.layout.item_selected_numbers);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_sub_account_menu_0", R.layout.item_sub_account_menu);
      sKeys.put("layout/item_tawjihi_student_number_0", R.layout.item_tawjihi_student_number);
      sKeys.put("layout/item_transactions_recurring_0", R.layout.item_transactions_recurring);
      sKeys.put("layout/item_traveling_tips_0", R.layout.item_traveling_tips);
      sKeys.put("layout/item_trouble_ticket_0", R.layout.item_trouble_ticket);
      sKeys.put("layout/item_trouble_ticket_corp_0", R.layout.item_trouble_ticket_corp);
      sKeys.put("layout/item_usage_bundle_0", R.layout.item_usage_bundle);
      sKeys.put("layout/item_usage_history_0", R.layout.item_usage_history);
      sKeys.put("layout/latest_number_used_0", R.layout.latest_number_used);
      sKeys.put("layout/microloans_history_0", R.layout.microloans_history);
      sKeys.put("layout/offer_item_0", R.layout.offer_item);
      sKeys.put("layout/offer_roaming_item_0", R.layout.offer_roaming_item);
      sKeys.put("layout/other_service_item_0", R.layout.other_service_item);
      sKeys.put("layout/paltel_program_details_item_0", R.layout.paltel_program_details_item);
      sKeys.put("layout/rootacount_0", R.layout.rootacount);
      // Last of 71 entries, one per layout constant, matching the capacity requested above.
      sKeys.put("layout/search_empty_0", R.layout.search_empty);
    }
  }
}
