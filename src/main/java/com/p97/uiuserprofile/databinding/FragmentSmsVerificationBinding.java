/*
 * Declares the abstract binding for the SMS-verification layout: public final references to its
 * views, a bindable view-model field, and static factories that inflate or bind that layout. The
 * factories pass R.layout.fragment_sms_verification to the ViewDataBinding helpers and cast the
 * result to this type. The concrete subclass supplies setViewModel and the update logic.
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
import com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel;

public abstract class FragmentSmsVerificationBinding extends ViewDataBinding {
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

  @Bindable
  protected SmsVerificationViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots, one per LiveData or observable the
   * concrete binding watches.
   */
  protected FragmentSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonNext, Button buttonResend, NestedScrollView container,
      TextInputLayout inputLayoutVerificationCode, TextInputEditText inputVerificationCode,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar,
      MaterialTextView tvDescription) {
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

  /**
   * getViewModel only returns mViewModel, so an implementation must assign that field for the
   * getter to reflect the new model.
   */
  public abstract void setViewModel(@Nullable SmsVerificationViewModel viewModel);

  @Nullable
  public SmsVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is created with root's layout parameters but not added to
    // root.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root element of the layout are not
    // applied.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, null, false, component);
  }

  @NonNull
  public static FragmentSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from R.layout.fragment_sms_verification.
    return (FragmentSmsVerificationBinding)bind(component, view, R.layout.fragment_sms_verification);
  }
}
