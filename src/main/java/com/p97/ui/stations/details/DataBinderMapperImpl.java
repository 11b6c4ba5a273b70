/*
 * Resolves this module's layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a property id into its name. collectDependencies returns the mappers of the other modules,
 * so layouts that do not belong here can be resolved by those mappers instead.
 */
package com.p97.ui.stations.details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.details.databinding.FragmentStationDetailsBindingImpl;
import com.p97.ui.stations.details.databinding.ListitemFuelGradeBindingImpl;
import com.p97.ui.stations.details.databinding.ListitemStationServiceBindingImpl;
import com.p97.ui.stations.details.databinding.ListitemWorkingHoursBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 on purpose, because SparseIntArray.get returns 0 for a missing
   * key. The test at getDataBinder therefore reads 0 as "not a layout of this module."
   */
  private static final int LAYOUT_FRAGMENTSTATIONDETAILS = 1;

  private static final int LAYOUT_LISTITEMFUELGRADE = 2;

  private static final int LAYOUT_LISTITEMSTATIONSERVICE = 3;

  private static final int LAYOUT_LISTITEMWORKINGHOURS = 4;

  /**
   * Created with room for four entries, one per layout, and filled once when the class loads. Any
   * new layout needs both a constant here and a case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_station_details, LAYOUT_FRAGMENTSTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_fuel_grade, LAYOUT_LISTITEMFUELGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_station_service, LAYOUT_LISTITEMSTATIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_working_hours, LAYOUT_LISTITEMWORKINGHOURS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.listitem_fuel_grade maps to 2, which selects the
    // LAYOUT_LISTITEMFUELGRADE case. An id from another module maps to 0, so the method skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view has to equal the exact string for that layout. A wrong
      // tag throws IllegalArgumentException rather than binding the view with the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTATIONDETAILS: {
          if ("layout/fragment_station_details_0".equals(tag)) {
            return new FragmentStationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFUELGRADE: {
          if ("layout/listitem_fuel_grade_0".equals(tag)) {
            return new ListitemFuelGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_fuel_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATIONSERVICE: {
          if ("layout/listitem_station_service_0".equals(tag)) {
            return new ListitemStationServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_station_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWORKINGHOURS: {
          if ("layout/listitem_working_hours_0".equals(tag)) {
            return new ListitemWorkingHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_working_hours is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout id this mapper does not own.
    return null;
  }

  /**
   * This is the multi-root variant, which reads only the tag of the first view. The switch has no
   * cases, so even a known layout whose first view has a tag comes back as null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps that read from going
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. The null check on tmpVal is needed because
    // unboxing a missing Integer would otherwise throw.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.survey.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.survey.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table holds eight property ids, 0 to 7, together with their names, and is read only by
   * convertBrIdToString. Its numbering is kept separately from the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
      sKeys.put(2, "isLast");
      sKeys.put(3, "location");
      sKeys.put(4, "showStationName");
      sKeys.put(5, "station");
      sKeys.put(6, "view");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder: it maps each of the four tag strings
   * to its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_station_details_0", com.p97.ui.stations.details.R.layout.fragment_station_details);
      sKeys.put("layout/listitem_fuel_grade_0", com.p97.ui.stations.details.R.layout.listitem_fuel_grade);
      sKeys.put("layout/listitem_station_service_0", com.p97.ui.stations.details.R.layout.listitem_station_service);
      sKeys.put("layout/listitem_working_hours_0", com.p97.ui.stations.details.R.layout.listitem_working_hours);
    }
  }
}
