/*
 * Holds six views of the reset-password layout, among them an email field, its input layout, a
 * description text and a next button. It also holds two layout variables: the fragment itself and
 * its view model. Static inflate and bind factories create it from the layout resource or from an
 * inflated view. A concrete subclass implements both setters, while the getters only return the
 * stored fields.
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
 * Binding for R.layout.fragment_paytronix_reset_password: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextEmail;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutEmail;

  @NonNull
  public final android.widget.TextView textviewDescription;

  /**
   * Gives the layout access to the fragment object as well as the view model; null until setView
   * is called.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment mView;

  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel mViewModel;

  /**
   * Views are stored by parameter position, so a subclass must pass them in exactly this order.
   */
  protected FragmentPaytronixResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText edittextEmail, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.textfield.TextInputLayout textinputlayoutEmail, android.widget.TextView textviewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.edittextEmail = edittextEmail;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textviewDescription = textviewDescription;
  }

  /**
   * The subclass implements storing the fragment; the getter below only reads mView.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment view);

  /**
   * Returns the stored fragment, not the inflated hierarchy; getRoot gives the root view.
   */
  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. Root supplies layout parameters, and the hierarchy is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_paytronix_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component and inflates with no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static FragmentPaytronixResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_paytronix_reset_password, null, false, component);
  }

  public static FragmentPaytronixResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the lookup result is cast to this type.
   */
  @Deprecated
  public static FragmentPaytronixResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaytronixResetPasswordBinding)bind(component, view, R.layout.fragment_paytronix_reset_password);
  }
}
