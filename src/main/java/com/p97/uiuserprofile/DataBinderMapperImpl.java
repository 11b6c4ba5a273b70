/*
 * Maps this module's layout resources to their binding classes. A static table turns each of the
 * ten R.layout ids into a small local id. getDataBinder switches on that id, requires the root
 * view's tag to equal the expected layout/<name>_0 string and constructs the matching BindingImpl;
 * unknown ids return null. getLayoutId goes the other way, from tag to layout id,
 * convertBrIdToString names variable ids, and collectDependencies lists the other modules' mappers
 * so their layouts resolve too. The tables are filled once in static initializers and only read
 * afterwards.
 */
package com.p97.uiuserprofile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.databinding.FragmentChangeEmailBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentConfirmEmailCodeBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentEditZipCodeBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentGdprBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentHomeAddressBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentProfileBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentSmsVerificationBindingImpl;
import com.p97.uiuserprofile.databinding.ListitemProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these ten.
   */
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMEMAILCODE = 2;

  private static final int LAYOUT_FRAGMENTEDITPHONE = 3;

  private static final int LAYOUT_FRAGMENTEDITZIPCODE = 4;

  private static final int LAYOUT_FRAGMENTGDPR = 5;

  private static final int LAYOUT_FRAGMENTHOMEADDRESS = 6;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 7;

  private static final int LAYOUT_FRAGMENTPROFILE = 8;

  private static final int LAYOUT_FRAGMENTSMSVERIFICATION = 9;

  private static final int LAYOUT_LISTITEMPROFILE = 10;

  /**
   * Turns an R.layout id into one of the local ids above, for the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put pairs an R.layout id with its local id. The same layout names appear in the switch
    // and in InnerLayoutIdLookup, so the three must be kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_confirm_email_code, LAYOUT_FRAGMENTCONFIRMEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_edit_phone, LAYOUT_FRAGMENTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_edit_zip_code, LAYOUT_FRAGMENTEDITZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_gdpr, LAYOUT_FRAGMENTGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_home_address, LAYOUT_FRAGMENTHOMEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_sms_verification, LAYOUT_FRAGMENTSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.listitem_profile, LAYOUT_LISTITEMPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout from another module is not in the table, so get yields 0. The block is
    // skipped and null is returned, and the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout root inflated for data binding carries a layout tag; a missing tag fails here
      // with a RuntimeException before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          // Only the tag with suffix _0 is accepted; any other tag for this layout throws
          // IllegalArgumentException with the received tag in the message.
          if("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMEMAILCODE: {
          if("layout/fragment_confirm_email_code_0".equals(tag)) {
            return new FragmentConfirmEmailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHONE: {
          if("layout/fragment_edit_phone_0".equals(tag)) {
            return new FragmentEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITZIPCODE: {
          if("layout/fragment_edit_zip_code_0".equals(tag)) {
            return new FragmentEditZipCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_zip_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPR: {
          if("layout/fragment_gdpr_0".equals(tag)) {
            return new FragmentGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEADDRESS: {
          if("layout/fragment_home_address_0".equals(tag)) {
            return new FragmentHomeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSVERIFICATION: {
          if("layout/fragment_sms_verification_0".equals(tag)) {
            return new FragmentSmsVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILE: {
          if("layout/listitem_profile_0".equals(tag)) {
            return new ListitemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout with several root views; null or empty input yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout it still requires a tag on the first view and throws when the tag is
    // missing, but in every case it returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 signals an unknown tag, matching the missing-key result of the lookup below.
    if (tag == null) {
      return 0;
    }
    // For an unknown tag, get returns null, which becomes 0 instead of failing to unbox.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that is not in InnerBrLookup, and that null is
    // returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added; collecting them lets layouts and variables
    // from those modules be resolved alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.core.navigation.DataBinderMapperImpl());
    result.add(new com.p97.googleapi.integration.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.managers.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uigdpr.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Seven variable names keyed by their own indices 0 to 6, a numbering separate from the
   * constants in this package's BR class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "insets");
      sKeys.put(4, "userInputValue");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tags that getDataBinder checks, so a tag that getLayoutId turns into a
     * layout id reaches the matching case there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_change_email_0", com.p97.uiuserprofile.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_confirm_email_code_0", com.p97.uiuserprofile.R.layout.fragment_confirm_email_code);
      sKeys.put("layout/fragment_edit_phone_0", com.p97.uiuserprofile.R.layout.fragment_edit_phone);
      sKeys.put("layout/fragment_edit_zip_code_0", com.p97.uiuserprofile.R.layout.fragment_edit_zip_code);
      sKeys.put("layout/fragment_gdpr_0", com.p97.uiuserprofile.R.layout.fragment_gdpr);
      sKeys.put("layout/fragment_home_address_0", com.p97.uiuserprofile.R.layout.fragment_home_address);
      sKeys.put("layout/fragment_personal_info_0", com.p97.uiuserprofile.R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_0", com.p97.uiuserprofile.R.layout.fragment_profile);
      sKeys.put("layout/fragment_sms_verification_0", com.p97.uiuserprofile.R.layout.fragment_sms_verification);
      sKeys.put("layout/listitem_profile_0", com.p97.uiuserprofile.R.layout.listitem_profile);
    }
  }
}
