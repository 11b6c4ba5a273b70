/*
 * Turns requests for data bindings of this module's 64 layouts into generated binding objects.
 * getDataBinder maps an R.layout id to a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * requires the root view to carry a tag, and picks one of two switch methods by (id - 1) / 50. The
 * case for that id builds the binding only when the tag equals its "layout/<name>_0" literal, and
 * throws otherwise. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads property names from InnerBrLookup. All three
 * tables are filled in static initialisers and only read after that.
 */
package com.p97.walletui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.databinding.FragmentAdd3dsPaymentBindingImpl;
import com.p97.walletui.databinding.FragmentAddCardBindingImpl;
import com.p97.walletui.databinding.FragmentAddFleetCardBindingImpl;
import com.p97.walletui.databinding.FragmentAddFleetCardSuccessBindingImpl;
import com.p97.walletui.databinding.FragmentAddGiftCardBindingImpl;
import com.p97.walletui.databinding.FragmentAddPaymentBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyAddOptionsBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollCompleteBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollFailureBindingImpl;
import com.p97.walletui.databinding.FragmentAuthorize3dsBindingImpl;
import com.p97.walletui.databinding.FragmentBenefitsBindingImpl;
import com.p97.walletui.databinding.FragmentBimCallSupportBindingImpl;
import com.p97.walletui.databinding.FragmentBimCdwNoticeBindingImpl;
import com.p97.walletui.databinding.FragmentBimCdwNoticeMessageBindingImpl;
import com.p97.walletui.databinding.FragmentBimCompleteBindingImpl;
import com.p97.walletui.databinding.FragmentBimConfirmTermsBindingImpl;
import com.p97.walletui.databinding.FragmentBimErrorScreenBindingImpl;
import com.p97.walletui.databinding.FragmentBimLoginBindingImpl;
import com.p97.walletui.databinding.FragmentBimMatchEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentBimStartEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentBimWebFlowBindingImpl;
import com.p97.walletui.databinding.FragmentBuyDirectBindingImpl;
import com.p97.walletui.databinding.FragmentCardAddedSuccessBindingImpl;
import com.p97.walletui.databinding.FragmentCardBenefitsBindingImpl;
import com.p97.walletui.databinding.FragmentCardDetailsBindingImpl;
import com.p97.walletui.databinding.FragmentCardNicknameBindingImpl;
import com.p97.walletui.databinding.FragmentDefaultPaymentBindingImpl;
import com.p97.walletui.databinding.FragmentGiftCardDetailsBindingImpl;
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBindingImpl;
import com.p97.walletui.databinding.FragmentPaymentsBindingImpl;
import com.p97.walletui.databinding.FragmentPromptsSelectBindingImpl;
import com.p97.walletui.databinding.FragmentRedeemSvaGiftBindingImpl;
import com.p97.walletui.databinding.FragmentRedeemSvaGiftSuccessBindingImpl;
import com.p97.walletui.databinding.FragmentSetAsPrefferedBindingImpl;
import com.p97.walletui.databinding.FragmentSetDefaultBindingImpl;
import com.p97.walletui.databinding.FragmentShellBimBindingImpl;
import com.p97.walletui.databinding.FragmentSvaActivateBindingImpl;
import com.p97.walletui.databinding.FragmentSvaCardDetailsBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyApplyWebViewBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCardAddBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCheckExistenceBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCodeDeliveryBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyConfirmTermsBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyPhoneNumberBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronySecurityCodeBindingImpl;
import com.p97.walletui.databinding.FragmentVisaCheckoutAddBindingImpl;
import com.p97.walletui.databinding.FragmentWalletSelectionBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineAuthorizeBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineForgotBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineSignInBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineSuccessBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineVerifyBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineWelcomeBindingImpl;
import com.p97.walletui.databinding.ItemSupportedFundingBindingImpl;
import com.p97.walletui.databinding.LayoutWalletsPromoBindingImpl;
import com.p97.walletui.databinding.ListitemGroupBindingImpl;
import com.p97.walletui.databinding.ListitemGroupedWalletSelectionBindingImpl;
import com.p97.walletui.databinding.ListitemSvaActivityBindingImpl;
import com.p97.walletui.databinding.ListitemSynchronyPhoneNumberBindingImpl;
import com.p97.walletui.databinding.ListitemWalletBindingImpl;
import com.p97.walletui.databinding.ListitemWalletSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps layout resource ids and view tags of this module to binding classes. The 64
 * layouts get dense internal ids 1..64 (1..63 in alphabetical order of layout name, then the
 * rewards prompts screen's), and bindings are created only when the view's tag matches the layout
 * exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 64 without gaps. 0 is reserved as "absent" for the
   * SparseIntArray lookup, and each value also fixes which internal method handles the layout,
   * with 1..50 going to the first and 51..64 to the second.
   */
  private static final int LAYOUT_FRAGMENTADD3DSPAYMENT = 1;

  /**
   * Case labels in the two switch methods must be compile-time constants, and these static final
   * ints are. If two constants shared a value and both had cases in the same switch, javac would
   * reject the switch for duplicate labels. A value used twice across the tables would also make
   * INTERNAL_LAYOUT_ID_LOOKUP send two different layouts to one case.
   */
  private static final int LAYOUT_FRAGMENTADDCARD = 2;

  private static final int LAYOUT_FRAGMENTADDFLEETCARD = 3;

  private static final int LAYOUT_FRAGMENTADDFLEETCARDSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTADDGIFTCARD = 5;

  private static final int LAYOUT_FRAGMENTADDPAYMENT = 6;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYADDCARD = 7;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS = 8;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLL = 9;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE = 10;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE = 11;

  private static final int LAYOUT_FRAGMENTAUTHORIZE3DS = 12;

  private static final int LAYOUT_FRAGMENTBENEFITS = 13;

  private static final int LAYOUT_FRAGMENTBIMCALLSUPPORT = 14;

  private static final int LAYOUT_FRAGMENTBIMCDWNOTICE = 15;

  private static final int LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE = 16;

  private static final int LAYOUT_FRAGMENTBIMCOMPLETE = 17;

  private static final int LAYOUT_FRAGMENTBIMCONFIRMTERMS = 18;

  private static final int LAYOUT_FRAGMENTBIMERRORSCREEN = 19;

  private static final int LAYOUT_FRAGMENTBIMLOGIN = 20;

  private static final int LAYOUT_FRAGMENTBIMMATCHENROLL = 21;

  private static final int LAYOUT_FRAGMENTBIMSTARTENROLL = 22;

  private static final int LAYOUT_FRAGMENTBIMWEBFLOW = 23;

  /**
   * These values are private and used only in this file, so renumbering them changes nothing
   * outside it. A value that moves across 50, however, needs its case moved to the other switch
   * method. Otherwise getDataBinder reaches a switch with no matching case and returns null for
   * that layout.
   */
  private static final int LAYOUT_FRAGMENTBUYDIRECT = 24;

  private static final int LAYOUT_FRAGMENTCARDADDEDSUCCESS = 25;

  private static final int LAYOUT_FRAGMENTCARDBENEFITS = 26;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 27;

  private static final int LAYOUT_FRAGMENTCARDNICKNAME = 28;

  private static final int LAYOUT_FRAGMENTDEFAULTPAYMENT = 29;

  private static final int LAYOUT_FRAGMENTGIFTCARDDETAILS = 30;

  private static final int LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS = 31;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 32;

  private static final int LAYOUT_FRAGMENTREDEEMSVAGIFT = 33;

  private static final int LAYOUT_FRAGMENTREDEEMSVAGIFTSUCCESS = 34;

  private static final int LAYOUT_FRAGMENTSETASPREFFERED = 35;

  private static final int LAYOUT_FRAGMENTSETDEFAULT = 36;

  private static final int LAYOUT_FRAGMENTSHELLBIM = 37;

  private static final int LAYOUT_FRAGMENTSVAACTIVATE = 38;

  private static final int LAYOUT_FRAGMENTSVACARDDETAILS = 39;

  private static final int LAYOUT_FRAGMENTSYNCHRONYAPPLYWEBVIEW = 40;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCARDADD = 41;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCHECKEXISTENCE = 42;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY = 43;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS = 44;

  private static final int LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER = 45;

  private static final int LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE = 46;

  private static final int LAYOUT_FRAGMENTVISACHECKOUTADD = 47;

  private static final int LAYOUT_FRAGMENTWALLETSELECTION = 48;

  private static final int LAYOUT_FRAGMENTZIPLINEAUTHORIZE = 49;

  /**
   * 50 is the highest id that internalGetViewDataBinding0 handles, because getDataBinder computes
   * (50 - 1) / 50 = 0 for it.
   */
  private static final int LAYOUT_FRAGMENTZIPLINEENROLL = 50;

  /**
   * 51 is the first id of internalGetViewDataBinding1, because (51 - 1) / 50 = 1. The case for
   * this constant and for every later one lives in that method.
   */
  private static final int LAYOUT_FRAGMENTZIPLINEFORGOT = 51;

  private static final int LAYOUT_FRAGMENTZIPLINESIGNIN = 52;

  private static final int LAYOUT_FRAGMENTZIPLINESUCCESS = 53;

  private static final int LAYOUT_FRAGMENTZIPLINEVERIFY = 54;

  private static final int LAYOUT_FRAGMENTZIPLINEWELCOME = 55;

  /**
   * Ids 56 to 63 cover the item_, layout_ and listitem_ layouts, which sort after the fragment_
   * names. The prefix plays no part in routing: only the numeric value decides which switch method
   * gets the layout.
   */
  private static final int LAYOUT_ITEMSUPPORTEDFUNDING = 56;

  private static final int LAYOUT_LAYOUTWALLETSPROMO = 57;

  private static final int LAYOUT_LISTITEMGROUP = 58;

  private static final int LAYOUT_LISTITEMGROUPEDWALLETSELECTION = 59;

  private static final int LAYOUT_LISTITEMSVAACTIVITY = 60;

  private static final int LAYOUT_LISTITEMSYNCHRONYPHONENUMBER = 61;

  private static final int LAYOUT_LISTITEMWALLET = 62;

  /**
   * 63 is the capacity used for INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, a hint that
   * the 64th entry outgrows. Raising the ids past 100 would need a third internal method and
   * another case in getDataBinder.
   */
  private static final int LAYOUT_LISTITEMWALLETSELECTION = 63;

  /** The rewards prompts screen's layout, which the table lacked. */
  private static final int LAYOUT_FRAGMENTREWARDSPROMPTSSELECT = 64;

  /**
   * The capacity of 63 is a hint for the 64 entries put below. The lookup relies on the
   * SparseIntArray default of 0 for absent keys. For that reason no LAYOUT_ constant may ever be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Keys are R.layout resource ids and values are the dense internal ids. The block runs once
    // during class initialisation, so the table is full before any getDataBinder call can read it.
    // SparseIntArray.put replaces an existing key, but each line here uses a different layout
    // resource, so the 64 lines give 64 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_3ds_payment, LAYOUT_FRAGMENTADD3DSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_fleet_card, LAYOUT_FRAGMENTADDFLEETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_fleet_card_success, LAYOUT_FRAGMENTADDFLEETCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_gift_card, LAYOUT_FRAGMENTADDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_add_payment, LAYOUT_FRAGMENTADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_add_card, LAYOUT_FRAGMENTAPPLYANDBUYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_add_options, LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_enroll, LAYOUT_FRAGMENTAPPLYANDBUYENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_complete, LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_failure, LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_authorize_3ds, LAYOUT_FRAGMENTAUTHORIZE3DS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_benefits, LAYOUT_FRAGMENTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_call_support, LAYOUT_FRAGMENTBIMCALLSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_cdw_notice, LAYOUT_FRAGMENTBIMCDWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_cdw_notice_message, LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_complete, LAYOUT_FRAGMENTBIMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_confirm_terms, LAYOUT_FRAGMENTBIMCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_error_screen, LAYOUT_FRAGMENTBIMERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_login, LAYOUT_FRAGMENTBIMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_match_enroll, LAYOUT_FRAGMENTBIMMATCHENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_start_enroll, LAYOUT_FRAGMENTBIMSTARTENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_bim_web_flow, LAYOUT_FRAGMENTBIMWEBFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_buy_direct, LAYOUT_FRAGMENTBUYDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_card_added_success, LAYOUT_FRAGMENTCARDADDEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_card_benefits, LAYOUT_FRAGMENTCARDBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_card_nickname, LAYOUT_FRAGMENTCARDNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_default_payment, LAYOUT_FRAGMENTDEFAULTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_gift_card_details, LAYOUT_FRAGMENTGIFTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_gift_card_terms_and_conditions, LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS);
    // A layout left out of this block gets 0 from get, and getDataBinder then returns null for it
    // even if its case still exists in a switch method. Adding a layout therefore takes a
    // constant, a line here, a case in the right switch method and an InnerLayoutIdLookup entry,
    // all with the same name and tag literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_redeem_sva_gift, LAYOUT_FRAGMENTREDEEMSVAGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_redeem_sva_gift_success, LAYOUT_FRAGMENTREDEEMSVAGIFTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_set_as_preffered, LAYOUT_FRAGMENTSETASPREFFERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_set_default, LAYOUT_FRAGMENTSETDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_shell_bim, LAYOUT_FRAGMENTSHELLBIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_sva_activate, LAYOUT_FRAGMENTSVAACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_sva_card_details, LAYOUT_FRAGMENTSVACARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_apply_web_view, LAYOUT_FRAGMENTSYNCHRONYAPPLYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_card_add, LAYOUT_FRAGMENTSYNCHRONYCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_check_existence, LAYOUT_FRAGMENTSYNCHRONYCHECKEXISTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_code_delivery, LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_confirm_terms, LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_phone_number, LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_synchrony_security_code, LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_visa_checkout_add, LAYOUT_FRAGMENTVISACHECKOUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_wallet_selection, LAYOUT_FRAGMENTWALLETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_authorize, LAYOUT_FRAGMENTZIPLINEAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_enroll, LAYOUT_FRAGMENTZIPLINEENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_forgot, LAYOUT_FRAGMENTZIPLINEFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_sign_in, LAYOUT_FRAGMENTZIPLINESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_success, LAYOUT_FRAGMENTZIPLINESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_verify, LAYOUT_FRAGMENTZIPLINEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_zipline_welcome, LAYOUT_FRAGMENTZIPLINEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.item_supported_funding, LAYOUT_ITEMSUPPORTEDFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.layout_wallets_promo, LAYOUT_LAYOUTWALLETSPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_group, LAYOUT_LISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_grouped_wallet_selection, LAYOUT_LISTITEMGROUPEDWALLETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_sva_activity, LAYOUT_LISTITEMSVAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_synchrony_phone_number, LAYOUT_LISTITEMSYNCHRONYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_wallet, LAYOUT_LISTITEMWALLET);
    // As with the other puts, the key is the same R.layout constant that InnerLayoutIdLookup
    // stores for this layout's tag. A resource id returned by getLayoutId therefore finds its way
    // back to this entry when it is passed into getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.listitem_wallet_selection, LAYOUT_LISTITEMWALLETSELECTION);
    // This put comes last, out of alphabetical order. SparseIntArray keeps its keys sorted on its
    // own, so the position of this line changes nothing. The value 64 alone sends the layout to
    // internalGetViewDataBinding1, since (64 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.walletui.R.layout.fragment_rewards_prompts_select, LAYOUT_FRAGMENTREWARDSPROMPTSSELECT);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case calls equals on its string literal with
   * the tag as the argument, so a tag that is not a String fails the test and reaches the throw
   * instead of causing a ClassCastException. A match constructs a new binding over the given view
   * on every call; nothing in this method caches or reuses bindings.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // When getDataBinder is the caller, internalId is already positive and within 1..50, because
    // getDataBinder picks this method only for methodIndex 0.
    switch(internalId) {
      case  LAYOUT_FRAGMENTADD3DSPAYMENT: {
        if ("layout/fragment_add_3ds_payment_0".equals(tag)) {
          return new FragmentAdd3dsPaymentBindingImpl(component, view);
        }
        // A wrong tag is an error here, not a null return. The layout id has already been found in
        // this module's table, so a different tag means the view does not match that layout. The
        // message includes the received tag so the actual value can be seen.
        throw new IllegalArgumentException("The tag for fragment_add_3ds_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        // For example, a root tagged "layout/fragment_add_card_0" yields
        // FragmentAddCardBindingImpl. A root tagged "layout/fragment_add_card", without the
        // suffix, fails equals and throws below.
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFLEETCARD: {
        if ("layout/fragment_add_fleet_card_0".equals(tag)) {
          return new FragmentAddFleetCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_fleet_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFLEETCARDSUCCESS: {
        // equals compares whole strings. The tag "layout/fragment_add_fleet_card_0" does not
        // satisfy this case, although this literal starts with the same text, and that tag belongs
        // to case 3 instead.
        if ("layout/fragment_add_fleet_card_success_0".equals(tag)) {
          return new FragmentAddFleetCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_fleet_card_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDGIFTCARD: {
        if ("layout/fragment_add_gift_card_0".equals(tag)) {
          return new FragmentAddGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYMENT: {
        if ("layout/fragment_add_payment_0".equals(tag)) {
          return new FragmentAddPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYANDBUYADDCARD: {
        // Every case block here ends in a return or a throw, so control never falls through into
        // the next case. The braces keep the scope of each block separate.
        if ("layout/fragment_apply_and_buy_add_card_0".equals(tag)) {
          return new FragmentApplyAndBuyAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS: {
        if ("layout/fragment_apply_and_buy_add_options_0".equals(tag)) {
          return new FragmentApplyAndBuyAddOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_add_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYANDBUYENROLL: {
        if ("layout/fragment_apply_and_buy_enroll_0".equals(tag)) {
          return new FragmentApplyAndBuyEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE: {
        if ("layout/fragment_apply_and_buy_enroll_complete_0".equals(tag)) {
          return new FragmentApplyAndBuyEnrollCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE: {
        if ("layout/fragment_apply_and_buy_enroll_failure_0".equals(tag)) {
          return new FragmentApplyAndBuyEnrollFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll_failure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHORIZE3DS: {
        if ("layout/fragment_authorize_3ds_0".equals(tag)) {
          return new FragmentAuthorize3dsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authorize_3ds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBENEFITS: {
        if ("layout/fragment_benefits_0".equals(tag)) {
          return new FragmentBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMCALLSUPPORT: {
        if ("layout/fragment_bim_call_support_0".equals(tag)) {
          return new FragmentBimCallSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_call_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMCDWNOTICE: {
        if ("layout/fragment_bim_cdw_notice_0".equals(tag)) {
          return new FragmentBimCdwNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_cdw_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE: {
        if ("layout/fragment_bim_cdw_notice_message_0".equals(tag)) {
          return new FragmentBimCdwNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_cdw_notice_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMCOMPLETE: {
        if ("layout/fragment_bim_complete_0".equals(tag)) {
          return new FragmentBimCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMCONFIRMTERMS: {
        if ("layout/fragment_bim_confirm_terms_0".equals(tag)) {
          return new FragmentBimConfirmTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_confirm_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMERRORSCREEN: {
        if ("layout/fragment_bim_error_screen_0".equals(tag)) {
          return new FragmentBimErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_error_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMLOGIN: {
        if ("layout/fragment_bim_login_0".equals(tag)) {
          return new FragmentBimLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMMATCHENROLL: {
        if ("layout/fragment_bim_match_enroll_0".equals(tag)) {
          return new FragmentBimMatchEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_match_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMSTARTENROLL: {
        if ("layout/fragment_bim_start_enroll_0".equals(tag)) {
          return new FragmentBimStartEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_start_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIMWEBFLOW: {
        if ("layout/fragment_bim_web_flow_0".equals(tag)) {
          return new FragmentBimWebFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bim_web_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYDIRECT: {
        if ("layout/fragment_buy_direct_0".equals(tag)) {
          return new FragmentBuyDirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_direct is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDADDEDSUCCESS: {
        if ("layout/fragment_card_added_success_0".equals(tag)) {
          return new FragmentCardAddedSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_added_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDBENEFITS: {
        if ("layout/fragment_card_benefits_0".equals(tag)) {
          return new FragmentCardBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAILS: {
        if ("layout/fragment_card_details_0".equals(tag)) {
          return new FragmentCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDNICKNAME: {
        if ("layout/fragment_card_nickname_0".equals(tag)) {
          return new FragmentCardNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEFAULTPAYMENT: {
        if ("layout/fragment_default_payment_0".equals(tag)) {
          return new FragmentDefaultPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDDETAILS: {
        if ("layout/fragment_gift_card_details_0".equals(tag)) {
          return new FragmentGiftCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS: {
        if ("layout/fragment_gift_card_terms_and_conditions_0".equals(tag)) {
          return new FragmentGiftCardTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_card_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTS: {
        if ("layout/fragment_payments_0".equals(tag)) {
          return new FragmentPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMSVAGIFT: {
        if ("layout/fragment_redeem_sva_gift_0".equals(tag)) {
          return new FragmentRedeemSvaGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_sva_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMSVAGIFTSUCCESS: {
        if ("layout/fragment_redeem_sva_gift_success_0".equals(tag)) {
          return new FragmentRedeemSvaGiftSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_sva_gift_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETASPREFFERED: {
        // The tag literal, the R.layout name, the exception text and the InnerLayoutIdLookup key
        // all use this exact spelling. Changing one of them without the others makes this check
        // throw or makes getLayoutId return 0.
        if ("layout/fragment_set_as_preffered_0".equals(tag)) {
          return new FragmentSetAsPrefferedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_as_preffered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETDEFAULT: {
        if ("layout/fragment_set_default_0".equals(tag)) {
          return new FragmentSetDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_default is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHELLBIM: {
        if ("layout/fragment_shell_bim_0".equals(tag)) {
          return new FragmentShellBimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shell_bim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSVAACTIVATE: {
        if ("layout/fragment_sva_activate_0".equals(tag)) {
          return new FragmentSvaActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sva_activate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSVACARDDETAILS: {
        if ("layout/fragment_sva_card_details_0".equals(tag)) {
          return new FragmentSvaCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sva_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCHRONYAPPLYWEBVIEW: {
        if ("layout/fragment_synchrony_apply_web_view_0".equals(tag)) {
          return new FragmentSynchronyApplyWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_apply_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCHRONYCARDADD: {
        if ("layout/fragment_synchrony_card_add_0".equals(tag)) {
          return new FragmentSynchronyCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_card_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCHRONYCHECKEXISTENCE: {
        if ("layout/fragment_synchrony_check_existence_0".equals(tag)) {
          return new FragmentSynchronyCheckExistenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_check_existence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY: {
        if ("layout/fragment_synchrony_code_delivery_0".equals(tag)) {
          return new FragmentSynchronyCodeDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_code_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS: {
        if ("layout/fragment_synchrony_confirm_terms_0".equals(tag)) {
          return new FragmentSynchronyConfirmTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_confirm_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER: {
        if ("layout/fragment_synchrony_phone_number_0".equals(tag)) {
          return new FragmentSynchronyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE: {
        if ("layout/fragment_synchrony_security_code_0".equals(tag)) {
          return new FragmentSynchronySecurityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchrony_security_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISACHECKOUTADD: {
        if ("layout/fragment_visa_checkout_add_0".equals(tag)) {
          return new FragmentVisaCheckoutAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visa_checkout_add is invalid. Received: " + tag);
      }
      // fragment_wallet_selection (48) and listitem_wallet_selection (63) are separate layouts
      // with separate ids, switch methods and binding classes. The tag literal is what keeps them
      // apart.
      case  LAYOUT_FRAGMENTWALLETSELECTION: {
        if ("layout/fragment_wallet_selection_0".equals(tag)) {
          return new FragmentWalletSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIPLINEAUTHORIZE: {
        if ("layout/fragment_zipline_authorize_0".equals(tag)) {
          return new FragmentZiplineAuthorizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_authorize is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. Ids 51 and above have their cases in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTZIPLINEENROLL: {
        if ("layout/fragment_zipline_enroll_0".equals(tag)) {
          return new FragmentZiplineEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_enroll is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. getDataBinder never sends 51 or higher to this
    // method, since (51 - 1) / 50 = 1.
    return null;
  }

  /**
   * This maps internal ids 51..64, from LAYOUT_FRAGMENTZIPLINEFORGOT through
   * LAYOUT_FRAGMENTREWARDSPROMPTSSELECT. It follows the same rules as internalGetViewDataBinding0: the
   * exact tag builds the binding, any other tag throws, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // When getDataBinder is the caller, internalId is within 51..64 here. The cases are listed in
    // ascending id order, but the switch does not depend on that order.
    switch(internalId) {
      case  LAYOUT_FRAGMENTZIPLINEFORGOT: {
        if ("layout/fragment_zipline_forgot_0".equals(tag)) {
          return new FragmentZiplineForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_forgot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIPLINESIGNIN: {
        if ("layout/fragment_zipline_sign_in_0".equals(tag)) {
          return new FragmentZiplineSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIPLINESUCCESS: {
        if ("layout/fragment_zipline_success_0".equals(tag)) {
          return new FragmentZiplineSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIPLINEVERIFY: {
        if ("layout/fragment_zipline_verify_0".equals(tag)) {
          return new FragmentZiplineVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIPLINEWELCOME: {
        if ("layout/fragment_zipline_welcome_0".equals(tag)) {
          return new FragmentZiplineWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zipline_welcome is invalid. Received: " + tag);
      }
      // Id 56. The item_ prefix gets no special handling: this case works like every fragment
      // case, building the binding for the exact tag and throwing for any other.
      case  LAYOUT_ITEMSUPPORTEDFUNDING: {
        if ("layout/item_supported_funding_0".equals(tag)) {
          return new ItemSupportedFundingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supported_funding is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWALLETSPROMO: {
        if ("layout/layout_wallets_promo_0".equals(tag)) {
          return new LayoutWalletsPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallets_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGROUP: {
        if ("layout/listitem_group_0".equals(tag)) {
          return new ListitemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGROUPEDWALLETSELECTION: {
        if ("layout/listitem_grouped_wallet_selection_0".equals(tag)) {
          return new ListitemGroupedWalletSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_grouped_wallet_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSVAACTIVITY: {
        if ("layout/listitem_sva_activity_0".equals(tag)) {
          return new ListitemSvaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_sva_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSYNCHRONYPHONENUMBER: {
        if ("layout/listitem_synchrony_phone_number_0".equals(tag)) {
          return new ListitemSynchronyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_synchrony_phone_number is invalid. Received: " + tag);
      }
      // Id 62. "layout/listitem_wallet_0" and "layout/listitem_wallet_selection_0" share a prefix,
      // but equals compares whole strings, so each tag reaches only its own binding class.
      case  LAYOUT_LISTITEMWALLET: {
        if ("layout/listitem_wallet_0".equals(tag)) {
          return new ListitemWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWALLETSELECTION: {
        if ("layout/listitem_wallet_selection_0".equals(tag)) {
          return new ListitemWalletSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_wallet_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSPROMPTSSELECT: {
        if ("layout/fragment_rewards_prompts_select_0".equals(tag)) {
          // The binding class name does not repeat the layout name here. The tag literal and the
          // R.layout key are what tie this case to fragment_rewards_prompts_select.
          return new FragmentPromptsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_prompts_select is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 51..64. Any id from 1 to 50 routed here
    // would land on this null.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It returns null for any R.layout id that is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, and throws RuntimeException when the view of a known layout has
   * no tag. Otherwise it passes the tag to the switch method chosen from the internal id, which
   * builds the binding or throws on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, such as the layout id of another module. No
    // constant uses 0, so 0 here means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids go straight to the null at the end without touching the view, so a view without
    // a tag is accepted on that path.
    if(localizedLayoutId > 0) {
      // The null-tag check runs here once for all 64 layouts, before any case compares strings. A
      // missing tag therefore produces this one message rather than a mismatch error for a
      // particular layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal method covers 50 layouts; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1
      // and id 64 gives 63 / 50 = 1. An index of 2 or more has no case and falls through to the
      // null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any methodIndex without a case. The second cannot
    // happen while every internal id stays at or below 100, since (100 - 1) / 50 = 1.
    return null;
  }

  /**
   * Variant for a layout that has several root views. Only the tag of the first view is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null first element would throw NullPointerException here, because the length check above
      // guards only the array and not its contents.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id: for example, "layout/listitem_wallet_0"
   * gives R.layout.listitem_wallet. It returns 0 for a null or unknown tag, the same value that
   * means absent in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup also means that a null tag never triggers initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The value returned is the R.layout resource id, not the 1..64 internal id. Passing it back
    // into getDataBinder goes through INTERNAL_LAYOUT_ID_LOOKUP again.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when an entry was found, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name through InnerBrLookup. Any id outside 0..7 gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup, which fills its eight entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call. The capacity of 18 equals the number
   * of add calls, so the list never grows while it is being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The first entry is the base adapters mapper from the data binding library. The remaining 17
    // are mappers from other packages of this program, and each is a new instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.core.navigation.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property names for convertBrIdToString. As a nested class, it is initialised the
   * first time sKeys is accessed, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight entries put below, ids 0 through 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is taken by "_all", so the named properties start at 1 and run in alphabetical order
      // up to 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "funding");
      sKeys.put(2, "loyaltyCardId");
      sKeys.put(3, "phoneNumber");
      sKeys.put(4, "state");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "wallet");
    }
  }

  /**
   * Maps each tag to its layout for getLayoutId, the reverse of the literals checked in the switch
   * methods. Like InnerBrLookup, it is initialised on first access, which happens on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * This holds one entry per layout, with the same 64 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // With the default load factor of 0.75, a HashMap of capacity 63 resizes while these 64
      // entries are added. The capacity affects only speed, not the results of lookups.
      sKeys.put("layout/fragment_add_3ds_payment_0", com.p97.walletui.R.layout.fragment_add_3ds_payment);
      sKeys.put("layout/fragment_add_card_0", com.p97.walletui.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_fleet_card_0", com.p97.walletui.R.layout.fragment_add_fleet_card);
      sKeys.put("layout/fragment_add_fleet_card_success_0", com.p97.walletui.R.layout.fragment_add_fleet_card_success);
      sKeys.put("layout/fragment_add_gift_card_0", com.p97.walletui.R.layout.fragment_add_gift_card);
      sKeys.put("layout/fragment_add_payment_0", com.p97.walletui.R.layout.fragment_add_payment);
      sKeys.put("layout/fragment_apply_and_buy_add_card_0", com.p97.walletui.R.layout.fragment_apply_and_buy_add_card);
      sKeys.put("layout/fragment_apply_and_buy_add_options_0", com.p97.walletui.R.layout.fragment_apply_and_buy_add_options);
      sKeys.put("layout/fragment_apply_and_buy_enroll_0", com.p97.walletui.R.layout.fragment_apply_and_buy_enroll);
      sKeys.put("layout/fragment_apply_and_buy_enroll_complete_0", com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_complete);
      sKeys.put("layout/fragment_apply_and_buy_enroll_failure_0", com.p97.walletui.R.layout.fragment_apply_and_buy_enroll_failure);
      sKeys.put("layout/fragment_authorize_3ds_0", com.p97.walletui.R.layout.fragment_authorize_3ds);
      sKeys.put("layout/fragment_benefits_0", com.p97.walletui.R.layout.fragment_benefits);
      sKeys.put("layout/fragment_bim_call_support_0", com.p97.walletui.R.layout.fragment_bim_call_support);
      sKeys.put("layout/fragment_bim_cdw_notice_0", com.p97.walletui.R.layout.fragment_bim_cdw_notice);
      sKeys.put("layout/fragment_bim_cdw_notice_message_0", com.p97.walletui.R.layout.fragment_bim_cdw_notice_message);
      sKeys.put("layout/fragment_bim_complete_0", com.p97.walletui.R.layout.fragment_bim_complete);
      sKeys.put("layout/fragment_bim_confirm_terms_0", com.p97.walletui.R.layout.fragment_bim_confirm_terms);
      sKeys.put("layout/fragment_bim_error_screen_0", com.p97.walletui.R.layout.fragment_bim_error_screen);
      sKeys.put("layout/fragment_bim_login_0", com.p97.walletui.R.layout.fragment_bim_login);
      sKeys.put("layout/fragment_bim_match_enroll_0", com.p97.walletui.R.layout.fragment_bim_match_enroll);
      sKeys.put("layout/fragment_bim_start_enroll_0", com.p97.walletui.R.layout.fragment_bim_start_enroll);
      sKeys.put("layout/fragment_bim_web_flow_0", com.p97.walletui.R.layout.fragment_bim_web_flow);
      sKeys.put("layout/fragment_buy_direct_0", com.p97.walletui.R.layout.fragment_buy_direct);
      sKeys.put("layout/fragment_card_added_success_0", com.p97.walletui.R.layout.fragment_card_added_success);
      sKeys.put("layout/fragment_card_benefits_0", com.p97.walletui.R.layout.fragment_card_benefits);
      sKeys.put("layout/fragment_card_details_0", com.p97.walletui.R.layout.fragment_card_details);
      sKeys.put("layout/fragment_card_nickname_0", com.p97.walletui.R.layout.fragment_card_nickname);
      sKeys.put("layout/fragment_default_payment_0", com.p97.walletui.R.layout.fragment_default_payment);
      sKeys.put("layout/fragment_gift_card_details_0", com.p97.walletui.R.layout.fragment_gift_card_details);
      sKeys.put("layout/fragment_gift_card_terms_and_conditions_0", com.p97.walletui.R.layout.fragment_gift_card_terms_and_conditions);
      sKeys.put("layout/fragment_payments_0", com.p97.walletui.R.layout.fragment_payments);
      sKeys.put("layout/fragment_redeem_sva_gift_0", com.p97.walletui.R.layout.fragment_redeem_sva_gift);
      sKeys.put("layout/fragment_redeem_sva_gift_success_0", com.p97.walletui.R.layout.fragment_redeem_sva_gift_success);
      sKeys.put("layout/fragment_set_as_preffered_0", com.p97.walletui.R.layout.fragment_set_as_preffered);
      sKeys.put("layout/fragment_set_default_0", com.p97.walletui.R.layout.fragment_set_default);
      sKeys.put("layout/fragment_shell_bim_0", com.p97.walletui.R.layout.fragment_shell_bim);
      sKeys.put("layout/fragment_sva_activate_0", com.p97.walletui.R.layout.fragment_sva_activate);
      sKeys.put("layout/fragment_sva_card_details_0", com.p97.walletui.R.layout.fragment_sva_card_details);
      sKeys.put("layout/fragment_synchrony_apply_web_view_0", com.p97.walletui.R.layout.fragment_synchrony_apply_web_view);
      sKeys.put("layout/fragment_synchrony_card_add_0", com.p97.walletui.R.layout.fragment_synchrony_card_add);
      sKeys.put("layout/fragment_synchrony_check_existence_0", com.p97.walletui.R.layout.fragment_synchrony_check_existence);
      sKeys.put("layout/fragment_synchrony_code_delivery_0", com.p97.walletui.R.layout.fragment_synchrony_code_delivery);
      sKeys.put("layout/fragment_synchrony_confirm_terms_0", com.p97.walletui.R.layout.fragment_synchrony_confirm_terms);
      sKeys.put("layout/fragment_synchrony_phone_number_0", com.p97.walletui.R.layout.fragment_synchrony_phone_number);
      sKeys.put("layout/fragment_synchrony_security_code_0", com.p97.walletui.R.layout.fragment_synchrony_security_code);
      sKeys.put("layout/fragment_visa_checkout_add_0", com.p97.walletui.R.layout.fragment_visa_checkout_add);
      sKeys.put("layout/fragment_wallet_selection_0", com.p97.walletui.R.layout.fragment_wallet_selection);
      sKeys.put("layout/fragment_zipline_authorize_0", com.p97.walletui.R.layout.fragment_zipline_authorize);
      sKeys.put("layout/fragment_zipline_enroll_0", com.p97.walletui.R.layout.fragment_zipline_enroll);
      sKeys.put("layout/fragment_zipline_forgot_0", com.p97.walletui.R.layout.fragment_zipline_forgot);
      sKeys.put("layout/fragment_zipline_sign_in_0", com.p97.walletui.R.layout.fragment_zipline_sign_in);
      sKeys.put("layout/fragment_zipline_success_0", com.p97.walletui.R.layout.fragment_zipline_success);
      sKeys.put("layout/fragment_zipline_verify_0", com.p97.walletui.R.layout.fragment_zipline_verify);
      sKeys.put("layout/fragment_zipline_welcome_0", com.p97.walletui.R.layout.fragment_zipline_welcome);
      sKeys.put("layout/item_supported_funding_0", com.p97.walletui.R.layout.item_supported_funding);
      sKeys.put("layout/layout_wallets_promo_0", com.p97.walletui.R.layout.layout_wallets_promo);
      sKeys.put("layout/listitem_group_0", com.p97.walletui.R.layout.listitem_group);
      sKeys.put("layout/listitem_grouped_wallet_selection_0", com.p97.walletui.R.layout.listitem_grouped_wallet_selection);
      sKeys.put("layout/listitem_sva_activity_0", com.p97.walletui.R.layout.listitem_sva_activity);
      sKeys.put("layout/listitem_synchrony_phone_number_0", com.p97.walletui.R.layout.listitem_synchrony_phone_number);
      sKeys.put("layout/listitem_wallet_0", com.p97.walletui.R.layout.listitem_wallet);
      // Each key matches the tag literal in its layout's case. Both must change together if the
      // layout is renamed.
      sKeys.put("layout/listitem_wallet_selection_0", com.p97.walletui.R.layout.listitem_wallet_selection);
      // Placed last, as in INTERNAL_LAYOUT_ID_LOOKUP. HashMap keeps no insertion order, so this
      // position has no effect on getLayoutId.
      sKeys.put("layout/fragment_rewards_prompts_select_0", com.p97.walletui.R.layout.fragment_rewards_prompts_select);
    }
  }
}
