/*
 * Maps this module's six layout resources to their generated binding classes and back.
 * getDataBinder turns an R.layout id into a private code through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag, and builds the matching *BindingImpl. getLayoutId does the reverse through
 * a tag-to-layout table, and convertBrIdToString turns a property id into its name.
 * collectDependencies lists the mappers of the other modules whose layouts and variables this
 * module's bindings depend on.
 */
package com.p97.ui.payatpump;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBindingImpl;
import com.p97.ui.payatpump.databinding.FragmentCarwashBindingImpl;
import com.p97.ui.payatpump.databinding.FragmentFuelAmountBindingImpl;
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBindingImpl;
import com.p97.ui.payatpump.databinding.ItemFiscalPromptBindingImpl;
import com.p97.ui.payatpump.databinding.ListitemCarwashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT = 1;

  private static final int LAYOUT_FRAGMENTCARWASH = 2;

  private static final int LAYOUT_FRAGMENTFUELAMOUNT = 3;

  private static final int LAYOUT_FRAGMENTPAYATPUMP = 4;

  private static final int LAYOUT_ITEMFISCALPROMPT = 5;

  private static final int LAYOUT_LISTITEMCARWASH = 6;

  /**
   * Keyed by resource id, valued by the private codes above; the initial capacity of 6 matches the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_pay_at_pump_payment, LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carwash, LAYOUT_FRAGMENTCARWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_amount, LAYOUT_FRAGMENTFUELAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_at_pump, LAYOUT_FRAGMENTPAYATPUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fiscal_prompt, LAYOUT_ITEMFISCALPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_carwash, LAYOUT_LISTITEMCARWASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not put in the static block, the lookup yields 0, the branch is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag string written for its layout: a null tag throws
      // RuntimeException and any other string throws IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT: {
          // For example, a view inflated from fragment_authorize_pay_at_pump_payment maps to code
          // 1 and must have the tag "layout/fragment_authorize_pay_at_pump_payment_0" before its
          // binding is built.
          if ("layout/fragment_authorize_pay_at_pump_payment_0".equals(tag)) {
            return new FragmentAuthorizePayAtPumpPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_pay_at_pump_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARWASH: {
          if ("layout/fragment_carwash_0".equals(tag)) {
            return new FragmentCarwashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carwash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUELAMOUNT: {
          if ("layout/fragment_fuel_amount_0".equals(tag)) {
            return new FragmentFuelAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuel_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYATPUMP: {
          if ("layout/fragment_pay_at_pump_0".equals(tag)) {
            return new FragmentPayAtPumpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_at_pump is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFISCALPROMPT: {
          if ("layout/item_fiscal_prompt_0".equals(tag)) {
            return new ItemFiscalPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fiscal_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARWASH: {
          if ("layout/listitem_carwash_0".equals(tag)) {
            return new ListitemCarwashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_carwash is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts; the switch covers every code from 1 to 6 that the table can
    // hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a listed layout with a non-null tag the method
      // still returns null, because no binding in this module is built from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and an unknown tag also returns 0. For
    // example, "layout/fragment_carwash_0" returns R.layout.fragment_carwash.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 12, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the nineteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.core.navigation.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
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
   * A holder class, so Java builds the id-to-name table only when convertBrIdToString first
   * touches it. The table holds 13 names under ids 0 to 12.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "bimWarning");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "payAtPumpRequest");
      sKeys.put(6, "pumpnumber");
      sKeys.put(7, "station");
      sKeys.put(8, "status");
      sKeys.put(9, "value");
      sKeys.put(10, "view");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "wallet");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. The values are the R.layout
   * ids returned by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_authorize_pay_at_pump_payment_0", com.p97.ui.payatpump.R.layout.fragment_authorize_pay_at_pump_payment);
      sKeys.put("layout/fragment_carwash_0", com.p97.ui.payatpump.R.layout.fragment_carwash);
      sKeys.put("layout/fragment_fuel_amount_0", com.p97.ui.payatpump.R.layout.fragment_fuel_amount);
      sKeys.put("layout/fragment_pay_at_pump_0", com.p97.ui.payatpump.R.layout.fragment_pay_at_pump);
      sKeys.put("layout/item_fiscal_prompt_0", com.p97.ui.payatpump.R.layout.item_fiscal_prompt);
      sKeys.put("layout/listitem_carwash_0", com.p97.ui.payatpump.R.layout.listitem_carwash);
    }
  }
}
