/*
 * Declares the abstract binding for the create-password layout: a final field per view, from the
 * app bar and toolbar through the two password inputs, validation view and biometrics switch, plus
 * bindable fragment and view-model variables. Its static inflate and bind methods all resolve to
 * R.layout.fragment_p97id_create_password and return the concrete binding the data-binding library
 * builds for that layout, which supplies setView and setViewModel.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.p97.authui.p97identity.laststep.PasswordFragment;
import com.p97.authui.p97identity.laststep.PasswordViewModel;
import com.p97.components.PasswordValidationView;

public abstract class FragmentP97idCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextPasswordConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final PasswordValidationView pvvPassword;

  @NonNull
  public final RelativeLayout rlEnableBiometrics;

  @NonNull
  public final MaterialSwitch switchEnableBiometrics;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final TextInputLayout textinputlayoutPasswordConfirm;

  @NonNull
  public final MaterialTextView tvBiometricsDescription;

  /**
   * Written through the abstract setView; getView returns it as stored, null until a fragment is
   * set.
   */
  @Bindable
  protected PasswordFragment mView;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable fields the subclass will register.
   */
  protected FragmentP97idCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button buttonForgotPassword,
      Button buttonNext, NestedScrollView container, TextInputEditText edittextPassword,
      TextInputEditText edittextPasswordConfirm, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar, PasswordValidationView pvvPassword,
      RelativeLayout rlEnableBiometrics, MaterialSwitch switchEnableBiometrics,
      TextInputLayout textinputlayoutPassword, TextInputLayout textinputlayoutPasswordConfirm,
      MaterialTextView tvBiometricsDescription) {
    // The base constructor must run first; the view fields are final and assigned once here, so
    // they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirm = edittextPasswordConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.pvvPassword = pvvPassword;
    this.rlEnableBiometrics = rlEnableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textinputlayoutPasswordConfirm = textinputlayoutPasswordConfirm;
    this.tvBiometricsDescription = tvBiometricsDescription;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the fragment schedules a
   * rebind.
   */
  public abstract void setView(@Nullable PasswordFragment view);

  @Nullable
  public PasswordFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null when none
   * was set; with attachToRoot true the inflated view is added to root, otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit component, passed to inflateInternal
   * along with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_password, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated instead of inflating a new one,
   * using the default component.
   */
  @NonNull
  public static FragmentP97idCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from fragment_p97id_create_password, since the layout id
   * decides which concrete binding is built.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCreatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idCreatePasswordBinding)bind(component, view, R.layout.fragment_p97id_create_password);
  }
}
