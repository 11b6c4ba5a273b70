/*
 * Builds a typed holder for the fourth step of the rewards-card enrolment screen. It keeps final
 * references to the app bar, toolbar, email and phone inputs, next button, progress bar, and the
 * scroll and snackbar containers, together with the current view model. A concrete subclass
 * supplies setViewModel and the logic that pushes values into these views. Callers get an instance
 * only through the static inflate and bind factories, which all resolve to the same layout
 * resource and use either the library's default binding component or one passed in.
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
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep4ViewModel;

/**
 * Abstract so the concrete subclass decides how each view model property reaches these views;
 * every view field is assigned once in the constructor and not changed afterwards.
 */
public abstract class FragmentEnrollRewardsCardStep4Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Current view model; null until setViewModel stores one, and getViewModel only returns this
   * field.
   */
  @Bindable
  protected EnrollRewardsCardStep4ViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in this fixed argument order;
   * _localFieldCount tells the base class how many observed-data slots to reserve.
   */
  protected FragmentEnrollRewardsCardStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnNext, NestedScrollView container,
      TextInputEditText inputEmail, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPhoneNumber,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressBar,
      FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setViewModel(@Nullable EnrollRewardsCardStep4ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep4ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep4Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep4Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step4, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the base bind
   * call with the layout id yields the binding, cast to this type.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardStep4Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step4);
  }
}
