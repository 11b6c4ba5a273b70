/*
 * Holds typed references to the views of the email-and-password login layout, plus two bindable
 * variables that a subclass turns into view updates: a LoginFragment and a LoginViewModel. Callers
 * get an instance in one of two ways: an inflate overload builds the view tree from
 * R.layout.fragment_p97id_login, or bind attaches to a tree already inflated from that layout.
 * They then supply the variables through setView and setViewModel. The getters return whatever was
 * last set, and null before any call.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.login.LoginFragment;
import com.p97.authui.p97identity.login.LoginViewModel;

/**
 * Abstract so the subclass supplies setView and setViewModel, which must both store the value and
 * schedule a rebind; the view fields are final and filled exactly once by the constructor.
 */
public abstract class FragmentP97idLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonSigninByPhone;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageviewFingerprint;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final RelativeLayout relativelayoutEnableBiometrics;

  @NonNull
  public final MaterialSwitch switchEnableBiometrics;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final MaterialTextView textviewBiometricsDescription;

  /**
   * Read by the subclass during binding passes and click handling; stays null until setView is
   * called, so code reading it must allow for null.
   */
  @Bindable
  protected LoginFragment mView;

  /**
   * Source of every observed value on the screen; null until setViewModel is called, in which case
   * the subclass falls back to default values.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree, so nothing is looked up here.
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentP97idLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonForgotPassword, Button buttonNext,
      Button buttonSigninByPhone, NestedScrollView container, TextInputEditText edittextEmail,
      TextInputEditText edittextPassword, ImageView imageviewFingerprint,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar,
      RelativeLayout relativelayoutEnableBiometrics, MaterialSwitch switchEnableBiometrics,
      TextInputLayout textinputlayoutEmail, TextInputLayout textinputlayoutPassword,
      MaterialTextView textviewBiometricsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.buttonSigninByPhone = buttonSigninByPhone;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.imageviewFingerprint = imageviewFingerprint;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
  }

  public abstract void setView(@Nullable LoginFragment view);

  @Nullable
  public LoginFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so the result equals calling
    // the deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding construction happen in one step, so the returned object already holds
    // every view reference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_p97id_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned tree is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_p97id_login, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_p97id_login; the cast in the
   * overload below relies on that.
   */
  @NonNull
  public static FragmentP97idLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentP97idLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells bind which binding type to construct, and the cast relies on
    // that id mapping to this class.
    return (FragmentP97idLoginBinding)bind(component, view, R.layout.fragment_p97id_login);
  }
}
