/*
 * Holds typed references to the twelve views of the fragment_fis_sign_in layout, covering the user
 * name and password inputs with their layouts, the login, register and two forgot buttons, the
 * progress bar, the scroll container and the app bar with its toolbar, plus the FisSignInViewModel
 * bound to them. Static factories inflate that layout or bind to a view already inflated from it,
 * each ending in one call into ViewDataBinding that names this layout. The overloads without a
 * component pass DataBindingUtil's default component, and the concrete subclass supplies
 * setViewModel.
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
public abstract class FragmentFisSignInBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnForgotPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnForgotUserId;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRegister;

  /**
   * Container and the two edit texts have ids but no binding expressions; the Impl maps them to
   * slots 11, 12 and 13, after the expression-bound views.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutUserName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputUserName;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @Bindable
  protected com.p97.ui.fis.account.signin.FisSignInViewModel mViewModel;

  /**
   * The Impl passes 3 for _localFieldCount, one slot each for the user name error, the password
   * error and the loading flag. Views arrive in this parameter order, not in the order of their
   * binding slots.
   */
  protected FragmentFisSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnForgotPassword,
      com.google.android.material.button.MaterialButton btnForgotUserId,
      com.google.android.material.button.MaterialButton btnLogin,
      com.google.android.material.button.MaterialButton btnRegister,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputLayout inputLayoutPassword,
      com.google.android.material.textfield.TextInputLayout inputLayoutUserName,
      com.google.android.material.textfield.TextInputEditText inputPassword,
      com.google.android.material.textfield.TextInputEditText inputUserName,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnForgotPassword = btnForgotPassword;
    this.btnForgotUserId = btnForgotUserId;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.container = container;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.inputPassword = inputPassword;
    this.inputUserName = inputUserName;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Abstract so the concrete binding can mark the model dirty and schedule a rebind; null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.fis.account.signin.FisSignInViewModel viewModel);

  @Nullable
  public com.p97.ui.fis.account.signin.FisSignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFisSignInBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFisSignInBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_sign_in, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_fis_sign_in, using the default component.
   */
  public static FragmentFisSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFisSignInBinding) bind(component, view, R.layout.fragment_fis_sign_in);
  }
}
