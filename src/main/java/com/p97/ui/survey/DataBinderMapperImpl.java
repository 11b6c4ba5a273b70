/*
 * Maps a layout resource id to the binding class for this module's six survey layouts.
 * getDataBinder turns the layout id into a private index through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag string and only then constructs the matching binding. getLayoutId runs the
 * reverse path, from tag string to layout id, through InnerLayoutIdLookup. Both tables and the tag
 * literals in the switch must stay in step. collectDependencies hands back the mappers of nine
 * other modules so they can be consulted as well.
 */
package com.p97.ui.survey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.survey.databinding.FragmentSurveyBindingImpl;
import com.p97.ui.survey.databinding.MultilineTextQuestionItemBindingImpl;
import com.p97.ui.survey.databinding.MultipleChoiceQuestionItemBindingImpl;
import com.p97.ui.survey.databinding.RatingQuestionItemBindingImpl;
import com.p97.ui.survey.databinding.SingleChoiceQuestionItemBindingImpl;
import com.p97.ui.survey.databinding.TextQuestionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * lets 0 mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTSURVEY = 1;

  private static final int LAYOUT_MULTILINETEXTQUESTIONITEM = 2;

  private static final int LAYOUT_MULTIPLECHOICEQUESTIONITEM = 3;

  private static final int LAYOUT_RATINGQUESTIONITEM = 4;

  private static final int LAYOUT_SINGLECHOICEQUESTIONITEM = 5;

  private static final int LAYOUT_TEXTQUESTIONITEM = 6;

  /**
   * The table is sized for its six entries. It is keyed by R.layout id and holds the LAYOUT_*
   * index that the switch in getDataBinder dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.survey.R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.survey.R.layout.multiline_text_question_item, LAYOUT_MULTILINETEXTQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.survey.R.layout.multiple_choice_question_item, LAYOUT_MULTIPLECHOICEQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.survey.R.layout.rating_question_item, LAYOUT_RATINGQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.survey.R.layout.single_choice_question_item, LAYOUT_SINGLECHOICEQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.survey.R.layout.text_question_item, LAYOUT_TEXTQUESTIONITEM);
  }

  /**
   * Builds the binding for a single-root layout. The result is null when the layout id is not in
   * the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id looks up as 0, skips the whole block and returns null, so this mapper
    // never throws for layouts it does not own.
    if(localizedLayoutId > 0) {
      // A known layout must carry a root tag. A missing tag is reported with RuntimeException
      // before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSURVEY: {
          // The tag is compared by equals against one exact literal. Any other string, for example
          // one ending in _1, throws IllegalArgumentException rather than binding a class to a
          // mismatched view.
          if ("layout/fragment_survey_0".equals(tag)) {
            return new FragmentSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTILINETEXTQUESTIONITEM: {
          if ("layout/multiline_text_question_item_0".equals(tag)) {
            return new MultilineTextQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiline_text_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLECHOICEQUESTIONITEM: {
          if ("layout/multiple_choice_question_item_0".equals(tag)) {
            return new MultipleChoiceQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_choice_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGQUESTIONITEM: {
          if ("layout/rating_question_item_0".equals(tag)) {
            return new RatingQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECHOICEQUESTIONITEM: {
          if ("layout/single_choice_question_item_0".equals(tag)) {
            return new SingleChoiceQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_choice_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTQUESTIONITEM: {
          if ("layout/text_question_item_0".equals(tag)) {
            return new TextQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_question_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout this overload builds nothing. After the first view's tag is checked
    // for null, every path returns null.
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
    // A null tag gives 0, the same result as a tag with no entry in the table.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is filled only when the class
    // is first used here, not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only 0, 1 and 2 produce a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.survey.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. It is filled on first use, like
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal the tag literal
   * that getDataBinder accepts for the same layout, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_survey_0", com.p97.ui.survey.R.layout.fragment_survey);
      sKeys.put("layout/multiline_text_question_item_0", com.p97.ui.survey.R.layout.multiline_text_question_item);
      sKeys.put("layout/multiple_choice_question_item_0", com.p97.ui.survey.R.layout.multiple_choice_question_item);
      sKeys.put("layout/rating_question_item_0", com.p97.ui.survey.R.layout.rating_question_item);
      sKeys.put("layout/single_choice_question_item_0", com.p97.ui.survey.R.layout.single_choice_question_item);
      sKeys.put("layout/text_question_item_0", com.p97.ui.survey.R.layout.text_question_item);
    }
  }
}
