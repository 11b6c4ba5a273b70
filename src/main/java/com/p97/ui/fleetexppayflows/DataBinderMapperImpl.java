/*
 * Maps this module's two layouts, fragment_camera_reading and fragment_manual_entry, to their
 * binding classes. A resource layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number. The root view's tag is then compared with the tag expected for that layout, and
 * the binding object is built only on a match. getLayoutId runs the other way, from tag to
 * resource id, while convertBrIdToString names bindable ids in the mapper's own local numbering.
 */
package com.p97.ui.fleetexppayflows;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fleetexppayflows.databinding.FragmentCameraReadingBindingImpl;
import com.p97.ui.fleetexppayflows.databinding.FragmentManualEntryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTCAMERAREADING = 1;

  private static final int LAYOUT_FRAGMENTMANUALENTRY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Filled once when the class loads, before any lookup can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.fleetexppayflows.R.layout.fragment_camera_reading, LAYOUT_FRAGMENTCAMERAREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.fleetexppayflows.R.layout.fragment_manual_entry, LAYOUT_FRAGMENTMANUALENTRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules fall through to the null return without the view being touched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only thing that tells which variant of the layout the view came from, so
        // a missing tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMERAREADING: {
          // The tag must match exactly. For example, a view with tag
          // "layout/fragment_camera_reading_0" yields FragmentCameraReadingBindingImpl, while any
          // other tag on a view passed with this layout id throws.
          if ("layout/fragment_camera_reading_0".equals(tag)) {
            return new FragmentCameraReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALENTRY: {
          if ("layout/fragment_manual_entry_0".equals(tag)) {
            return new FragmentManualEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_entry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to inspect, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check this overload returns null for
      // every layout id, including the two owned here.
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
    // Inverse of the layout switch: "layout/fragment_manual_entry_0" gives
    // R.layout.fragment_manual_entry, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids follow InnerBrLookup's numbering from 0 to 7, so 6 gives "viewModel". Any id outside
    // that range yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fourteen mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.managers.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    result.add(new com.p97.walletui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Eight names in character-code order, keyed 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "funding");
      sKeys.put(2, "loyaltyCardId");
      sKeys.put(3, "phoneNumber");
      sKeys.put(4, "state");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_camera_reading_0", com.p97.ui.fleetexppayflows.R.layout.fragment_camera_reading);
      sKeys.put("layout/fragment_manual_entry_0", com.p97.ui.fleetexppayflows.R.layout.fragment_manual_entry);
    }
  }
}
