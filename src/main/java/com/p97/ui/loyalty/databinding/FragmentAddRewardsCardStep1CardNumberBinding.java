/*
 * Declares the views and the two bindable variables of the step-1 card number layout, and leaves
 * setView and setViewModel to the subclass that tracks changes. The static inflate and bind
 * factories all lead to ViewDataBinding.inflateInternal or bind with the
 * fragment_add_rewards_card_step1_card_number layout. When no component is passed, they use
 * DataBindingUtil's default component.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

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
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberFragment;
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel;

/**
 * The public final view fields are set once by the constructor, so callers can reach views such as
 * inputCardNumber directly without looking them up.
 */
public abstract class FragmentAddRewardsCardStep1CardNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @Bindable
  protected AddRewardsCardStep1CardNumberFragment mView;

  /**
   * Bindable view-model property; the subclass writes it in setViewModel and decides what gets
   * rebound.
   */
  @Bindable
  protected AddRewardsCardStep1CardNumberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses; it is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentAddRewardsCardStep1CardNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnNext, NestedScrollView container,
      TextInputEditText inputCardNumber, TextInputLayout inputLayoutCardNumber,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar,
      FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setView(@Nullable AddRewardsCardStep1CardNumberFragment view);

  @Nullable
  public AddRewardsCardStep1CardNumberFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddRewardsCardStep1CardNumberViewModel viewModel);

  @Nullable
  public AddRewardsCardStep1CardNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root; when attachToRoot is false, root only supplies the layout
   * parameters.
   */
  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep1CardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_card_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep1CardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_card_number, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddRewardsCardStep1CardNumberBinding)bind(component, view, R.layout.fragment_add_rewards_card_step1_card_number);
  }
}
