/*
 * Connects this package's eleven layout resources to their binding classes. getDataBinder turns an
 * R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected string for that layout, and only then builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, using
 * InnerLayoutIdLookup. convertBrIdToString names the local property ids held in InnerBrLookup.
 * collectDependencies returns mapper instances from the other packages this one relies on, for
 * lookups this mapper does not serve.
 */
package com.p97.ui.qsr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.databinding.FragmentAuthorizeOrderBindingImpl;
import com.p97.ui.qsr.databinding.FragmentOrderItemBindingImpl;
import com.p97.ui.qsr.databinding.FragmentPlaceOrderBindingImpl;
import com.p97.ui.qsr.databinding.FragmentPlaceOrderSuccessBindingImpl;
import com.p97.ui.qsr.databinding.FragmentQsrMenusBindingImpl;
import com.p97.ui.qsr.databinding.FragmentQsrOrderBindingImpl;
import com.p97.ui.qsr.databinding.FragmentQsrProductsBindingImpl;
import com.p97.ui.qsr.databinding.ListitemCheckoutBindingImpl;
import com.p97.ui.qsr.databinding.ListitemOrderBindingImpl;
import com.p97.ui.qsr.databinding.ListitemQsrMenuBindingImpl;
import com.p97.ui.qsr.databinding.ListitemQsrProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 on purpose, because SparseIntArray.get returns 0 for a missing key.
   * That makes 0 mean "not a layout of this package", and the check in getDataBinder depends on
   * it.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZEORDER = 1;

  private static final int LAYOUT_FRAGMENTORDERITEM = 2;

  private static final int LAYOUT_FRAGMENTPLACEORDER = 3;

  private static final int LAYOUT_FRAGMENTPLACEORDERSUCCESS = 4;

  private static final int LAYOUT_FRAGMENTQSRMENUS = 5;

  private static final int LAYOUT_FRAGMENTQSRORDER = 6;

  private static final int LAYOUT_FRAGMENTQSRPRODUCTS = 7;

  private static final int LAYOUT_LISTITEMCHECKOUT = 8;

  private static final int LAYOUT_LISTITEMORDER = 9;

  private static final int LAYOUT_LISTITEMQSRMENU = 10;

  private static final int LAYOUT_LISTITEMQSRPRODUCT = 11;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_* codes above. The capacity
   * of 11 matches the eleven puts made below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_order, LAYOUT_FRAGMENTAUTHORIZEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item, LAYOUT_FRAGMENTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order, LAYOUT_FRAGMENTPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_order_success, LAYOUT_FRAGMENTPLACEORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qsr_menus, LAYOUT_FRAGMENTQSRMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qsr_order, LAYOUT_FRAGMENTQSRORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qsr_products, LAYOUT_FRAGMENTQSRPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checkout, LAYOUT_LISTITEMCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_order, LAYOUT_LISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_qsr_menu, LAYOUT_LISTITEMQSRMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_qsr_product, LAYOUT_LISTITEMQSRPRODUCT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another package has no entry here, so the lookup yields 0, the block is
    // skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws RuntimeException before any case is picked, even when the layout id
      // is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZEORDER: {
          // The tag must match this exact string, including the "_0" suffix. For example, a
          // fragment_authorize_order view tagged "layout/fragment_authorize_order_0" yields
          // FragmentAuthorizeOrderBindingImpl. Any other tag throws IllegalArgumentException, and
          // the message shows the tag that was received. Every case below follows the same
          // pattern.
          if ("layout/fragment_authorize_order_0".equals(tag)) {
            return new FragmentAuthorizeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERITEM: {
          if ("layout/fragment_order_item_0".equals(tag)) {
            return new FragmentOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEORDER: {
          if ("layout/fragment_place_order_0".equals(tag)) {
            return new FragmentPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEORDERSUCCESS: {
          if ("layout/fragment_place_order_success_0".equals(tag)) {
            return new FragmentPlaceOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQSRMENUS: {
          if ("layout/fragment_qsr_menus_0".equals(tag)) {
            return new FragmentQsrMenusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qsr_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQSRORDER: {
          if ("layout/fragment_qsr_order_0".equals(tag)) {
            return new FragmentQsrOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qsr_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQSRPRODUCTS: {
          if ("layout/fragment_qsr_products_0".equals(tag)) {
            return new FragmentQsrProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qsr_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKOUT: {
          if ("layout/listitem_checkout_0".equals(tag)) {
            return new ListitemCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDER: {
          if ("layout/listitem_order_0".equals(tag)) {
            return new ListitemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQSRMENU: {
          if ("layout/listitem_qsr_menu_0".equals(tag)) {
            return new ListitemQsrMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_qsr_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMQSRPRODUCT: {
          if ("layout/listitem_qsr_product_0".equals(tag)) {
            return new ListitemQsrProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_qsr_product is invalid. Received: " + tag);
        }
      }
    }
    // Callers receive null when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never goes
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view therefore still falls
      // through and returns null, so none of this package's layouts gets a binding through the
      // multi-view form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than being used as a HashMap key.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly. For example, "layout/listitem_order_0" gives
    // R.layout.listitem_order, while an unknown or differently cased tag gets null from the map
    // and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 11, so unknown ids come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below. Each call builds new instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This table uses its own numbering from 0 to 11, in name order, and it does not line up with
     * the constants in BR. For example, "item" is 2 here but 19 in BR, so an id from one cannot be
     * read through the other.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "estimated_total");
      sKeys.put(2, "item");
      sKeys.put(3, "option");
      sKeys.put(4, "product");
      sKeys.put(5, "station");
      sKeys.put(6, "subtotal");
      sKeys.put(7, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(8, "tax");
      sKeys.put(9, "view");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This table is the reverse of INTERNAL_LAYOUT_ID_LOOKUP's layout set: it is keyed by the same
     * tag strings that getDataBinder checks, and it holds the eleven R.layout ids of this package.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_authorize_order_0", com.p97.ui.qsr.R.layout.fragment_authorize_order);
      sKeys.put("layout/fragment_order_item_0", com.p97.ui.qsr.R.layout.fragment_order_item);
      sKeys.put("layout/fragment_place_order_0", com.p97.ui.qsr.R.layout.fragment_place_order);
      sKeys.put("layout/fragment_place_order_success_0", com.p97.ui.qsr.R.layout.fragment_place_order_success);
      sKeys.put("layout/fragment_qsr_menus_0", com.p97.ui.qsr.R.layout.fragment_qsr_menus);
      sKeys.put("layout/fragment_qsr_order_0", com.p97.ui.qsr.R.layout.fragment_qsr_order);
      sKeys.put("layout/fragment_qsr_products_0", com.p97.ui.qsr.R.layout.fragment_qsr_products);
      sKeys.put("layout/listitem_checkout_0", com.p97.ui.qsr.R.layout.listitem_checkout);
      sKeys.put("layout/listitem_order_0", com.p97.ui.qsr.R.layout.listitem_order);
      sKeys.put("layout/listitem_qsr_menu_0", com.p97.ui.qsr.R.layout.listitem_qsr_menu);
      sKeys.put("layout/listitem_qsr_product_0", com.p97.ui.qsr.R.layout.listitem_qsr_product);
    }
  }
}
