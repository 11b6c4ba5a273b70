/*
 * Abstract binding for the survey fragment layout. It holds the six views that have ids as final
 * fields, plus two bindable variables, the fragment and its SurveyViewModel, which concrete
 * subclasses set through the abstract setters. There are two ways to get an instance: inflate
 * creates a new tree from R.layout.fragment_survey, and bind wraps a tree already inflated from
 * that layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.p97.ui.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.survey.R;
import com.p97.ui.survey.SurveyFragment;
import com.p97.ui.survey.SurveyViewModel;

public abstract class FragmentSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Written only by the subclass setters; getView and getViewModel return the last value set, or
   * null before any.
   */
  @Bindable
  protected SurveyFragment mView;

  @Bindable
  protected SurveyViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the fields stay tied to the single tree
   * this binding was made for.
   */
  protected FragmentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, Button buttonNext, ImageView imgIcon, LinearLayout llQuestions, MaterialToolbar materialtoolbar, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.imgIcon = imgIcon;
    this.llQuestions = llQuestions;
    this.materialtoolbar = materialtoolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  public abstract void setView(@Nullable SurveyFragment view);

  @Nullable
  public SurveyFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

  @Nullable
  public SurveyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params; when attachToRoot is true the new tree is also added to it.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; both inflate paths end in inflateInternal with the
   * same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view must come from fragment_survey for the
   * cast to this type to hold.
   */
  public static FragmentSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSurveyBinding)bind(component, view, R.layout.fragment_survey);
  }
}
