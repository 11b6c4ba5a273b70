/*
 * Picks the generated binding class for this module's three layouts. getDataBinder turns the
 * app-wide layout resource id into a local constant, checks the view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId maps a tag back to a
 * resource id, and convertBrIdToString turns a local variable id into its name.
 * collectDependencies returns the mappers of the other modules, so layouts they own are resolved
 * there. All lookup tables are static and filled once when the classes load.
 */
package com.p97.ui.stations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.databinding.FragmentStationsBindingImpl;
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBindingImpl;
import com.p97.ui.stations.databinding.ListitemStationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSTATIONS = 1;

  private static final int LAYOUT_LISTITEMSEARCHSUGGESTION = 2;

  private static final int LAYOUT_LISTITEMSTATION = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local constants start at 1 and 0 means the
   * layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stations, LAYOUT_FRAGMENTSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_search_suggestion, LAYOUT_LISTITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_station, LAYOUT_LISTITEMSTATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0 here and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTATIONS: {
          // Only an exact tag match builds the binding; any other tag on a known layout throws
          // rather than returning null.
          if ("layout/fragment_stations_0".equals(tag)) {
            return new FragmentStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSUGGESTION: {
          if ("layout/listitem_search_suggestion_0".equals(tag)) {
            return new ListitemSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATION: {
          if ("layout/listitem_station_0".equals(tag)) {
            return new ListitemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_station is invalid. Received: " + tag);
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.details.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.filter.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, each mapped back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_stations_0", R.layout.fragment_stations);
      sKeys.put("layout/listitem_search_suggestion_0", R.layout.listitem_search_suggestion);
      sKeys.put("layout/listitem_station_0", R.layout.listitem_station);
    }
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 11 follow alphabetical order with _all at 0, matching BR's scheme but over this
     * module's own shorter set of names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authState");
      sKeys.put(2, "currentLocation");
      sKeys.put(3, "insets");
      sKeys.put(4, "isLast");
      sKeys.put(5, "item");
      sKeys.put(6, "location");
      sKeys.put(7, "showFuelPrice");
      sKeys.put(8, "showStationName");
      sKeys.put(9, "station");
      sKeys.put(10, "view");
      sKeys.put(11, "viewModel");
    }
  }
}
