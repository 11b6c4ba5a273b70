/*
 * Maps this module's two layouts to their binding classes and converts between tags, layout ids
 * and variable ids. A layout id is first mapped to a local constant, and the root view's tag then
 * chooses the binding class. Layouts this mapper does not know give null. collectDependencies
 * lists four other mappers for lookups this one cannot answer.
 */
package com.p97.ui.languages;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.languages.databinding.FragmentLanguageBindingImpl;
import com.p97.ui.languages.databinding.ListitemLanguageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLANGUAGE = 1;

  private static final int LAYOUT_LISTITEMLANGUAGE = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why the local constants start at 1:
   * a result of 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_language, LAYOUT_LISTITEMLANGUAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must match the layout's "_0" string exactly. A null tag throws RuntimeException,
      // and a tag that does not match throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANGUAGE: {
          if ("layout/listitem_language_0".equals(tag)) {
            return new ListitemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. The switch below has no cases, so a known layout still
    // falls through to null, and a null first tag still throws.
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
    // A null tag, or a tag not in the table, gives 0, meaning the layout is unknown.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder is initialised on its first use, so each table is built when it is
   * first looked up, not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // These pairs must stay the same as the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(8, "clickListener");
      sKeys.put(16, "isLast");
      sKeys.put(17, "isSelected");
      sKeys.put(45, "value");
      sKeys.put(46, "view");
      sKeys.put(47, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_language_0", com.p97.ui.languages.R.layout.fragment_language);
      sKeys.put("layout/listitem_language_0", com.p97.ui.languages.R.layout.listitem_language);
    }
  }
}
