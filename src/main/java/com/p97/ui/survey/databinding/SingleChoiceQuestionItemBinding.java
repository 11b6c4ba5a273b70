/*
 * Exposes the views of the single_choice_question_item layout as typed fields: the question text,
 * a RadioGroup and the supporting text. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, while the bind overloads attach a binding
 * to a view that is already inflated. Overloads missing a component argument use
 * DataBindingUtil.getDefaultComponent(). What comes back is the concrete subclass for the layout.
 */
package com.p97.ui.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.survey.R;

public abstract class SingleChoiceQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  /**
   * RadioGroup keeps at most one of its RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView supportingText;

  /**
   * Views are resolved before this runs and stored in final fields, fixed for the life of the
   * binding.
   */
  protected SingleChoiceQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView questionText, RadioGroup radioGroup,
      TextView supportingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.radioGroup = radioGroup;
    this.supportingText = supportingText;
  }

  @NonNull
  public static SingleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends layout parameters and does not
    // receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleChoiceQuestionItemBinding>inflateInternal(inflater, R.layout.single_choice_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are ignored until the caller attaches
    // the view.
    return ViewDataBinding.<SingleChoiceQuestionItemBinding>inflateInternal(inflater, R.layout.single_choice_question_item, null, false, component);
  }

  public static SingleChoiceQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChoiceQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from single_choice_question_item.
    return (SingleChoiceQuestionItemBinding)bind(component, view, R.layout.single_choice_question_item);
  }
}
