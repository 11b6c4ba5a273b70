/*
 * Turns a layout resource id plus the tagged root view into the matching binding object for the
 * two layouts of this module, and answers the reverse lookups from tag to layout id and from
 * bindable id to name. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local number, then the root's tag is checked against an exact string before the binding is
 * built. Unknown layouts, tags and ids yield null or 0, and collectDependencies lists the mappers
 * of the modules this one builds on.
 */
package com.p97.ui.stations.filter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER = 1;

  private static final int LAYOUT_FRAGMENTQUICKFILTERSDIALOG = 2;

  /**
   * Keys are layout resource ids, values the local numbers 1 and 2; a missing key reads as 0,
   * which is why both getDataBinder overloads test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.stations.filter.R.layout.bottomsheetdialogfragment_filter, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.stations.filter.R.layout.fragment_quick_filters_dialog, LAYOUT_FRAGMENTQUICKFILTERSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module, so a null tag throws only for those;
      // other layouts fall through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER: {
          // Only this exact tag string is accepted; any other non-null tag throws below.
          if ("layout/bottomsheetdialogfragment_filter_0".equals(tag)) {
            return new com.p97.ui.stations.filter.databinding.BottomsheetdialogfragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheetdialogfragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKFILTERSDIALOG: {
          if ("layout/fragment_quick_filters_dialog_0".equals(tag)) {
            return new com.p97.ui.stations.filter.databinding.FragmentQuickFiltersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_filters_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is built from several root views, so the switch has no cases and a known
      // layout still returns null once its tag is checked.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are in InnerBrLookup; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on each call; its capacity 8 equals the number
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bottomsheetdialogfragment_filter_0", com.p97.ui.stations.filter.R.layout.bottomsheetdialogfragment_filter);
      sKeys.put("layout/fragment_quick_filters_dialog_0", com.p97.ui.stations.filter.R.layout.fragment_quick_filters_dialog);
    }
  }
}
