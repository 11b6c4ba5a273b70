/*
 * Declares typed fields for the three id-bearing views of multiline_text_question_item, plus the
 * inflate and bind entry points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component.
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

public abstract class MultilineTextQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final TextInputLayout answerInputLayout;

  @NonNull
  public final TextView questionText;

  /**
   * _localFieldCount is the number of observed fields the subclass will register.
   * MultilineTextQuestionItemBindingImpl passes 0.
   */
  protected MultilineTextQuestionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText answerInput, TextInputLayout answerInputLayout,
      TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInput = answerInput;
    this.answerInputLayout = answerInputLayout;
    this.questionText = questionText;
  }

  @NonNull
  public static MultilineTextQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The view is not attached, and the root is left for the caller to
    // add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultilineTextQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultilineTextQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated view has a parent to join.
    return ViewDataBinding.<MultilineTextQuestionItemBinding>inflateInternal(inflater, R.layout.multiline_text_question_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultilineTextQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultilineTextQuestionItemBinding>inflateInternal(inflater, R.layout.multiline_text_question_item, null, false, component);
  }

  /**
   * The view must be the layout's root carrying the tag "layout/multiline_text_question_item_0".
   * DataBinderMapperImpl throws for a null tag or any other tag string.
   */
  public static MultilineTextQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultilineTextQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning MultilineTextQuestionItemBindingImpl for this layout
    // id. An unknown id would yield null rather than a wrong type.
    return (MultilineTextQuestionItemBinding)bind(component, view, R.layout.multiline_text_question_item);
  }
}
