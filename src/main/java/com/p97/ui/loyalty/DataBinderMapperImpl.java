/*
 * Converts between three things for the loyalty UI module: Android layout resource ids, the string
 * tags that data-binding layouts put on their root views, and the generated binding classes.
 * getLayoutId turns a root tag into an R.layout id through InnerLayoutIdLookup. getDataBinder
 * turns that id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on the
 * number, checks the view's tag again and builds the matching BindingImpl. All three tables are
 * filled once in static initializers and only read afterward. Ids and tags this class does not
 * know give 0 or null rather than an error, and collectDependencies names the mappers of other
 * modules.
 */
package com.p97.ui.loyalty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.databinding.FragmentAddLoyaltyCardBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardActivationCodeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1CardNumberBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1PhoneNumberBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardSwitchTypeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentCheckPdiCardExistBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentCheckRewardCardExistBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep1BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCompleteBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCreatePinBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardSelectQuestionBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep1BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep3BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep4BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep5BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep6BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentGalittCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentGalittEnrollBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentGalittLinkBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentGalittSeniorVerificationBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentKrsHomeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentLoyaltyBarcodeBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentLoyaltyRewardHistoryDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixAddExistingCardBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLinkOptionsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoginBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyListBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep1BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep2BindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPaytronixResetPasswordBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiChangePasswordBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiEnterEmailBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiSignInBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentPdiVerifyPhoneBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentRewardCardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentRewardDetailsBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentSuccessMessageBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentVerifyAgeRewardsCardBindingImpl;
import com.p97.ui.loyalty.databinding.FragmentVerifyRewardsCardBindingImpl;
import com.p97.ui.loyalty.databinding.ItemGalittRewardsHistoryLoadingBindingImpl;
import com.p97.ui.loyalty.databinding.ItemLoyaltyRewardsHistoryLoadingBindingImpl;
import com.p97.ui.loyalty.databinding.ItemRewardProgressBindingImpl;
import com.p97.ui.loyalty.databinding.ItemRewardProgressHeaderBindingImpl;
import com.p97.ui.loyalty.databinding.ItemRewardProgressItemBindingImpl;
import com.p97.ui.loyalty.databinding.ItemSecurityQuestionBindingImpl;
import com.p97.ui.loyalty.databinding.ListitemGalittRewardsHistoryBindingImpl;
import com.p97.ui.loyalty.databinding.ListitemLoyaltyBenefitBindingImpl;
import com.p97.ui.loyalty.databinding.ListitemLoyaltyCardBindingImpl;
import com.p97.ui.loyalty.databinding.ListitemLoyaltyLinkBindingImpl;
import com.p97.ui.loyalty.databinding.ListitemLoyaltyRewardsHistoryBindingImpl;
import com.p97.ui.loyalty.databinding.ListitemRewardHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields, so every instance answers the same way. The nested lookup classes are
 * initialized by the JVM on first use, so the tag table and the variable-name table are built only
 * when getLayoutId or convertBrIdToString first reaches them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 58 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not a layout of this module". A new layout needs
   * four things: a constant here, a put in the static block, a case in getDataBinder and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTADDLOYALTYCARD = 1;

  /**
   * Values 1 to 53 follow the alphabetical order of the layout names, with fragment_ names first,
   * then item_ and listitem_. Only distinctness and positivity matter to the switch, so the order
   * itself carries no meaning.
   */
  private static final int LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE = 2;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER = 3;

  /**
   * Constants 3 and 4 differ only in card_number versus phone_number. Their tags and binding
   * classes differ in the same way, so swapping the two in a case would still compile and would
   * then throw on every inflation of either layout.
   */
  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER = 4;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP2 = 5;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE = 6;

  private static final int LAYOUT_FRAGMENTCHECKPDICARDEXIST = 7;

  private static final int LAYOUT_FRAGMENTCHECKREWARDCARDEXIST = 8;

  /**
   * 9 and 10 are one two-step enrollment flow, and 11 to 17 another. Steps 6 and complete of the
   * second flow are 56 and 55, so any range test such as 13 to 17 for its steps would miss them.
   */
  private static final int LAYOUT_FRAGMENTENROLLPDICARDSTEP1 = 9;

  private static final int LAYOUT_FRAGMENTENROLLPDICARDSTEP2 = 10;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN = 11;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSELECTQUESTION = 12;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1 = 13;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2 = 14;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3 = 15;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4 = 16;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5 = 17;

  /**
   * 18 to 20 share one name prefix with 43, 49 and 54. The senior-verification layout of that
   * group is numbered 54, outside this run.
   */
  private static final int LAYOUT_FRAGMENTGALITTCARDDETAILS = 18;

  private static final int LAYOUT_FRAGMENTGALITTENROLL = 19;

  private static final int LAYOUT_FRAGMENTGALITTLINK = 20;

  private static final int LAYOUT_FRAGMENTKRSHOME = 21;

  /**
   * 22 to 25 are the generic loyalty screens. 25 (reward history details) is a different layout
   * from 57 (reward details) and from 39 (reward card details), despite the similar names.
   */
  private static final int LAYOUT_FRAGMENTLOYALTYBARCODE = 22;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDDETAILS = 23;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDS = 24;

  private static final int LAYOUT_FRAGMENTLOYALTYREWARDHISTORYDETAILS = 25;

  /**
   * 26 to 33 share one name prefix. Each has its own constant, put, case and tag key, like every
   * other layout here.
   */
  private static final int LAYOUT_FRAGMENTPAYTRONIXADDEXISTINGCARD = 26;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLINKOPTIONS = 27;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLOGIN = 28;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLOYALTYCARDDETAILS = 29;

  private static final int LAYOUT_FRAGMENTPAYTRONIXLOYALTYLIST = 30;

  private static final int LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP1 = 31;

  private static final int LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP2 = 32;

  private static final int LAYOUT_FRAGMENTPAYTRONIXRESETPASSWORD = 33;

  /**
   * 34 to 38 share the prefix used by 7 and 9 to 10. Their tags are matched in full, so a shared
   * prefix never makes one layout accept another's view.
   */
  private static final int LAYOUT_FRAGMENTPDICARDDETAILS = 34;

  private static final int LAYOUT_FRAGMENTPDICHANGEPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTPDIENTEREMAIL = 36;

  private static final int LAYOUT_FRAGMENTPDISIGNIN = 37;

  private static final int LAYOUT_FRAGMENTPDIVERIFYPHONE = 38;

  private static final int LAYOUT_FRAGMENTREWARDCARDDETAILS = 39;

  private static final int LAYOUT_FRAGMENTSUCCESSMESSAGE = 40;

  private static final int LAYOUT_FRAGMENTVERIFYAGEREWARDSCARD = 41;

  private static final int LAYOUT_FRAGMENTVERIFYREWARDSCARD = 42;

  /**
   * 43 to 48 are the item_ layouts and 49 to 53 the listitem_ layouts. They go through the same
   * getDataBinder path and tag test as the fragment layouts.
   */
  private static final int LAYOUT_ITEMGALITTREWARDSHISTORYLOADING = 43;

  /**
   * 43 and 44 are both loading-row layouts. A root tagged for one cannot be bound as the other,
   * because each case tests one exact string.
   */
  private static final int LAYOUT_ITEMLOYALTYREWARDSHISTORYLOADING = 44;

  private static final int LAYOUT_ITEMREWARDPROGRESS = 45;

  private static final int LAYOUT_ITEMREWARDPROGRESSHEADER = 46;

  private static final int LAYOUT_ITEMREWARDPROGRESSITEM = 47;

  private static final int LAYOUT_ITEMSECURITYQUESTION = 48;

  private static final int LAYOUT_LISTITEMGALITTREWARDSHISTORY = 49;

  private static final int LAYOUT_LISTITEMLOYALTYBENEFIT = 50;

  private static final int LAYOUT_LISTITEMLOYALTYCARD = 51;

  private static final int LAYOUT_LISTITEMLOYALTYLINK = 52;

  /**
   * The initial size of 53 given to both lookup tables follows from it.
   */
  private static final int LAYOUT_LISTITEMLOYALTYREWARDSHISTORY = 53;

  /** Layouts the tables lacked (the senior check, enroll step 6 and complete, reward details and
   * history items); the size hints of 53 stay hints. */
  private static final int LAYOUT_FRAGMENTGALITTSENIORVERIFICATION = 54;

  /**
   * 55 and 56 finish the flow whose steps 1 to 5 are 13 to 17. A lookup that assumes those steps
   * are consecutive numbers would skip these two.
   */
  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE = 55;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6 = 56;

  /**
   * 57 is fragment_reward_details. Its name is close to fragment_reward_card_details (39), so a
   * case that pairs the wrong constant with a tag would throw IllegalArgumentException at
   * inflation.
   */
  private static final int LAYOUT_FRAGMENTREWARDDETAILS = 57;

  /**
   * 58, listitem_reward_history, is separate from the rewards-history rows 49 and 53. It is the
   * highest local number.
   */
  private static final int LAYOUT_LISTITEMREWARDHISTORY = 58;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so put order does not matter. A capacity smaller than the
   * entry count only makes the backing arrays grow during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs one generated resource id with one local number. If a layout is left out
    // here, its case in getDataBinder can never be reached, and getDataBinder returns null for
    // that layout instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_add_loyalty_card, LAYOUT_FRAGMENTADDLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_activation_code, LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_step1_card_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_step1_phone_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_step2, LAYOUT_FRAGMENTADDREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_switch_type, LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_check_pdi_card_exist, LAYOUT_FRAGMENTCHECKPDICARDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_check_reward_card_exist, LAYOUT_FRAGMENTCHECKREWARDCARDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_pdi_card_step1, LAYOUT_FRAGMENTENROLLPDICARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_pdi_card_step2, LAYOUT_FRAGMENTENROLLPDICARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_create_pin, LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_select_question, LAYOUT_FRAGMENTENROLLREWARDSCARDSELECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step1, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step2, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step3, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step4, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step5, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_galitt_card_details, LAYOUT_FRAGMENTGALITTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_galitt_enroll, LAYOUT_FRAGMENTGALITTENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_galitt_link, LAYOUT_FRAGMENTGALITTLINK);
    // This layout sits in name order even though its number, 54, is out of sequence. The array
    // sorts by resource id, not by value, so neither order has an effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_galitt_senior_verification, LAYOUT_FRAGMENTGALITTSENIORVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_krs_home, LAYOUT_FRAGMENTKRSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_loyalty_barcode, LAYOUT_FRAGMENTLOYALTYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_loyalty_card_details, LAYOUT_FRAGMENTLOYALTYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_loyalty_cards, LAYOUT_FRAGMENTLOYALTYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_loyalty_reward_history_details, LAYOUT_FRAGMENTLOYALTYREWARDHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_add_existing_card, LAYOUT_FRAGMENTPAYTRONIXADDEXISTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_link_options, LAYOUT_FRAGMENTPAYTRONIXLINKOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_login, LAYOUT_FRAGMENTPAYTRONIXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_loyalty_card_details, LAYOUT_FRAGMENTPAYTRONIXLOYALTYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_loyalty_list, LAYOUT_FRAGMENTPAYTRONIXLOYALTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_register_card_step1, LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_register_card_step2, LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_paytronix_reset_password, LAYOUT_FRAGMENTPAYTRONIXRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_pdi_card_details, LAYOUT_FRAGMENTPDICARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_pdi_change_password, LAYOUT_FRAGMENTPDICHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_pdi_enter_email, LAYOUT_FRAGMENTPDIENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_pdi_sign_in, LAYOUT_FRAGMENTPDISIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_pdi_verify_phone, LAYOUT_FRAGMENTPDIVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_reward_card_details, LAYOUT_FRAGMENTREWARDCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_success_message, LAYOUT_FRAGMENTSUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_verify_age_rewards_card, LAYOUT_FRAGMENTVERIFYAGEREWARDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_verify_rewards_card, LAYOUT_FRAGMENTVERIFYREWARDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.item_galitt_rewards_history_loading, LAYOUT_ITEMGALITTREWARDSHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.item_loyalty_rewards_history_loading, LAYOUT_ITEMLOYALTYREWARDSHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.item_reward_progress, LAYOUT_ITEMREWARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.item_reward_progress_header, LAYOUT_ITEMREWARDPROGRESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.item_reward_progress_item, LAYOUT_ITEMREWARDPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.item_security_question, LAYOUT_ITEMSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.listitem_galitt_rewards_history, LAYOUT_LISTITEMGALITTREWARDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.listitem_loyalty_benefit, LAYOUT_LISTITEMLOYALTYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.listitem_loyalty_card, LAYOUT_LISTITEMLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.listitem_loyalty_link, LAYOUT_LISTITEMLOYALTYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.listitem_loyalty_rewards_history, LAYOUT_LISTITEMLOYALTYREWARDSHISTORY);
    // The puts for 55 to 58 come last. As with the others, each must exist for getDataBinder to
    // build that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_complete, LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step6, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.fragment_reward_details, LAYOUT_FRAGMENTREWARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.loyalty.R.layout.listitem_reward_history, LAYOUT_LISTITEMREWARDHISTORY);
  }

  /**
   * Resolves one inflated root view. For example, R.layout.fragment_loyalty_cards maps to 24; a
   * root tagged "layout/fragment_loyalty_cards_0" yields a FragmentLoyaltyCardsBindingImpl, and
   * any other tag throws IllegalArgumentException naming fragment_loyalty_cards. A layoutId absent
   * from the table maps to 0, skips every check and returns null, even when the view has no tag at
   * all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's layout, or from a layout that is not a data-binding layout,
    // arrives here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is positive, so this test admits exactly the ids present in the table and
    // lets all others fall to the final return.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with equals against one expected string per case. An
      // Integer or any other non-String tag therefore fails the test and reaches the throw instead
      // of causing a ClassCastException.
      final Object tag = view.getTag();
      // For an id this module owns, a view with no tag cannot be matched to a layout. That case is
      // treated as an error rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases appear in local-number order from 1 to 58, matching the constants, which makes a
      // missing or doubled case easy to spot.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: return the binding when the tag matches, otherwise
        // throw. All local numbers have a case, so no known id falls out of the switch.
        case  LAYOUT_FRAGMENTADDLOYALTYCARD: {
          // Each expected tag is "layout/" plus the layout name plus "_0". The same string is the
          // key in InnerLayoutIdLookup, so the two must change together.
          if ("layout/fragment_add_loyalty_card_0".equals(tag)) {
            return new FragmentAddLoyaltyCardBindingImpl(component, view);
          }
          // The received tag is joined into the message through string concatenation, so any tag
          // object, String or not, is shown through its toString.
          throw new IllegalArgumentException("The tag for fragment_add_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE: {
          if ("layout/fragment_add_rewards_card_activation_code_0".equals(tag)) {
            return new FragmentAddRewardsCardActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_activation_code is invalid. Received: " + tag);
        }
        // The tags of cases 3 and 4 differ only in card_number versus phone_number. A full-string
        // match keeps each case to its own layout.
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER: {
          if ("layout/fragment_add_rewards_card_step1_card_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1CardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_card_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER: {
          if ("layout/fragment_add_rewards_card_step1_phone_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1PhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP2: {
          if ("layout/fragment_add_rewards_card_step2_0".equals(tag)) {
            return new FragmentAddRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE: {
          if ("layout/fragment_add_rewards_card_switch_type_0".equals(tag)) {
            return new FragmentAddRewardsCardSwitchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_switch_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPDICARDEXIST: {
          if ("layout/fragment_check_pdi_card_exist_0".equals(tag)) {
            return new FragmentCheckPdiCardExistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_pdi_card_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKREWARDCARDEXIST: {
          if ("layout/fragment_check_reward_card_exist_0".equals(tag)) {
            return new FragmentCheckRewardCardExistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_reward_card_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLPDICARDSTEP1: {
          if ("layout/fragment_enroll_pdi_card_step1_0".equals(tag)) {
            return new FragmentEnrollPdiCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_pdi_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLPDICARDSTEP2: {
          if ("layout/fragment_enroll_pdi_card_step2_0".equals(tag)) {
            return new FragmentEnrollPdiCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_pdi_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN: {
          if ("layout/fragment_enroll_rewards_card_create_pin_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSELECTQUESTION: {
          if ("layout/fragment_enroll_rewards_card_select_question_0".equals(tag)) {
            return new FragmentEnrollRewardsCardSelectQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_select_question is invalid. Received: " + tag);
        }
        // Cases 13 to 17 are steps 1 to 5 of one flow. Steps 6 and complete of that flow have
        // their own cases near the end, at 56 and 55.
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1: {
          if ("layout/fragment_enroll_rewards_card_step1_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2: {
          if ("layout/fragment_enroll_rewards_card_step2_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3: {
          if ("layout/fragment_enroll_rewards_card_step3_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4: {
          if ("layout/fragment_enroll_rewards_card_step4_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5: {
          if ("layout/fragment_enroll_rewards_card_step5_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALITTCARDDETAILS: {
          if ("layout/fragment_galitt_card_details_0".equals(tag)) {
            return new FragmentGalittCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galitt_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALITTENROLL: {
          if ("layout/fragment_galitt_enroll_0".equals(tag)) {
            return new FragmentGalittEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galitt_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALITTLINK: {
          if ("layout/fragment_galitt_link_0".equals(tag)) {
            return new FragmentGalittLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galitt_link is invalid. Received: " + tag);
        }
        // This tag and its class name use the abbreviation as it stands in the layout name.
        // Renaming the layout would mean changing the tag string here, the resource id in both
        // tables and the class.
        case  LAYOUT_FRAGMENTKRSHOME: {
          if ("layout/fragment_krs_home_0".equals(tag)) {
            return new FragmentKrsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_krs_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYBARCODE: {
          if ("layout/fragment_loyalty_barcode_0".equals(tag)) {
            return new FragmentLoyaltyBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDDETAILS: {
          if ("layout/fragment_loyalty_card_details_0".equals(tag)) {
            return new FragmentLoyaltyCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDS: {
          if ("layout/fragment_loyalty_cards_0".equals(tag)) {
            return new FragmentLoyaltyCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYREWARDHISTORYDETAILS: {
          if ("layout/fragment_loyalty_reward_history_details_0".equals(tag)) {
            return new FragmentLoyaltyRewardHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_reward_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXADDEXISTINGCARD: {
          if ("layout/fragment_paytronix_add_existing_card_0".equals(tag)) {
            return new FragmentPaytronixAddExistingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_add_existing_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLINKOPTIONS: {
          if ("layout/fragment_paytronix_link_options_0".equals(tag)) {
            return new FragmentPaytronixLinkOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_link_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLOGIN: {
          if ("layout/fragment_paytronix_login_0".equals(tag)) {
            return new FragmentPaytronixLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLOYALTYCARDDETAILS: {
          if ("layout/fragment_paytronix_loyalty_card_details_0".equals(tag)) {
            return new FragmentPaytronixLoyaltyCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_loyalty_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXLOYALTYLIST: {
          if ("layout/fragment_paytronix_loyalty_list_0".equals(tag)) {
            return new FragmentPaytronixLoyaltyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_loyalty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP1: {
          if ("layout/fragment_paytronix_register_card_step1_0".equals(tag)) {
            return new FragmentPaytronixRegisterCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_register_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXREGISTERCARDSTEP2: {
          if ("layout/fragment_paytronix_register_card_step2_0".equals(tag)) {
            return new FragmentPaytronixRegisterCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_register_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTRONIXRESETPASSWORD: {
          if ("layout/fragment_paytronix_reset_password_0".equals(tag)) {
            return new FragmentPaytronixResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytronix_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDICARDDETAILS: {
          if ("layout/fragment_pdi_card_details_0".equals(tag)) {
            return new FragmentPdiCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDICHANGEPASSWORD: {
          if ("layout/fragment_pdi_change_password_0".equals(tag)) {
            return new FragmentPdiChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDIENTEREMAIL: {
          if ("layout/fragment_pdi_enter_email_0".equals(tag)) {
            return new FragmentPdiEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDISIGNIN: {
          if ("layout/fragment_pdi_sign_in_0".equals(tag)) {
            return new FragmentPdiSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDIVERIFYPHONE: {
          if ("layout/fragment_pdi_verify_phone_0".equals(tag)) {
            return new FragmentPdiVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdi_verify_phone is invalid. Received: " + tag);
        }
        // Case 39 accepts only "layout/fragment_reward_card_details_0". The similar reward-details
        // layout is handled by case 57 with its own tag.
        case  LAYOUT_FRAGMENTREWARDCARDDETAILS: {
          if ("layout/fragment_reward_card_details_0".equals(tag)) {
            return new FragmentRewardCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSMESSAGE: {
          if ("layout/fragment_success_message_0".equals(tag)) {
            return new FragmentSuccessMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYAGEREWARDSCARD: {
          if ("layout/fragment_verify_age_rewards_card_0".equals(tag)) {
            return new FragmentVerifyAgeRewardsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_age_rewards_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREWARDSCARD: {
          if ("layout/fragment_verify_rewards_card_0".equals(tag)) {
            return new FragmentVerifyRewardsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_rewards_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALITTREWARDSHISTORYLOADING: {
          if ("layout/item_galitt_rewards_history_loading_0".equals(tag)) {
            return new ItemGalittRewardsHistoryLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_galitt_rewards_history_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTYREWARDSHISTORYLOADING: {
          if ("layout/item_loyalty_rewards_history_loading_0".equals(tag)) {
            return new ItemLoyaltyRewardsHistoryLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty_rewards_history_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDPROGRESS: {
          if ("layout/item_reward_progress_0".equals(tag)) {
            return new ItemRewardProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDPROGRESSHEADER: {
          if ("layout/item_reward_progress_header_0".equals(tag)) {
            return new ItemRewardProgressHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_progress_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDPROGRESSITEM: {
          if ("layout/item_reward_progress_item_0".equals(tag)) {
            return new ItemRewardProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_progress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECURITYQUESTION: {
          if ("layout/item_security_question_0".equals(tag)) {
            return new ItemSecurityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGALITTREWARDSHISTORY: {
          if ("layout/listitem_galitt_rewards_history_0".equals(tag)) {
            return new ListitemGalittRewardsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_galitt_rewards_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOYALTYBENEFIT: {
          if ("layout/listitem_loyalty_benefit_0".equals(tag)) {
            return new ListitemLoyaltyBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_loyalty_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOYALTYCARD: {
          if ("layout/listitem_loyalty_card_0".equals(tag)) {
            return new ListitemLoyaltyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_loyalty_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOYALTYLINK: {
          if ("layout/listitem_loyalty_link_0".equals(tag)) {
            return new ListitemLoyaltyLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_loyalty_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOYALTYREWARDSHISTORY: {
          if ("layout/listitem_loyalty_rewards_history_0".equals(tag)) {
            return new ListitemLoyaltyRewardsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_loyalty_rewards_history is invalid. Received: " + tag);
        }
        // The last five cases, 54 to 58, use the same tag test as the others. Case 54 follows 53
        // here even though its layout sorts among 18 to 20 in both tables.
        case  LAYOUT_FRAGMENTGALITTSENIORVERIFICATION: {
          if ("layout/fragment_galitt_senior_verification_0".equals(tag)) {
            return new FragmentGalittSeniorVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galitt_senior_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE: {
          if ("layout/fragment_enroll_rewards_card_complete_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6: {
          if ("layout/fragment_enroll_rewards_card_step6_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDDETAILS: {
          if ("layout/fragment_reward_details_0".equals(tag)) {
            return new FragmentRewardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREWARDHISTORY: {
          if ("layout/listitem_reward_history_0".equals(tag)) {
            return new ListitemRewardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_reward_history is invalid. Received: " + tag);
        }
      }
    }
    // Only a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP reaches this line, because every case
    // either returns or throws. Null tells the caller that this module has no binding for the id.
    return null;
  }

  /**
   * The overload for layouts that produce several root views. Every path that does not throw
   * returns null: a null or empty array, an unknown id, and a known id whose first view carries a
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so ids unknown to this module give 0 and
    // skip the tag check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. A null tag there throws the same
      // RuntimeException as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both by an unknown id and by a known id whose first view is tagged.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, the first half of the tag-to-binding round trip. For
   * "layout/fragment_success_message_0" it returns R.layout.fragment_success_message, which
   * getDataBinder then turns into local number 40 and a FragmentSuccessMessageBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup, so it also never
    // triggers that class's static initialization.
    if (tag == null) {
      return 0;
    }
    // A tag from another module's layout, or one whose suffix is not _0, is not a key and gives
    // null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested before unboxing, so an absent tag returns 0 rather than throwing
    // NullPointerException. Android resource ids are never 0, so 0 cannot be mistaken for a real
    // layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id from InnerBrLookup. SparseArray.get gives null for
   * any id outside 0 to 10, and that null is returned as is, with no default string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, one per dependency module, 11 in all,
   * matching the initial capacity. The androidx base-adapters mapper comes first, and the others
   * follow in package-name order. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.offers.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by id. Id 0 is "_all" and ids 1 to 10 are the variable names in
   * alphabetical order, so the 11 entries match the initial capacity exactly. convertBrIdToString
   * is its only reader in this class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 has an entry, so converting 0 yields "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryName");
      sKeys.put(2, "insets");
      sKeys.put(3, "isShowGroupHeader");
      sKeys.put(4, "loyaltyCard");
      sKeys.put(5, "message");
      sKeys.put(6, "reward");
      sKeys.put(7, "state");
      sKeys.put(8, "title");
      sKeys.put(9, "view");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Maps tag strings to R.layout ids, read only by getLayoutId. Its keys are the tags tested in
   * getDataBinder, and its values are the keys of INTERNAL_LAYOUT_ID_LOOKUP, which closes the
   * round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 53 up to 64, with a resize threshold of 48 at the default 0.75
     * load factor. The 58 puts pass that threshold, so the table doubles to 128 once while the
     * static block runs. Lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key must equal the string tested in the matching getDataBinder case, and each value
      // the key used in the matching INTERNAL_LAYOUT_ID_LOOKUP put. A typo on either side makes
      // getLayoutId return 0, or makes getDataBinder throw for that layout.
      sKeys.put("layout/fragment_add_loyalty_card_0", com.p97.ui.loyalty.R.layout.fragment_add_loyalty_card);
      sKeys.put("layout/fragment_add_rewards_card_activation_code_0", com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_activation_code);
      sKeys.put("layout/fragment_add_rewards_card_step1_card_number_0", com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_step1_card_number);
      sKeys.put("layout/fragment_add_rewards_card_step1_phone_number_0", com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_step1_phone_number);
      sKeys.put("layout/fragment_add_rewards_card_step2_0", com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_step2);
      sKeys.put("layout/fragment_add_rewards_card_switch_type_0", com.p97.ui.loyalty.R.layout.fragment_add_rewards_card_switch_type);
      sKeys.put("layout/fragment_check_pdi_card_exist_0", com.p97.ui.loyalty.R.layout.fragment_check_pdi_card_exist);
      sKeys.put("layout/fragment_check_reward_card_exist_0", com.p97.ui.loyalty.R.layout.fragment_check_reward_card_exist);
      sKeys.put("layout/fragment_enroll_pdi_card_step1_0", com.p97.ui.loyalty.R.layout.fragment_enroll_pdi_card_step1);
      sKeys.put("layout/fragment_enroll_pdi_card_step2_0", com.p97.ui.loyalty.R.layout.fragment_enroll_pdi_card_step2);
      sKeys.put("layout/fragment_enroll_rewards_card_create_pin_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_create_pin);
      sKeys.put("layout/fragment_enroll_rewards_card_select_question_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_select_question);
      sKeys.put("layout/fragment_enroll_rewards_card_step1_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step1);
      sKeys.put("layout/fragment_enroll_rewards_card_step2_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step2);
      sKeys.put("layout/fragment_enroll_rewards_card_step3_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step3);
      sKeys.put("layout/fragment_enroll_rewards_card_step4_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step4);
      sKeys.put("layout/fragment_enroll_rewards_card_step5_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step5);
      sKeys.put("layout/fragment_galitt_card_details_0", com.p97.ui.loyalty.R.layout.fragment_galitt_card_details);
      sKeys.put("layout/fragment_galitt_enroll_0", com.p97.ui.loyalty.R.layout.fragment_galitt_enroll);
      sKeys.put("layout/fragment_galitt_link_0", com.p97.ui.loyalty.R.layout.fragment_galitt_link);
      // As in the first table, this entry sits in name order. Insertion order has no effect on
      // HashMap lookups.
      sKeys.put("layout/fragment_galitt_senior_verification_0", com.p97.ui.loyalty.R.layout.fragment_galitt_senior_verification);
      sKeys.put("layout/fragment_krs_home_0", com.p97.ui.loyalty.R.layout.fragment_krs_home);
      sKeys.put("layout/fragment_loyalty_barcode_0", com.p97.ui.loyalty.R.layout.fragment_loyalty_barcode);
      sKeys.put("layout/fragment_loyalty_card_details_0", com.p97.ui.loyalty.R.layout.fragment_loyalty_card_details);
      sKeys.put("layout/fragment_loyalty_cards_0", com.p97.ui.loyalty.R.layout.fragment_loyalty_cards);
      sKeys.put("layout/fragment_loyalty_reward_history_details_0", com.p97.ui.loyalty.R.layout.fragment_loyalty_reward_history_details);
      sKeys.put("layout/fragment_paytronix_add_existing_card_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_add_existing_card);
      sKeys.put("layout/fragment_paytronix_link_options_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_link_options);
      sKeys.put("layout/fragment_paytronix_login_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_login);
      sKeys.put("layout/fragment_paytronix_loyalty_card_details_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_loyalty_card_details);
      sKeys.put("layout/fragment_paytronix_loyalty_list_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_loyalty_list);
      sKeys.put("layout/fragment_paytronix_register_card_step1_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_register_card_step1);
      sKeys.put("layout/fragment_paytronix_register_card_step2_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_register_card_step2);
      sKeys.put("layout/fragment_paytronix_reset_password_0", com.p97.ui.loyalty.R.layout.fragment_paytronix_reset_password);
      sKeys.put("layout/fragment_pdi_card_details_0", com.p97.ui.loyalty.R.layout.fragment_pdi_card_details);
      sKeys.put("layout/fragment_pdi_change_password_0", com.p97.ui.loyalty.R.layout.fragment_pdi_change_password);
      sKeys.put("layout/fragment_pdi_enter_email_0", com.p97.ui.loyalty.R.layout.fragment_pdi_enter_email);
      sKeys.put("layout/fragment_pdi_sign_in_0", com.p97.ui.loyalty.R.layout.fragment_pdi_sign_in);
      sKeys.put("layout/fragment_pdi_verify_phone_0", com.p97.ui.loyalty.R.layout.fragment_pdi_verify_phone);
      sKeys.put("layout/fragment_reward_card_details_0", com.p97.ui.loyalty.R.layout.fragment_reward_card_details);
      sKeys.put("layout/fragment_success_message_0", com.p97.ui.loyalty.R.layout.fragment_success_message);
      sKeys.put("layout/fragment_verify_age_rewards_card_0", com.p97.ui.loyalty.R.layout.fragment_verify_age_rewards_card);
      sKeys.put("layout/fragment_verify_rewards_card_0", com.p97.ui.loyalty.R.layout.fragment_verify_rewards_card);
      sKeys.put("layout/item_galitt_rewards_history_loading_0", com.p97.ui.loyalty.R.layout.item_galitt_rewards_history_loading);
      sKeys.put("layout/item_loyalty_rewards_history_loading_0", com.p97.ui.loyalty.R.layout.item_loyalty_rewards_history_loading);
      sKeys.put("layout/item_reward_progress_0", com.p97.ui.loyalty.R.layout.item_reward_progress);
      sKeys.put("layout/item_reward_progress_header_0", com.p97.ui.loyalty.R.layout.item_reward_progress_header);
      sKeys.put("layout/item_reward_progress_item_0", com.p97.ui.loyalty.R.layout.item_reward_progress_item);
      sKeys.put("layout/item_security_question_0", com.p97.ui.loyalty.R.layout.item_security_question);
      sKeys.put("layout/listitem_galitt_rewards_history_0", com.p97.ui.loyalty.R.layout.listitem_galitt_rewards_history);
      sKeys.put("layout/listitem_loyalty_benefit_0", com.p97.ui.loyalty.R.layout.listitem_loyalty_benefit);
      sKeys.put("layout/listitem_loyalty_card_0", com.p97.ui.loyalty.R.layout.listitem_loyalty_card);
      sKeys.put("layout/listitem_loyalty_link_0", com.p97.ui.loyalty.R.layout.listitem_loyalty_link);
      sKeys.put("layout/listitem_loyalty_rewards_history_0", com.p97.ui.loyalty.R.layout.listitem_loyalty_rewards_history);
      // The last four entries mirror the last four puts of the SparseIntArray block. Together they
      // give both layout tables one entry for each of the 58 local numbers.
      sKeys.put("layout/fragment_enroll_rewards_card_complete_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_complete);
      sKeys.put("layout/fragment_enroll_rewards_card_step6_0", com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step6);
      sKeys.put("layout/fragment_reward_details_0", com.p97.ui.loyalty.R.layout.fragment_reward_details);
      sKeys.put("layout/listitem_reward_history_0", com.p97.ui.loyalty.R.layout.listitem_reward_history);
    }
  }
}
