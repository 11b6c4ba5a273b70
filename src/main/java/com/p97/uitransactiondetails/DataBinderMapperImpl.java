/*
 * Maps the seven layouts of this module to their binding classes. getDataBinder turns a layout
 * resource id into a local constant from 1 to 7, checks that the root view carries the matching
 * tag string, and constructs that layout's binding class. getLayoutId goes from tag back to
 * resource id. convertBrIdToString names local property ids 0 to 4, and collectDependencies
 * supplies the mappers of twelve other modules.
 */
package com.p97.uitransactiondetails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.databinding.FragmentSuccessBindingImpl;
import com.p97.uitransactiondetails.databinding.FragmentTransactionDetailsBindingImpl;
import com.p97.uitransactiondetails.databinding.FragmentTransactionRawBindingImpl;
import com.p97.uitransactiondetails.databinding.ListitemLineItemBindingImpl;
import com.p97.uitransactiondetails.databinding.ListitemLoyaltyItemBindingImpl;
import com.p97.uitransactiondetails.databinding.ListitemOfferDiscountBindingImpl;
import com.p97.uitransactiondetails.databinding.WebViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTSUCCESS = 1;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 2;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRAW = 3;

  private static final int LAYOUT_LISTITEMLINEITEM = 4;

  private static final int LAYOUT_LISTITEMLOYALTYITEM = 5;

  private static final int LAYOUT_LISTITEMOFFERDISCOUNT = 6;

  private static final int LAYOUT_WEBVIEWLAYOUT = 7;

  /**
   * Sized for the seven entries the static block adds, one per local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uireferral.R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uireferral.R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uireferral.R.layout.fragment_transaction_raw, LAYOUT_FRAGMENTTRANSACTIONRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uireferral.R.layout.listitem_line_item, LAYOUT_LISTITEMLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uireferral.R.layout.listitem_loyalty_item, LAYOUT_LISTITEMLOYALTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uireferral.R.layout.listitem_offer_discount, LAYOUT_LISTITEMOFFERDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uireferral.R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.listitem_line_item this gives 4 and selects LAYOUT_LISTITEMLINEITEM. An id this
    // table does not hold gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with
      // RuntimeException whichever case would apply.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUCCESS: {
          // Each case accepts only the exact string "layout/<name>_0" for its layout. The literal
          // is the receiver of equals, so a tag that is not a String cannot match.
          if("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          // A tag that disagrees with the layout id raises an error instead of returning null, so
          // no case returns a binding class built for a different layout.
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
          if("layout/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONRAW: {
          if("layout/fragment_transaction_raw_0".equals(tag)) {
            return new FragmentTransactionRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_raw is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLINEITEM: {
          if("layout/listitem_line_item_0".equals(tag)) {
            return new ListitemLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOYALTYITEM: {
          if("layout/listitem_loyalty_item_0".equals(tag)) {
            return new ListitemLoyaltyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_loyalty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFERDISCOUNT: {
          if("layout/listitem_offer_discount_0".equals(tag)) {
            return new ListitemOfferDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_offer_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWLAYOUT: {
          if("layout/web_view_layout_0".equals(tag)) {
            return new WebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not one of the seven handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. None of the seven layouts is bound from several roots
    // here, so every path returns null.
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
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's lookup: "layout/web_view_layout_0" gives
    // R.layout.web_view_layout, which getDataBinder maps to 7. An unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give "_all", "args", "isShowGroupHeader", "view" and "viewModel", and SparseArray
    // returns null for 5 or more. These numbers are local to this mapper, so isShowGroupHeader is
    // 2 here but 18 in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds a fresh list of 12 new mapper instances, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.survey.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.survey.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "isShowGroupHeader");
      sKeys.put(3, "view");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key repeats the tag checked in the matching case of getDataBinder, so this table and
     * the switch must change together to keep each tag paired with its layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_success_0", com.p97.uireferral.R.layout.fragment_success);
      sKeys.put("layout/fragment_transaction_details_0", com.p97.uireferral.R.layout.fragment_transaction_details);
      sKeys.put("layout/fragment_transaction_raw_0", com.p97.uireferral.R.layout.fragment_transaction_raw);
      sKeys.put("layout/listitem_line_item_0", com.p97.uireferral.R.layout.listitem_line_item);
      sKeys.put("layout/listitem_loyalty_item_0", com.p97.uireferral.R.layout.listitem_loyalty_item);
      sKeys.put("layout/listitem_offer_discount_0", com.p97.uireferral.R.layout.listitem_offer_discount);
      sKeys.put("layout/web_view_layout_0", com.p97.uireferral.R.layout.web_view_layout);
    }
  }
}
