/*
 * Holds direct references to the views of the confirm-email-code screen and to the
 * ConfirmEmailCodeViewModel the layout binds to. Those views are the toolbar, the verification
 * code input and its layout, the description text, the resend and next buttons and the progress
 * bar. An instance comes from the static inflate or bind factories, which all route through
 * ViewDataBinding with R.layout.fragment_confirm_email_code. They either inflate that layout or
 * wrap an existing view of it. setViewModel is abstract, so a concrete subclass supplies how the
 * view model reaches the views.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.google.android.material.textview.MaterialTextView;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeViewModel;

/**
 * Abstract because the constructor is protected and setViewModel has no body; callers use the
 * public final fields for typed access to the views.
 */
public abstract class FragmentConfirmEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Written by the subclass's setViewModel and read through getViewModel; it may be null.
   */
  @Bindable
    protected ConfirmEmailCodeViewModel mViewModel;

  /**
   * The view arguments must be passed in the order declared; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable slots the subclass watches.
   */
  protected FragmentConfirmEmailCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button buttonNext, Button buttonResend,
      NestedScrollView container, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
  }

  @NonNull

  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload: root provides layout parameters, and attachToRoot decides
    // whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass their own binding component; the non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<FragmentConfirmEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_confirm_email_code, root, attachToRoot, component);
  }

  @NonNull

  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_confirm_email_code, null, false, component);
  }

  @NonNull
  public static FragmentConfirmEmailCodeBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating; for the cast below to hold, the view must come
    // from fragment_confirm_email_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmEmailCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfirmEmailCodeBinding)bind(component, view, R.layout.fragment_confirm_email_code);
  }

  @Nullable
  public ConfirmEmailCodeViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was set.
    return mViewModel;
  }

  /**
   * Sets the variable with name <code>viewModel</code> to <code>viewModel</code>
   * @param viewModel - the ViewModel variable to set, possibly null
   */
  public abstract void setViewModel(@Nullable ConfirmEmailCodeViewModel viewModel);
}
