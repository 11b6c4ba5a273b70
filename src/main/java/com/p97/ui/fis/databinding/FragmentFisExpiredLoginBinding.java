/*
 * Typed holder for the views of the fragment_fis_expired_login layout: app bar, toolbar, scroll
 * container, a password field with its input layout, next and forgot-password buttons, and a
 * progress indicator. It also holds the FisExpiredLoginViewModel the layout reads. The concrete
 * binding implements setViewModel and performs the updates. The static inflate and bind factories
 * end in ViewDataBinding.inflateInternal or bind with this layout id, supplying
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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
public abstract class FragmentFisExpiredLoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnForgotPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * Reached through its id rather than a binding tag; the binding writes nothing into it.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;

  /**
   * Also located by id. The binding sets no value on it, so the entered text is read from the view
   * directly.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPassword;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @Bindable
  protected com.p97.ui.fis.expired.FisExpiredLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the implementation
   * passes 2.
   */
  protected FragmentFisExpiredLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnForgotPassword,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputLayout inputLayoutPassword,
      com.google.android.material.textfield.TextInputEditText inputPassword,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnForgotPassword = btnForgotPassword;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind of the error text and
   * loading state.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.fis.expired.FisExpiredLoginViewModel viewModel);

  @Nullable
  public com.p97.ui.fis.expired.FisExpiredLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Narrowing cast; a binding for a different layout would throw ClassCastException.
    return (FragmentFisExpiredLoginBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_expired_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisExpiredLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return (FragmentFisExpiredLoginBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_expired_login, null, false, component);
  }

  public static FragmentFisExpiredLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisExpiredLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of fragment_fis_expired_login for the cast to succeed.
    return (FragmentFisExpiredLoginBinding) bind(component, view, R.layout.fragment_fis_expired_login);
  }
}
