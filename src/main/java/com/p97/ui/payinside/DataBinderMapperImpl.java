/*
 * Maps this module's three layouts to their binding classes. A layout resource id is first turned
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then picks
 * and checks the implementation. getLayoutId does the reverse lookup from tag string to resource
 * id, and convertBrIdToString turns a property id into its name. collectDependencies lists the
 * mappers of other modules.
 */
package com.p97.ui.payinside;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payinside.databinding.FragmentAuthorizePayInsideBindingImpl;
import com.p97.ui.payinside.databinding.FragmentPayInsideBindingImpl;
import com.p97.ui.payinside.databinding.FragmentPayInsideResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE = 1;

  private static final int LAYOUT_FRAGMENTPAYINSIDE = 2;

  private static final int LAYOUT_FRAGMENTPAYINSIDERESULT = 3;

  /**
   * Filled once by the static block below. The capacity of 3 equals the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payinside.R.layout.fragment_authorize_pay_inside, LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payinside.R.layout.fragment_pay_inside, LAYOUT_FRAGMENTPAYINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.payinside.R.layout.fragment_pay_inside_result, LAYOUT_FRAGMENTPAYINSIDERESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from outside this module yields 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A matching layout whose root has no tag throws instead of returning null, so the tag check
      // only runs for this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE: {
          // The tag must match exactly. For example, layout fragment_authorize_pay_inside with tag
          // "layout/fragment_authorize_pay_inside_0" builds FragmentAuthorizePayInsideBindingImpl,
          // while any other tag throws with the received value in the message.
          if ("layout/fragment_authorize_pay_inside_0".equals(tag)) {
            return new FragmentAuthorizePayInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_pay_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYINSIDE: {
          if ("layout/fragment_pay_inside_0".equals(tag)) {
            return new FragmentPayInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYINSIDERESULT: {
          if ("layout/fragment_pay_inside_result_0".equals(tag)) {
            return new FragmentPayInsideResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_inside_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. Otherwise only the first view's tag is checked, and this
    // method returns null whether or not the tag is present.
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

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same "not found" value the layout lookup above
    // uses.
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing entry. For example, "layout/fragment_pay_inside_0"
    // maps to R.layout.fragment_pay_inside, and any other string maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so any id other than 0, 1 or 2 yields
    // null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances. The capacity of 15 equals the number of mappers added, and
    // the list keeps the order shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.prompts.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested class so it is built only when the class is first used. Its keys are
   * the same tag strings getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_authorize_pay_inside_0", com.p97.ui.payinside.R.layout.fragment_authorize_pay_inside);
      sKeys.put("layout/fragment_pay_inside_0", com.p97.ui.payinside.R.layout.fragment_pay_inside);
      sKeys.put("layout/fragment_pay_inside_result_0", com.p97.ui.payinside.R.layout.fragment_pay_inside_result);
    }
  }

  /**
   * Like the tag map, this lookup is built only on first use. It holds three entries: id 0 for the
   * catch-all and ids 1 and 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "viewModel");
    }
  }
}
