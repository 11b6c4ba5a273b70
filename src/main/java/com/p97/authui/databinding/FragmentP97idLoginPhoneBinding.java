/*
 * Holds typed references to the views of the phone-number login layout, including the country-code
 * dropdown and the phone number input. It also holds two bindable variables, a LoginPhoneFragment
 * and a LoginViewModel, which a subclass turns into view updates. Instances come from the inflate
 * overloads, which inflate R.layout.fragment_p97id_login_phone, or from bind on a tree already
 * inflated from that layout. It takes the same LoginViewModel type as FragmentP97idLoginBinding,
 * so both screens can work from one view model class.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.login.LoginPhoneFragment;
import com.p97.authui.p97identity.login.LoginViewModel;

/**
 * Abstract so a subclass supplies setView and setViewModel, which must store the value and
 * schedule a rebind; the view fields are final and set once.
 */
public abstract class FragmentP97idLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonSignInByEmail;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageviewFingerprint;

  /**
   * The dropdown is a MaterialAutoCompleteTextView held inside inputLayoutCountryCode. Code that
   * changes the country selection works on this field, while errors or hints go on the layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputCountryCode;

  @NonNull
  public final TextInputLayout inputLayoutCountryCode;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  /**
   * Phone number entry, wrapped by inputLayoutPhoneNumber; the password keeps its own
   * edittextPassword and textinputlayoutPassword pair.
   */
  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final RelativeLayout relativelayoutEnableBiometrics;

  @NonNull
  public final MaterialSwitch switchEnableBiometrics;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final MaterialTextView textviewBiometricsDescription;

  /**
   * Stays null until setView is called; any handler that calls back into the fragment must allow
   * for that.
   */
  @Bindable
  protected LoginPhoneFragment mView;

  /**
   * Null until setViewModel is called; observed values then fall back to the subclass defaults.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated tree, in this parameter order;
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected FragmentP97idLoginPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button buttonForgotPassword,
      Button buttonNext, Button buttonSignInByEmail, NestedScrollView container,
      TextInputEditText edittextPassword, ImageView imageviewFingerprint,
      MaterialAutoCompleteTextView inputCountryCode, TextInputLayout inputLayoutCountryCode,
      TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPhoneNumber,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar,
      RelativeLayout relativelayoutEnableBiometrics, MaterialSwitch switchEnableBiometrics,
      TextInputLayout textinputlayoutPassword, MaterialTextView textviewBiometricsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.buttonSignInByEmail = buttonSignInByEmail;
    this.container = container;
    this.edittextPassword = edittextPassword;
    this.imageviewFingerprint = imageviewFingerprint;
    this.inputCountryCode = inputCountryCode;
    this.inputLayoutCountryCode = inputLayoutCountryCode;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
  }

  /**
   * The parameter type is LoginPhoneFragment, not LoginFragment, so the email screen's fragment
   * cannot be set here.
   */
  public abstract void setView(@Nullable LoginPhoneFragment view);

  @Nullable
  public LoginPhoneFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload called with that
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and the binding together, so all view references are filled on return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_p97id_login_phone, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_p97id_login_phone, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_p97id_login_phone.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentP97idLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to construct, and the cast relies on that id
    // mapping to this class.
    return (FragmentP97idLoginPhoneBinding)bind(component, view, R.layout.fragment_p97id_login_phone);
  }
}
