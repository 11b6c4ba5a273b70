/*
 * Maps this module's two data-bound layouts to their binding classes and chains to the mappers of
 * twelve dependency modules. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then selects and verifies the binding class.
 * getLayoutId runs the reverse path from tag to resource id, and convertBrIdToString turns a local
 * variable id back into its name.
 */
package com.p97.uigdpr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uigdpr.databinding.FragmentGdprCompleteBindingImpl;
import com.p97.uigdpr.databinding.FragmentGdprInputCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTGDPRCOMPLETE = 1;

  private static final int LAYOUT_FRAGMENTGDPRINPUTCODE = 2;

  /**
   * Keyed by layout resource id. SparseIntArray.get yields 0 for an absent key, which is why the
   * local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr_complete, LAYOUT_FRAGMENTGDPRCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr_input_code, LAYOUT_FRAGMENTGDPRINPUTCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero code means the layout is not one of this module's two, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGDPRCOMPLETE: {
          // The tag must match exactly, including the _0 suffix. The right layout with any other
          // tag throws instead of returning null.
          if ("layout/fragment_gdpr_complete_0".equals(tag)) {
            return new FragmentGdprCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPRINPUTCODE: {
          if ("layout/fragment_gdpr_input_code_0".equals(tag)) {
            return new FragmentGdprInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_input_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For a multi-root layout only the first view's tag is checked. Neither of this module's
    // layouts gets a binding here, so every path ends in null.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.gdpr.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.managers.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * This numbering is separate from BR's: insets is 1 here but 14 in BR, so
   * convertBrIdToString(14) returns null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "insets");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_gdpr_complete_0", R.layout.fragment_gdpr_complete);
      sKeys.put("layout/fragment_gdpr_input_code_0", R.layout.fragment_gdpr_input_code);
    }
  }
}
