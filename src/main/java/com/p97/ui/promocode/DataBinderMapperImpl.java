/*
 * Routes this module's three layouts to their binding classes for the data binding library.
 * getDataBinder turns a resource layout id into a small local number, checks the root view's tag
 * and builds the matching BindingImpl class. getLayoutId does the reverse lookup from a tag
 * string. collectDependencies lists the other modules' mappers, so layouts outside this module can
 * be answered there.
 */
package com.p97.ui.promocode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.promocode.databinding.FragmentPromoCodeBindingImpl;
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeBindingImpl;
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, which the >
   * 0 checks treat as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTPROMOCODE = 1;

  private static final int LAYOUT_FRAGMENTREDEEMPROMOCODE = 2;

  private static final int LAYOUT_FRAGMENTREDEEMPROMOCODESUCCESS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.promocode.R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.promocode.R.layout.fragment_redeem_promo_code, LAYOUT_FRAGMENTREDEEMPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.promocode.R.layout.fragment_redeem_promo_code_success, LAYOUT_FRAGMENTREDEEMPROMOCODESUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_redeem_promo_code this gives 2; an id from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view bound here must carry a tag such as layout/fragment_promo_code_0 on its root;
      // without one it cannot be matched, so this fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROMOCODE: {
          // Only the _0 tag is accepted; any other tag for this layout id is rejected, with the
          // tag quoted in the message.
          if ("layout/fragment_promo_code_0".equals(tag)) {
            return new FragmentPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMPROMOCODE: {
          if ("layout/fragment_redeem_promo_code_0".equals(tag)) {
            return new FragmentRedeemPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMPROMOCODESUCCESS: {
          if ("layout/fragment_redeem_promo_code_success_0".equals(tag)) {
            return new FragmentRedeemPromoCodeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_promo_code_success is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so the dependency mappers
    // can be asked.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts inflated with several root views; empty or null input returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws; otherwise
    // the result is null for all three layouts.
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
    // A null tag maps to 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0; for example, "layout/fragment_promo_code_0" gives
    // R.layout.fragment_promo_code.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (_all) is listed, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below, which answer the lookups this module
    // cannot.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the map is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder class, so the tag map is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_promo_code_0", com.p97.ui.promocode.R.layout.fragment_promo_code);
      sKeys.put("layout/fragment_redeem_promo_code_0", com.p97.ui.promocode.R.layout.fragment_redeem_promo_code);
      sKeys.put("layout/fragment_redeem_promo_code_success_0", com.p97.ui.promocode.R.layout.fragment_redeem_promo_code_success);
    }
  }
}
