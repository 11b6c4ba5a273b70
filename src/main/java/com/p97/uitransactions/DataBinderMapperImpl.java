/*
 * Connects this module's five data-binding layouts to their generated binding classes and maps the
 * other way, from view tag to layout id. `getDataBinder` first turns an `R.layout` id into a
 * private key from 1 to 5. It then checks the root view's tag and builds the matching
 * `*BindingImpl`. `getLayoutId` and `convertBrIdToString` read two holder tables that are filled
 * when first used. `collectDependencies` lists the mappers of the modules this one depends on, so
 * those modules' layouts can be resolved as well.
 */
package com.p97.uitransactions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.databinding.FragmentTransactionFiltersDialogBindingImpl;
import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBindingImpl;
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private keys start at 1 because `SparseIntArray.get` returns 0 for a missing key. A result
   * of 0 therefore means the layout is not one of this module's own.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONFILTERSDIALOG = 1;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 2;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYERROR = 3;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYLOADING = 4;

  private static final int LAYOUT_LISTITEMTRANSACTIONSHISTORY = 5;

  /**
   * Sized for exactly five entries, one per layout declared below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_filters_dialog, LAYOUT_FRAGMENTTRANSACTIONFILTERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_error, LAYOUT_ITEMTRANSACTIONHISTORYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_loading, LAYOUT_ITEMTRANSACTIONHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_transactions_history, LAYOUT_LISTITEMTRANSACTIONSHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an `R.layout` id from another module is not in the table, so this yields 0 and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is written during layout processing, for example
      // `"layout/fragment_transactions_history_0"`. Without a tag, the view cannot be confirmed as
      // belonging to this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRANSACTIONFILTERSDIALOG: {
          // Only the exact tag with the `_0` suffix is accepted. Any other tag on a known layout
          // throws rather than returning null, so a mismatched view fails loudly.
          if ("layout/fragment_transaction_filters_dialog_0".equals(tag)) {
            return new FragmentTransactionFiltersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_filters_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
          if ("layout/fragment_transactions_history_0".equals(tag)) {
            return new FragmentTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYERROR: {
          if ("layout/item_transaction_history_error_0".equals(tag)) {
            return new ItemTransactionHistoryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYLOADING: {
          if ("layout/item_transaction_history_loading_0".equals(tag)) {
            return new ItemTransactionHistoryLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSACTIONSHISTORY: {
          if ("layout/listitem_transactions_history_0".equals(tag)) {
            return new ListitemTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_transactions_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag, or this throws. No case builds a binding
    // here, so every call that does not throw returns null.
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
    // This is the reverse of `getDataBinder`. For example, the tag
    // `"layout/listitem_transactions_history_0"` gives `R.layout.listitem_transactions_history`. A
    // null tag or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any id outside 0 to 8, so the caller receives null for
    // properties this table does not name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder, this class and its table are initialised only on the first call to
   * `convertBrIdToString`.
   */
  private static class InnerBrLookup {
    /**
     * The keys 0 to 8 here are local to this table and number the names alphabetically,
     * independent of the constants in `BR`.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "callback");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "error");
      sKeys.put(5, "isShowGroupHeader");
      sKeys.put(6, "transaction");
      sKeys.put(7, "view");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that `getDataBinder` compares against, so a tag accepted
     * there resolves here to the layout it was checked for.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_transaction_filters_dialog_0", com.p97.uitransactions.R.layout.fragment_transaction_filters_dialog);
      sKeys.put("layout/fragment_transactions_history_0", com.p97.uitransactions.R.layout.fragment_transactions_history);
      sKeys.put("layout/item_transaction_history_error_0", com.p97.uitransactions.R.layout.item_transaction_history_error);
      sKeys.put("layout/item_transaction_history_loading_0", com.p97.uitransactions.R.layout.item_transaction_history_loading);
      sKeys.put("layout/listitem_transactions_history_0", com.p97.uitransactions.R.layout.listitem_transactions_history);
    }
  }
}
