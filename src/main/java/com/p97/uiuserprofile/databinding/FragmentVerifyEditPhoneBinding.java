/*
 * Gives the phone verification code screen typed access to its buttons, code input, toolbar and
 * progress bar, plus a bindable SmsVerificationViewModel. A subclass passes in the mapped views
 * and implements setViewModel, while getViewModel returns the stored model. Static inflate and
 * bind build or attach that subclass for R.layout.fragment_verify_edit_phone, the overloads
 * without a component passing the default one.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.SmsVerificationViewModel;

public abstract class FragmentVerifyEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @Bindable
  protected SmsVerificationViewModel mViewModel;

  /**
   * Both buttons share a type, so the order buttonNext then buttonResend must match what the
   * subclass passes, or the two fields swap without any error.
   */
  protected FragmentVerifyEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, MaterialButton buttonResend, TextInputLayout inputLayoutVerificationCode, TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable SmsVerificationViewModel viewModel);

  @Nullable
  public SmsVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentVerifyEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_edit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns the root view detached, for callers that add it themselves.
    return ViewDataBinding.<FragmentVerifyEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_edit_phone, null, false, component);
  }

  public static FragmentVerifyEditPhoneBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_verify_edit_phone yields this binding type, since bind
    // selects the class by that layout id.
    return (FragmentVerifyEditPhoneBinding)bind(component, view, R.layout.fragment_verify_edit_phone);
  }
}
