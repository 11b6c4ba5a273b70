/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding class is built around the view. getLayoutId runs the other way, from a tag
 * string to a resource id, and convertBrIdToString turns a numeric binding-variable id into its
 * name. collectDependencies hands back the mappers of other packages, so a layout this class
 * answers null for can be served by one of them.
 */
package com.p97.authui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.databinding.ActivityWebViewBindingImpl;
import com.p97.authui.databinding.FragmentAddReferralCodeBindingImpl;
import com.p97.authui.databinding.FragmentConfirmCodeBindingImpl;
import com.p97.authui.databinding.FragmentCreatePasscodeBindingImpl;
import com.p97.authui.databinding.FragmentP97idAddUserCompleteBindingImpl;
import com.p97.authui.databinding.FragmentP97idCheckPremiumCardsBindingImpl;
import com.p97.authui.databinding.FragmentP97idCollectUserDataBindingImpl;
import com.p97.authui.databinding.FragmentP97idConfirmTermsBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreateAccountBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreatePasswordBindingImpl;
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBindingImpl;
import com.p97.authui.databinding.FragmentP97idEnterEmailBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoadingBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoginBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoginPhoneBindingImpl;
import com.p97.authui.databinding.FragmentP97idPhoneNumberBindingImpl;
import com.p97.authui.databinding.FragmentP97idReferFriendBindingImpl;
import com.p97.authui.databinding.FragmentP97idShowTermsBindingImpl;
import com.p97.authui.databinding.FragmentP97idSmsMessagesPromotionBindingImpl;
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBindingImpl;
import com.p97.authui.databinding.FragmentPasscodeBindingImpl;
import com.p97.authui.databinding.FragmentPayPasscodeBindingImpl;
import com.p97.authui.databinding.FragmentResetPasswordBindingImpl;
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBindingImpl;
import com.p97.authui.databinding.FragmentUpdatePasswordBindingImpl;
import com.p97.authui.databinding.FragmentUpdatePhoneBindingImpl;
import com.p97.authui.databinding.FragmentVerifyPhoneBindingImpl;
import com.p97.authui.databinding.P97idTermsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static, so all instances share the same
 * lookups, which are filled during class initialization and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 with no gaps. 0 is left out on purpose, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTADDREFERRALCODE = 2;

  private static final int LAYOUT_FRAGMENTCONFIRMCODE = 3;

  private static final int LAYOUT_FRAGMENTCREATEPASSCODE = 4;

  private static final int LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE = 5;

  private static final int LAYOUT_FRAGMENTP97IDCHECKPREMIUMCARDS = 6;

  private static final int LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA = 7;

  private static final int LAYOUT_FRAGMENTP97IDCONFIRMTERMS = 8;

  private static final int LAYOUT_FRAGMENTP97IDCREATEACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTP97IDCREATEPASSCODE = 10;

  private static final int LAYOUT_FRAGMENTP97IDCREATEPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS = 12;

  private static final int LAYOUT_FRAGMENTP97IDENTEREMAIL = 13;

  private static final int LAYOUT_FRAGMENTP97IDLOADING = 14;

  private static final int LAYOUT_FRAGMENTP97IDLOGIN = 15;

  private static final int LAYOUT_FRAGMENTP97IDLOGINPHONE = 16;

  private static final int LAYOUT_FRAGMENTP97IDPHONENUMBER = 17;

  private static final int LAYOUT_FRAGMENTP97IDREFERFRIEND = 18;

  private static final int LAYOUT_FRAGMENTP97IDSHOWTERMS = 19;

  private static final int LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION = 20;

  private static final int LAYOUT_FRAGMENTP97IDVERIFYPHONE = 21;

  private static final int LAYOUT_FRAGMENTPASSCODE = 22;

  private static final int LAYOUT_FRAGMENTPAYPASSCODE = 23;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTSMSMESSAGESPROMOTION = 25;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 26;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 27;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 28;

  /**
   * The highest local id equals the number of layouts, 29, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_P97IDTERMSITEM = 29;

  /**
   * Keyed by R.layout resource id, valued with one of the local constants above; the switch in
   * getDataBinder works on these dense local numbers, never on the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // A layout must be registered here, given a case in getDataBinder and given a tag in
    // InnerLayoutIdLookup; if it is missing from this table, getDataBinder returns null for it
    // even when a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_referral_code, LAYOUT_FRAGMENTADDREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_code, LAYOUT_FRAGMENTCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_passcode, LAYOUT_FRAGMENTCREATEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_add_user_complete, LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_check_premium_cards, LAYOUT_FRAGMENTP97IDCHECKPREMIUMCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_collect_user_data, LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_confirm_terms, LAYOUT_FRAGMENTP97IDCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_account, LAYOUT_FRAGMENTP97IDCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_passcode, LAYOUT_FRAGMENTP97IDCREATEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_password, LAYOUT_FRAGMENTP97IDCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_enable_biometrics, LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_enter_email, LAYOUT_FRAGMENTP97IDENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_loading, LAYOUT_FRAGMENTP97IDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_login, LAYOUT_FRAGMENTP97IDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_login_phone, LAYOUT_FRAGMENTP97IDLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_phone_number, LAYOUT_FRAGMENTP97IDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_refer_friend, LAYOUT_FRAGMENTP97IDREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_show_terms, LAYOUT_FRAGMENTP97IDSHOWTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_sms_messages_promotion, LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_verify_phone, LAYOUT_FRAGMENTP97IDVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode, LAYOUT_FRAGMENTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_passcode, LAYOUT_FRAGMENTPAYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_messages_promotion, LAYOUT_FRAGMENTSMSMESSAGESPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p97id_terms_item, LAYOUT_P97IDTERMSITEM);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layout id yields 0 from the lookup
   * and ends in null, but for a known id a missing or mismatched tag throws instead of returning
   * null. Example: R.layout.fragment_p97id_login maps to 15, case 15 compares the tag with
   * "layout/fragment_p97id_login_0", and on a match a new FragmentP97idLoginBindingImpl wrapping
   * component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not among the 29 registered here, so the tag is never read and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // modules' layouts never reach the checks below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error here and throws RuntimeException,
      // unlike an unknown layout, which just gets null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string expected for that
      // layout, then either build the binding or throw IllegalArgumentException quoting the tag
      // actually received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // equals is called on the string literal, so any tag object can be compared without a
          // cast. A tag of another type, or a string that differs in any way, such as a suffix
          // other than "_0", fails the match and reaches the throw.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREFERRALCODE: {
          if ("layout/fragment_add_referral_code_0".equals(tag)) {
            return new FragmentAddReferralCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_referral_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMCODE: {
          if ("layout/fragment_confirm_code_0".equals(tag)) {
            return new FragmentConfirmCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSCODE: {
          if ("layout/fragment_create_passcode_0".equals(tag)) {
            return new FragmentCreatePasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE: {
          if ("layout/fragment_p97id_add_user_complete_0".equals(tag)) {
            return new FragmentP97idAddUserCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_add_user_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCHECKPREMIUMCARDS: {
          if ("layout/fragment_p97id_check_premium_cards_0".equals(tag)) {
            return new FragmentP97idCheckPremiumCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_check_premium_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA: {
          if ("layout/fragment_p97id_collect_user_data_0".equals(tag)) {
            return new FragmentP97idCollectUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_collect_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCONFIRMTERMS: {
          if ("layout/fragment_p97id_confirm_terms_0".equals(tag)) {
            return new FragmentP97idConfirmTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_confirm_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEACCOUNT: {
          if ("layout/fragment_p97id_create_account_0".equals(tag)) {
            return new FragmentP97idCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEPASSCODE: {
          if ("layout/fragment_p97id_create_passcode_0".equals(tag)) {
            return new FragmentP97idCreatePasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEPASSWORD: {
          if ("layout/fragment_p97id_create_password_0".equals(tag)) {
            return new FragmentP97idCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS: {
          if ("layout/fragment_p97id_enable_biometrics_0".equals(tag)) {
            return new FragmentP97idEnableBiometricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_enable_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDENTEREMAIL: {
          if ("layout/fragment_p97id_enter_email_0".equals(tag)) {
            return new FragmentP97idEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOADING: {
          if ("layout/fragment_p97id_loading_0".equals(tag)) {
            return new FragmentP97idLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOGIN: {
          if ("layout/fragment_p97id_login_0".equals(tag)) {
            return new FragmentP97idLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOGINPHONE: {
          if ("layout/fragment_p97id_login_phone_0".equals(tag)) {
            return new FragmentP97idLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDPHONENUMBER: {
          if ("layout/fragment_p97id_phone_number_0".equals(tag)) {
            return new FragmentP97idPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDREFERFRIEND: {
          if ("layout/fragment_p97id_refer_friend_0".equals(tag)) {
            return new FragmentP97idReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDSHOWTERMS: {
          if ("layout/fragment_p97id_show_terms_0".equals(tag)) {
            return new FragmentP97idShowTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_show_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION: {
          if ("layout/fragment_p97id_sms_messages_promotion_0".equals(tag)) {
            return new FragmentP97idSmsMessagesPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_sms_messages_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDVERIFYPHONE: {
          if ("layout/fragment_p97id_verify_phone_0".equals(tag)) {
            return new FragmentP97idVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODE: {
          if ("layout/fragment_passcode_0".equals(tag)) {
            return new FragmentPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPASSCODE: {
          if ("layout/fragment_pay_passcode_0".equals(tag)) {
            return new FragmentPayPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSMESSAGESPROMOTION: {
          if ("layout/fragment_sms_messages_promotion_0".equals(tag)) {
            return new FragmentSmsMessagesPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_messages_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if ("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        // The last case covers local id 29. The lookup only yields values from 0 to 29, and 0 is
        // filtered out above, so every value the switch can receive has a case and no default
        // branch is needed.
        case  LAYOUT_P97IDTERMSITEM: {
          if ("layout/p97id_terms_item_0".equals(tag)) {
            return new P97idTermsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p97id_terms_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP; each known layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views. It builds no binding for any of the
   * 29 layouts: for a known layout it only checks that the first view carries a tag, so every call
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that a null or empty array never reaches the views[0] access
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_passcode_0" to the R.layout id of
   * fragment_passcode. A null tag, or a tag not in the table, gives 0 rather than null or an
   * exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the only place that reads InnerLayoutIdLookup, so its map is built on the first call
    // here, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer; mapping it to 0 here keeps the unboxing from throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup, for example 3 to "viewModel".
   * Only ids 0 to 3 are present, and any other id gets null because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default name is substituted; the null for an unknown id is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the packages this one depends on, building a fresh instance of each on
   * every call. The list holds 16 entries, matching the capacity it is created with, so filling it
   * never grows it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry is the data binding library's own base-adapters mapper; the remaining 15
    // come from sibling packages of this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.core.navigation.DataBinderMapperImpl());
    result.add(new com.p97.googleapi.integration.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables keyed by their numeric ids. Being a nested class, it is initialized
   * only when convertBrIdToString first reads sKeys, and its four entries are fixed from then on.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change that covers every
      // property rather than one variable; ids 1 to 3 are the real variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the inverse of the tag checks in getDataBinder. Each
   * key must be the same literal that the matching case compares against; otherwise getLayoutId
   * could resolve a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag text, so a lookup needs the exact string, including the "layout/"
     * prefix and the "_0" suffix; a bare layout name such as "fragment_passcode" returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, written with
      // the fully qualified R class of this package.
      sKeys.put("layout/activity_web_view_0", com.p97.authui.R.layout.activity_web_view);
      sKeys.put("layout/fragment_add_referral_code_0", com.p97.authui.R.layout.fragment_add_referral_code);
      sKeys.put("layout/fragment_confirm_code_0", com.p97.authui.R.layout.fragment_confirm_code);
      sKeys.put("layout/fragment_create_passcode_0", com.p97.authui.R.layout.fragment_create_passcode);
      sKeys.put("layout/fragment_p97id_add_user_complete_0", com.p97.authui.R.layout.fragment_p97id_add_user_complete);
      sKeys.put("layout/fragment_p97id_check_premium_cards_0", com.p97.authui.R.layout.fragment_p97id_check_premium_cards);
      sKeys.put("layout/fragment_p97id_collect_user_data_0", com.p97.authui.R.layout.fragment_p97id_collect_user_data);
      sKeys.put("layout/fragment_p97id_confirm_terms_0", com.p97.authui.R.layout.fragment_p97id_confirm_terms);
      sKeys.put("layout/fragment_p97id_create_account_0", com.p97.authui.R.layout.fragment_p97id_create_account);
      sKeys.put("layout/fragment_p97id_create_passcode_0", com.p97.authui.R.layout.fragment_p97id_create_passcode);
      sKeys.put("layout/fragment_p97id_create_password_0", com.p97.authui.R.layout.fragment_p97id_create_password);
      sKeys.put("layout/fragment_p97id_enable_biometrics_0", com.p97.authui.R.layout.fragment_p97id_enable_biometrics);
      sKeys.put("layout/fragment_p97id_enter_email_0", com.p97.authui.R.layout.fragment_p97id_enter_email);
      sKeys.put("layout/fragment_p97id_loading_0", com.p97.authui.R.layout.fragment_p97id_loading);
      sKeys.put("layout/fragment_p97id_login_0", com.p97.authui.R.layout.fragment_p97id_login);
      sKeys.put("layout/fragment_p97id_login_phone_0", com.p97.authui.R.layout.fragment_p97id_login_phone);
      sKeys.put("layout/fragment_p97id_phone_number_0", com.p97.authui.R.layout.fragment_p97id_phone_number);
      sKeys.put("layout/fragment_p97id_refer_friend_0", com.p97.authui.R.layout.fragment_p97id_refer_friend);
      sKeys.put("layout/fragment_p97id_show_terms_0", com.p97.authui.R.layout.fragment_p97id_show_terms);
      sKeys.put("layout/fragment_p97id_sms_messages_promotion_0", com.p97.authui.R.layout.fragment_p97id_sms_messages_promotion);
      sKeys.put("layout/fragment_p97id_verify_phone_0", com.p97.authui.R.layout.fragment_p97id_verify_phone);
      sKeys.put("layout/fragment_passcode_0", com.p97.authui.R.layout.fragment_passcode);
      sKeys.put("layout/fragment_pay_passcode_0", com.p97.authui.R.layout.fragment_pay_passcode);
      sKeys.put("layout/fragment_reset_password_0", com.p97.authui.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_sms_messages_promotion_0", com.p97.authui.R.layout.fragment_sms_messages_promotion);
      sKeys.put("layout/fragment_update_password_0", com.p97.authui.R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_phone_0", com.p97.authui.R.layout.fragment_update_phone);
      sKeys.put("layout/fragment_verify_phone_0", com.p97.authui.R.layout.fragment_verify_phone);
      // With this entry the map holds 29 tags, one for each local id from 1 to 29, so getLayoutId
      // and getDataBinder cover the same set of layouts.
      sKeys.put("layout/p97id_terms_item_0", com.p97.authui.R.layout.p97id_terms_item);
    }
  }
}
