/*
 * Maps this module's layout resource ids and root view tags to their generated binding classes for
 * Android data binding. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * code, and the switch in getDataBinder checks the root view's tag for that code and builds the
 * matching binding. getLayoutId runs the reverse path, from a tag string back to a layout id.
 * collectDependencies returns mappers for the modules this one builds on. Every lookup table is
 * static, filled once during class initialization and afterwards only read.
 */
package com.p97.ui.fis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fis.databinding.FragmentAddExistingFisCardBindingImpl;
import com.p97.ui.fis.databinding.FragmentCheckFisAccountExistenceBindingImpl;
import com.p97.ui.fis.databinding.FragmentCheckFisCardExistenceBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisCardDetailsBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisExpiredLoginBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordCompleteBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep1BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep2BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep3BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep4BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep5BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdCompleteBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignInBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignUpCompleteBindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignUpStep1BindingImpl;
import com.p97.ui.fis.databinding.FragmentFisSignUpStep2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 17 and none is zero, because a miss in INTERNAL_LAYOUT_ID_LOOKUP
   * yields 0 and getDataBinder treats any value not above 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_FRAGMENTADDEXISTINGFISCARD = 1;

  private static final int LAYOUT_FRAGMENTCHECKFISACCOUNTEXISTENCE = 2;

  private static final int LAYOUT_FRAGMENTCHECKFISCARDEXISTENCE = 3;

  private static final int LAYOUT_FRAGMENTFISCARDDETAILS = 4;

  private static final int LAYOUT_FRAGMENTFISEXPIREDLOGIN = 5;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDCOMPLETE = 6;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP1 = 7;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP2 = 8;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP3 = 9;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP4 = 10;

  private static final int LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP5 = 11;

  private static final int LAYOUT_FRAGMENTFISFORGOTUSERID = 12;

  private static final int LAYOUT_FRAGMENTFISFORGOTUSERIDCOMPLETE = 13;

  private static final int LAYOUT_FRAGMENTFISSIGNIN = 14;

  private static final int LAYOUT_FRAGMENTFISSIGNUPCOMPLETE = 15;

  private static final int LAYOUT_FRAGMENTFISSIGNUPSTEP1 = 16;

  private static final int LAYOUT_FRAGMENTFISSIGNUPSTEP2 = 17;

  /**
   * Keyed by R.layout id and valued by local code. The initial capacity of 17 matches the 17
   * entries put below, and SparseIntArray.get returns 0 for an absent key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each R.layout id must map to exactly one local code, and each code needs a case in the
    // switch of getDataBinder. A layout added here without a case falls through the switch and
    // yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_existing_fis_card, LAYOUT_FRAGMENTADDEXISTINGFISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_fis_account_existence, LAYOUT_FRAGMENTCHECKFISACCOUNTEXISTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_fis_card_existence, LAYOUT_FRAGMENTCHECKFISCARDEXISTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_card_details, LAYOUT_FRAGMENTFISCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_expired_login, LAYOUT_FRAGMENTFISEXPIREDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_complete, LAYOUT_FRAGMENTFISFORGOTPASSWORDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step1, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step2, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step3, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step4, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_password_step5, LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_user_id, LAYOUT_FRAGMENTFISFORGOTUSERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_forgot_user_id_complete, LAYOUT_FRAGMENTFISFORGOTUSERIDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_in, LAYOUT_FRAGMENTFISSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_up_complete, LAYOUT_FRAGMENTFISSIGNUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_up_step1, LAYOUT_FRAGMENTFISSIGNUPSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fis_sign_up_step2, LAYOUT_FRAGMENTFISSIGNUPSTEP2);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId =
   * R.layout.fragment_fis_sign_in gives code 14, the tag must then equal
   * "layout/fragment_fis_sign_in_0", and a FragmentFisSignInBindingImpl wrapping view is returned.
   * An id from another module gives 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so a null tag at this point
      // is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout. Any other tag throws
      // IllegalArgumentException naming the received tag, so a layout matched by id but not by tag
      // never returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDEXISTINGFISCARD: {
          if("layout/fragment_add_existing_fis_card_0".equals(tag)) {
            return new FragmentAddExistingFisCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_existing_fis_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKFISACCOUNTEXISTENCE: {
          if("layout/fragment_check_fis_account_existence_0".equals(tag)) {
            return new FragmentCheckFisAccountExistenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_fis_account_existence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKFISCARDEXISTENCE: {
          if("layout/fragment_check_fis_card_existence_0".equals(tag)) {
            return new FragmentCheckFisCardExistenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_fis_card_existence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISCARDDETAILS: {
          if("layout/fragment_fis_card_details_0".equals(tag)) {
            return new FragmentFisCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISEXPIREDLOGIN: {
          if("layout/fragment_fis_expired_login_0".equals(tag)) {
            return new FragmentFisExpiredLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_expired_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDCOMPLETE: {
          if("layout/fragment_fis_forgot_password_complete_0".equals(tag)) {
            return new FragmentFisForgotPasswordCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP1: {
          if("layout/fragment_fis_forgot_password_step1_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP2: {
          if("layout/fragment_fis_forgot_password_step2_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP3: {
          if("layout/fragment_fis_forgot_password_step3_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP4: {
          if("layout/fragment_fis_forgot_password_step4_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTPASSWORDSTEP5: {
          if("layout/fragment_fis_forgot_password_step5_0".equals(tag)) {
            return new FragmentFisForgotPasswordStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_password_step5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTUSERID: {
          if("layout/fragment_fis_forgot_user_id_0".equals(tag)) {
            return new FragmentFisForgotUserIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_user_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISFORGOTUSERIDCOMPLETE: {
          if("layout/fragment_fis_forgot_user_id_complete_0".equals(tag)) {
            return new FragmentFisForgotUserIdCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_forgot_user_id_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISSIGNIN: {
          if("layout/fragment_fis_sign_in_0".equals(tag)) {
            return new FragmentFisSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISSIGNUPCOMPLETE: {
          if("layout/fragment_fis_sign_up_complete_0".equals(tag)) {
            return new FragmentFisSignUpCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_up_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISSIGNUPSTEP1: {
          if("layout/fragment_fis_sign_up_step1_0".equals(tag)) {
            return new FragmentFisSignUpStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_up_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFISSIGNUPSTEP2: {
          if("layout/fragment_fis_sign_up_step2_0".equals(tag)) {
            return new FragmentFisSignUpStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fis_sign_up_step2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local code, which lets a caller try another mapper.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, checking the tag of views[0]. No case here
   * builds a binding, so for any input it either returns null or throws when a known layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A tag such as "layout/fragment_fis_sign_up_step1_0"
   * gives R.layout.fragment_fis_sign_up_step1. A null or unknown tag gives 0, the same "no layout"
   * value that getDataBinder reads as a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a map miss is turned into 0
    // here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, whose numbering (0 = _all, 1 = view, 2 = viewModel) is its
   * own and not that of the BR constants. Any id outside 0 to 2 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call with one new mapper per dependency module, starting with the
   * library's base adapters. The capacity of 10 fits the ten entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.fis.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it,
   * since Java initializes a class on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Uses the same first-use initialization, for getLayoutId. Its keys are the root tags that
   * getDataBinder compares against, so each key string here must match the literal in its case
   * exactly for the two directions to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/fragment_add_existing_fis_card_0", com.p97.ui.fis.R.layout.fragment_add_existing_fis_card);
      sKeys.put("layout/fragment_check_fis_account_existence_0", com.p97.ui.fis.R.layout.fragment_check_fis_account_existence);
      sKeys.put("layout/fragment_check_fis_card_existence_0", com.p97.ui.fis.R.layout.fragment_check_fis_card_existence);
      sKeys.put("layout/fragment_fis_card_details_0", com.p97.ui.fis.R.layout.fragment_fis_card_details);
      sKeys.put("layout/fragment_fis_expired_login_0", com.p97.ui.fis.R.layout.fragment_fis_expired_login);
      sKeys.put("layout/fragment_fis_forgot_password_complete_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_complete);
      sKeys.put("layout/fragment_fis_forgot_password_step1_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step1);
      sKeys.put("layout/fragment_fis_forgot_password_step2_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step2);
      sKeys.put("layout/fragment_fis_forgot_password_step3_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step3);
      sKeys.put("layout/fragment_fis_forgot_password_step4_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step4);
      sKeys.put("layout/fragment_fis_forgot_password_step5_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_password_step5);
      sKeys.put("layout/fragment_fis_forgot_user_id_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id);
      sKeys.put("layout/fragment_fis_forgot_user_id_complete_0", com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id_complete);
      sKeys.put("layout/fragment_fis_sign_in_0", com.p97.ui.fis.R.layout.fragment_fis_sign_in);
      sKeys.put("layout/fragment_fis_sign_up_complete_0", com.p97.ui.fis.R.layout.fragment_fis_sign_up_complete);
      sKeys.put("layout/fragment_fis_sign_up_step1_0", com.p97.ui.fis.R.layout.fragment_fis_sign_up_step1);
      sKeys.put("layout/fragment_fis_sign_up_step2_0", com.p97.ui.fis.R.layout.fragment_fis_sign_up_step2);
    }
  }
}
