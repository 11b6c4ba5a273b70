/*
 * Declares the eight views with ids in the PDI sign-in layout and a single bindable fragment
 * variable; this layout has no view model variable. Static helpers inflate the layout or bind an
 * existing tree from it, and every helper uses R.layout.fragment_pdi_sign_in. The subclass
 * supplies setView, and getView returns whatever it stored.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_pdi_sign_in: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPdiSignInBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * With buttonNext, this is one of two MaterialButtons; the constructor tells them apart only by
   * parameter position.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonForgotPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  /**
   * The email and password fields share a type, as do their two TextInputLayouts, so their order
   * in the constructor decides which view each field holds.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextPassword;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;

  /**
   * The only bindable variable; the subclass's setView writes it and it is announced under
   * BR.view.
   */
  @Bindable
  protected com.p97.ui.loyalty.pdi.signIn.PDISignInFragment mView;

  /**
   * The views arrive in alphabetical order of field names. Because the buttons, edit texts and
   * input layouts come in same-typed pairs, a swapped argument would compile yet bind the wrong
   * view.
   */
  protected FragmentPdiSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonForgotPassword, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText edittextEmail, com.google.android.material.textfield.TextInputEditText edittextPassword, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.textfield.TextInputLayout textinputlayoutEmail, com.google.android.material.textfield.TextInputLayout textinputlayoutPassword) {
    // The number of observed fields goes straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutPassword = textinputlayoutPassword;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind along with storing it.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.signIn.PDISignInFragment view);

  /**
   * Null until setView has run.
   */
  @Nullable
  public com.p97.ui.loyalty.pdi.signIn.PDISignInFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdiSignInBinding>inflateInternal(inflater, R.layout.fragment_pdi_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params apply.
    return ViewDataBinding.<FragmentPdiSignInBinding>inflateInternal(inflater, R.layout.fragment_pdi_sign_in, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, with the default component.
   */
  public static FragmentPdiSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdiSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning this binding type for this layout id.
    return (FragmentPdiSignInBinding)bind(component, view, R.layout.fragment_pdi_sign_in);
  }
}
