/*
 * Gives typed access to the login screen's layout: nine non-null view references, each fixed once
 * in the constructor, plus two bindable variables, a fragment and a view model. The concrete
 * subclass turns those variables into UI updates and click calls. Callers get an instance from
 * inflate, which builds the view tree from the layout, or from bind, which wraps a root that is
 * already inflated. Both routes hand the layout id to the data binding runtime, which returns the
 * concrete instance. Variables must then be set through the abstract setters so the subclass can
 * flag the change and schedule a rebind.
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
 * Binding for R.layout.fragment_paytronix_login: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixLoginBinding extends ViewDataBinding {
  /**
   * Each view field is typed to its widget class in the layout and never reassigned. The subclass
   * fills these fields from the array that mapping the inflated tree produces.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonForgotPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextPassword;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  /**
   * The subclass sends the email and password error values to the two text input layouts, not to
   * the edit texts. The password edit text separately receives the screen-wide error string.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;

  /**
   * Target of the login and forgot-password clicks. It is read when a click happens, so it may be
   * null or replaced without a rebind.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment mView;

  /**
   * Supplies the LiveData for the field errors, loading and the general error. Write it through
   * setViewModel so the change is flagged and rebound.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The view arguments arrive
   * already cast from the mapped bindings array.
   */
  protected FragmentPaytronixLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonForgotPassword, com.google.android.material.button.MaterialButton buttonLogin, com.google.android.material.textfield.TextInputEditText edittextEmail, com.google.android.material.textfield.TextInputEditText edittextPassword, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.progressindicator.LinearProgressIndicator progressbar, com.google.android.material.textfield.TextInputLayout textinputlayoutEmail, com.google.android.material.textfield.TextInputLayout textinputlayoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutPassword = textinputlayoutPassword;
  }

  /**
   * Abstract so the implementation can store the value and set its dirty bit under its lock.
   * Assigning mView directly would skip the rebind request.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment view);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params, and attachToRoot decides
   * whether the new tree is also added to root.
   */
  @NonNull
  public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit DataBindingComponent, typed here as
   * Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoginBinding>inflateInternal(inflater, R.layout.fragment_paytronix_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoginBinding>inflateInternal(inflater, R.layout.fragment_paytronix_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from the login layout. The runtime returns the binding already
   * attached to that root if there is one, and otherwise creates one.
   */
  public static FragmentPaytronixLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaytronixLoginBinding)bind(component, view, R.layout.fragment_paytronix_login);
  }
}
