/*
 * Exposes the views of the rating_question_item layout as typed fields: the question text, a
 * RatingView and the supporting text. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an already
 * inflated view. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * instance returned is the concrete subclass for the layout.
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

import com.p97.components.RatingView;
import com.p97.ui.survey.R;

public abstract class RatingQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView supportingText;

  /**
   * The subclass passes in views it has already looked up, so callers use these final fields
   * instead of findViewById.
   */
  protected RatingQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionText, RatingView ratingView, TextView supportingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.ratingView = ratingView;
    this.supportingText = supportingText;
  }

  @NonNull
  public static RatingQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingQuestionItemBinding>inflateInternal(inflater, R.layout.rating_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static RatingQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_* attributes stay unapplied until
    // the view is added somewhere.
    return ViewDataBinding.<RatingQuestionItemBinding>inflateInternal(inflater, R.layout.rating_question_item, null, false, component);
  }

  public static RatingQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rating_question_item.
    return (RatingQuestionItemBinding)bind(component, view, R.layout.rating_question_item);
  }
}
