/*
 * Declares the view fields and view-model slot for the step 5 forgot-password layout, along with
 * the static entry points that inflate or bind it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_fis_forgot_password_step5 and
 * casts the result to this type. The concrete subclass fills the fields through the protected
 * constructor and implements setViewModel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fis.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFisForgotPasswordStep5Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPassword;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @Bindable
  protected com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel mViewModel;

  /**
   * Stores the views the subclass pulled from its bindings array; _localFieldCount is the number
   * of observable slots the subclass registers, which is 3 in
   * FragmentFisForgotPasswordStep5BindingImpl.
   */
  protected FragmentFisForgotPasswordStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputConfirmPassword,
      com.google.android.material.textfield.TextInputLayout inputLayoutConfirmPassword,
      com.google.android.material.textfield.TextInputLayout inputLayoutPassword,
      com.google.android.material.textfield.TextInputEditText inputPassword,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep5ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as parent; when attachToRoot is false, root only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static FragmentFisForgotPasswordStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFisForgotPasswordStep5Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_password_step5, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no parent layout params until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentFisForgotPasswordStep5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFisForgotPasswordStep5Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_password_step5, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentFisForgotPasswordStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisForgotPasswordStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFisForgotPasswordStep5Binding) bind(component, view,
        R.layout.fragment_fis_forgot_password_step5);
  }
}
