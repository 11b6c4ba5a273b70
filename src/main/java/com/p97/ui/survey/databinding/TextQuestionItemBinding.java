/*
 * Exposes the views of the text_question_item layout as typed fields: the text input field, its
 * TextInputLayout and the question text. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view inflated
 * earlier. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * TextQuestionItemBindingImpl is the concrete class that fills these fields.
 */
package com.p97.ui.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.survey.R;

public abstract class TextQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final TextView questionText;

  /**
   * Argument order is answerInput, answerInputLayout, questionText; TextQuestionItemBindingImpl
   * passes array slots 3, 2 and 1 in that order.
   */
  protected TextQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText answerInput, TextInputLayout answerInputLayout, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInput = answerInput;
    this.answerInputLayout = answerInputLayout;
    this.questionText = questionText;
  }

  @NonNull
  public static TextQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root supplies only layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextQuestionItemBinding>inflateInternal(inflater, R.layout.text_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_* attributes take effect only once the view is
    // added to one.
    return ViewDataBinding.<TextQuestionItemBinding>inflateInternal(inflater, R.layout.text_question_item, null, false, component);
  }

  public static TextQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose hierarchy came from text_question_item.
    return (TextQuestionItemBinding)bind(component, view, R.layout.text_question_item);
  }
}
