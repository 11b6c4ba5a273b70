/*
 * Holds typed references to every view of the step-five enrollment layout and to the view model
 * bound to it, and builds itself either by inflating that layout or by binding a view that already
 * exists. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and pass it to the overloads that take one, which give the fixed layout id to
 * ViewDataBinding. A subclass must implement setViewModel, and getViewModel returns whatever
 * mViewModel holds.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel;

public abstract class FragmentEnrollRewardsCardStep5Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputAnswer1;

  @NonNull
  public final TextInputEditText inputAnswer2;

  @NonNull
  public final TextInputLayout inputLayoutAnswer1;

  @NonNull
  public final TextInputLayout inputLayoutAnswer2;

  @NonNull
  public final ImageView ivQuestion1Arrow;

  @NonNull
  public final ImageView ivQuestion2Arrow;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvSelectQuestion1;

  @NonNull
  public final TextView tvSelectQuestion2;

  @Bindable
  protected EnrollRewardsCardStep5ViewModel mViewModel;

  protected FragmentEnrollRewardsCardStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnNext, NestedScrollView container,
      TextInputEditText inputAnswer1, TextInputEditText inputAnswer2,
      TextInputLayout inputLayoutAnswer1, TextInputLayout inputLayoutAnswer2,
      ImageView ivQuestion1Arrow, ImageView ivQuestion2Arrow, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, FrameLayout snackbarContainer, TextView tvQuestion1,
      TextView tvQuestion2, TextView tvSelectQuestion1, TextView tvSelectQuestion2) {
    // The base class receives the component, the root view and the count of locally observed
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputAnswer1 = inputAnswer1;
    this.inputAnswer2 = inputAnswer2;
    this.inputLayoutAnswer1 = inputLayoutAnswer1;
    this.inputLayoutAnswer2 = inputLayoutAnswer2;
    this.ivQuestion1Arrow = ivQuestion1Arrow;
    this.ivQuestion2Arrow = ivQuestion2Arrow;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvSelectQuestion1 = tvSelectQuestion1;
    this.tvSelectQuestion2 = tvSelectQuestion2;
  }

  /**
   * Declared abstract, so the subclass decides how a model, or null as the annotation allows, is
   * applied to the bound views.
   */
  public abstract void setViewModel(@Nullable EnrollRewardsCardStep5ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, which lets them avoid the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the inflated hierarchy always matches this class's view
    // fields; with attachToRoot true the new view is also added to root.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep5Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep5Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step5, null, false, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id along with the view and casts the result, so the view should be the
    // root of this same layout.
    return (FragmentEnrollRewardsCardStep5Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step5);
  }
}
