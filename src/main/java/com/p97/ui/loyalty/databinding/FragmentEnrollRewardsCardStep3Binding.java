/*
 * Declares the typed binding for the step-3 enrollment layout: one public final field per bound or
 * id-carrying view, a bindable view-model reference, and factory methods that inflate or bind that
 * layout. Subclasses supply setViewModel and the view updates. The factories route through
 * ViewDataBinding, which produces the binding for this layout id, and return it as this type.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel;

public abstract class FragmentEnrollRewardsCardStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputAddress2;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  /**
   * The state field is an autocomplete text view, unlike the plain edit texts used for the other
   * address inputs.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputState;

  @NonNull
  public final TextInputEditText inputZipCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Read back through getViewModel; null until a model has been assigned.
   */
  @Bindable
  protected EnrollRewardsCardStep3ViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected FragmentEnrollRewardsCardStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnNext,
      NestedScrollView container, TextInputEditText inputAddress, TextInputEditText inputAddress2,
      TextInputEditText inputCity, TextInputLayout inputLayoutAddress,
      TextInputLayout inputLayoutAddress2, TextInputLayout inputLayoutCity,
      TextInputLayout inputLayoutState, TextInputLayout inputLayoutZipCode,
      MaterialAutoCompleteTextView inputState, TextInputEditText inputZipCode,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressBar,
      FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setViewModel(@Nullable EnrollRewardsCardStep3ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step-3 layout and returns its binding, typed here by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step3, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step3, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, again using the default component.
   */
  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given the layout id to find the matching binding, and the cast holds
    // only if the view really came from this layout.
    return (FragmentEnrollRewardsCardStep3Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step3);
  }
}
