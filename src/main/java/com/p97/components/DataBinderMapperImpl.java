/*
 * Turns an inflated layout's root view into the matching binding object for the seven layouts of
 * this module, and answers the reverse lookups the data-binding library asks for: layout tag to
 * layout resource id, and BR id to variable name. A resource id is first turned into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The root's tag is then checked against the one
 * string that layout's root carries before the binding class is built. Unknown ids give null or 0,
 * and collectDependencies lists the mappers of the other modules so they can be asked as well.
 */
package com.p97.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.components.databinding.AddPaymentMethodViewLayoutBindingImpl;
import com.p97.components.databinding.LoyaltyCardViewBindingImpl;
import com.p97.components.databinding.PasswordValidationViewLayoutBindingImpl;
import com.p97.components.databinding.RewardViewLayoutBindingImpl;
import com.p97.components.databinding.SelectableCircleViewBindingImpl;
import com.p97.components.databinding.StationViewLayoutBindingImpl;
import com.p97.components.databinding.WalletViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADDPAYMENTMETHODVIEWLAYOUT = 1;

  private static final int LAYOUT_LOYALTYCARDVIEW = 2;

  private static final int LAYOUT_PASSWORDVALIDATIONVIEWLAYOUT = 3;

  private static final int LAYOUT_REWARDVIEWLAYOUT = 4;

  private static final int LAYOUT_SELECTABLECIRCLEVIEW = 5;

  private static final int LAYOUT_STATIONVIEWLAYOUT = 6;

  private static final int LAYOUT_WALLETVIEWLAYOUT = 7;

  /**
   * Maps R.layout ids to the local constants 1 to 7; a key that is absent reads as 0 from
   * SparseIntArray.get, which is why callers test for a value greater than 0 and why no constant
   * is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_payment_method_view_layout, LAYOUT_ADDPAYMENTMETHODVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_card_view, LAYOUT_LOYALTYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_validation_view_layout, LAYOUT_PASSWORDVALIDATIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_view_layout, LAYOUT_REWARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_circle_view, LAYOUT_SELECTABLECIRCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_view_layout, LAYOUT_STATIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_view_layout, LAYOUT_WALLETVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not a key, so get returns 0, the test fails
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties the view to the layout id; a view without one cannot be matched and
      // fails at once rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string of its own layout, ending in _0, and otherwise
      // throws IllegalArgumentException naming the received tag, so a view from one layout passed
      // with another layout's id is caught.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDPAYMENTMETHODVIEWLAYOUT: {
          if ("layout/add_payment_method_view_layout_0".equals(tag)) {
            return new AddPaymentMethodViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_payment_method_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYCARDVIEW: {
          if ("layout/loyalty_card_view_0".equals(tag)) {
            return new LoyaltyCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDVALIDATIONVIEWLAYOUT: {
          if ("layout/password_validation_view_layout_0".equals(tag)) {
            return new PasswordValidationViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_validation_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDVIEWLAYOUT: {
          if ("layout/reward_view_layout_0".equals(tag)) {
            return new RewardViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTABLECIRCLEVIEW: {
          if ("layout/selectable_circle_view_0".equals(tag)) {
            return new SelectableCircleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectable_circle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONVIEWLAYOUT: {
          if ("layout/station_view_layout_0".equals(tag)) {
            return new StationViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETVIEWLAYOUT: {
          if ("layout/wallet_view_layout_0".equals(tag)) {
            // The wallet binding's constructor takes an array of root views, so this single root
            // is wrapped in a one-element array.
            return new WalletViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for wallet_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this mapper
    // does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Overload for layouts bound to several root views; a null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the wallet layout has a case here, so on this path the other six known layouts fall
      // through to return null even when the tag is right.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLETVIEWLAYOUT: {
          if ("layout/wallet_view_layout_0".equals(tag)) {
            return new WalletViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wallet_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tag to resource id, the reverse of the tag checks above: "layout/loyalty_card_view_0" gives
    // R.layout.loyalty_card_view, while a null tag or an unlisted one such as "layout/other_0"
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no name, such as 50 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added, matching the initial capacity; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table in its own class, so the 50 puts run on first use of
   * convertBrIdToString; the entries must match the constants in BR one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "args");
      sKeys.put(3, "authState");
      sKeys.put(4, "bimWarning");
      sKeys.put(5, "buildConfig");
      sKeys.put(6, "callback");
      sKeys.put(7, "categoryName");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "currentLocation");
      sKeys.put(10, "error");
      sKeys.put(11, "estimated_total");
      sKeys.put(12, "funding");
      sKeys.put(13, "hasMessages");
      sKeys.put(14, "insets");
      sKeys.put(15, "isAuthorized");
      sKeys.put(16, "isLast");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isShowGroupHeader");
      sKeys.put(19, "item");
      sKeys.put(20, "location");
      sKeys.put(21, "loyaltyCard");
      sKeys.put(22, "loyaltyCardId");
      sKeys.put(23, "message");
      sKeys.put(24, "offer");
      sKeys.put(25, "option");
      sKeys.put(26, "payAtPumpRequest");
      sKeys.put(27, "phoneNumber");
      sKeys.put(28, "product");
      sKeys.put(29, "pumpnumber");
      sKeys.put(30, "reward");
      sKeys.put(31, "savingsAmount");
      sKeys.put(32, "showFuelPrice");
      sKeys.put(33, "showStationName");
      sKeys.put(34, "state");
      sKeys.put(35, "station");
      sKeys.put(36, "status");
      sKeys.put(37, "subscription");
      sKeys.put(38, "subtotal");
      sKeys.put(39, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(40, "tax");
      sKeys.put(41, "title");
      sKeys.put(42, "transaction");
      sKeys.put(43, "tutorialItem");
      sKeys.put(44, "userInputValue");
      sKeys.put(45, "value");
      sKeys.put(46, "view");
      sKeys.put(47, "viewModel");
      sKeys.put(48, "viewmodel");
      sKeys.put(49, "wallet");
    }
  }

  /**
   * Tag string to R.layout id, using the same seven tags the getDataBinder cases compare against;
   * keep both in step when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/add_payment_method_view_layout_0", com.p97.components.R.layout.add_payment_method_view_layout);
      sKeys.put("layout/loyalty_card_view_0", com.p97.components.R.layout.loyalty_card_view);
      sKeys.put("layout/password_validation_view_layout_0", com.p97.components.R.layout.password_validation_view_layout);
      sKeys.put("layout/reward_view_layout_0", com.p97.components.R.layout.reward_view_layout);
      sKeys.put("layout/selectable_circle_view_0", com.p97.components.R.layout.selectable_circle_view);
      sKeys.put("layout/station_view_layout_0", com.p97.components.R.layout.station_view_layout);
      sKeys.put("layout/wallet_view_layout_0", com.p97.components.R.layout.wallet_view_layout);
    }
  }
}
