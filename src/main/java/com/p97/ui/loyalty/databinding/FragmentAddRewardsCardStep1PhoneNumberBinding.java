/*
 * Holds typed references to the views of the add-rewards-card phone number layout and to the view
 * model bound to them, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. The non-deprecated inflate and bind forms pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts hand the same layout
 * resource to the ViewDataBinding base class. The constructor only stores the views it is given;
 * the concrete subclass decides which view fills which field and implements setViewModel.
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
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber.AddRewardsCardStep1PhoneNumberViewModel;

public abstract class FragmentAddRewardsCardStep1PhoneNumberBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel returns it
   * as is, so it is null until a view model is set.
   */
  @Bindable
  protected AddRewardsCardStep1PhoneNumberViewModel mViewModel;
  public final AppBarLayout appbarlayout;

  public final Button btnNext;

  public final NestedScrollView container;

  public final TextInputEditText inputLastName;

  public final TextInputLayout inputLayoutLastName;

  public final TextInputLayout inputLayoutPhoneNumber;

  public final TextInputLayout inputLayoutPin;

  public final TextInputEditText inputPhoneNumber;

  public final TextInputEditText inputPin;

  public final MaterialToolbar materialtoolbar;

  public final LinearProgressIndicator progressbar;

  public final FrameLayout snackbarContainer;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 8, one per LiveData it watches.
   */
  protected FragmentAddRewardsCardStep1PhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnNext, NestedScrollView container,
      TextInputEditText inputLastName, TextInputLayout inputLayoutLastName,
      TextInputLayout inputLayoutPhoneNumber, TextInputLayout inputLayoutPin,
      TextInputEditText inputPhoneNumber, TextInputEditText inputPin, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLastName = inputLastName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPin = inputPin;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Implementations must store the view model and mark the binding dirty so the views are
   * refreshed from it.
   */
  public abstract void setViewModel(@Nullable AddRewardsCardStep1PhoneNumberViewModel viewModel);

  @Nullable
  public AddRewardsCardStep1PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated overload with the default component, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; a null root with false returns a
    // detached view tree.
    return ViewDataBinding.<FragmentAddRewardsCardStep1PhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root is not attached and the caller
    // must add it to a parent.
    return ViewDataBinding.<FragmentAddRewardsCardStep1PhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding bind(@NonNull View view) {
    // Resolves to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1PhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base class bind returns a plain ViewDataBinding for the given
    // layout.
    return (FragmentAddRewardsCardStep1PhoneNumberBinding)bind(component, view, R.layout.fragment_add_rewards_card_step1_phone_number);
  }
}
