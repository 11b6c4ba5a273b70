/*
 * Exposes the views of the multiple_choice_question_item layout as typed fields: a LinearLayout
 * for the choices plus the question and supporting text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object handed back is the concrete subclass for the
 * layout, not this abstract type.
 */
package com.p97.ui.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.survey.R;

public abstract class MultipleChoiceQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView supportingText;

  /**
   * The views arrive already resolved from the inflated hierarchy, so these final fields are set
   * once and never change.
   */
  protected MultipleChoiceQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkboxContainer, TextView questionText,
      TextView supportingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxContainer = checkboxContainer;
    this.questionText = questionText;
    this.supportingText = supportingText;
  }

  @NonNull
  public static MultipleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleChoiceQuestionItemBinding>inflateInternal(inflater, R.layout.multiple_choice_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_* attributes are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<MultipleChoiceQuestionItemBinding>inflateInternal(inflater, R.layout.multiple_choice_question_item, null, false, component);
  }

  public static MultipleChoiceQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleChoiceQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from multiple_choice_question_item.
    return (MultipleChoiceQuestionItemBinding)bind(component, view, R.layout.multiple_choice_question_item);
  }
}
