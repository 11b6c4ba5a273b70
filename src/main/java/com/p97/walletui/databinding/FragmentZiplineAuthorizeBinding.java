/*
 * Declares the binding contract for the fragment_zipline_authorize layout: final references to the
 * app bar, toolbar, progress bar, account and PIN input layouts with their edit texts, and the
 * signIn and buttonForegotPin buttons, plus two bindable variables holding the authorize fragment
 * and its view model. The static inflate and bind factories resolve this one layout resource and
 * let ViewDataBinding build the binding object. Callers then assign the variables through setView
 * and setViewModel, whose subclass implementations record the value and schedule a rebind.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

/**
 * The view fields are final and set once in the constructor, so a binding stays tied to the single
 * view tree it was built from; only the two bindable variables change afterwards.
 */
public abstract class FragmentZiplineAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonForegotPin;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final com.google.android.material.button.MaterialButton signIn;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText textinputedittextAccount;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText textinputedittextPin;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutAccount;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutPin;

  /**
   * Holds the fragment last passed to setView, null until then; the subclass writes it and getView
   * returns it unchanged.
   */
  @Bindable
  protected com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment mView;

  @Bindable
  protected com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel mViewModel;

  /**
   * Views arrive already located, in alphabetical field order rather than tree order;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this binding.
   */
  protected FragmentZiplineAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonForegotPin,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      com.google.android.material.button.MaterialButton signIn,
      com.google.android.material.textfield.TextInputEditText textinputedittextAccount,
      com.google.android.material.textfield.TextInputEditText textinputedittextPin,
      com.google.android.material.textfield.TextInputLayout textinputlayoutAccount,
      com.google.android.material.textfield.TextInputLayout textinputlayoutPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForegotPin = buttonForegotPin;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.signIn = signIn;
    this.textinputedittextAccount = textinputedittextAccount;
    this.textinputedittextPin = textinputedittextPin;
    this.textinputlayoutAccount = textinputlayoutAccount;
    this.textinputlayoutPin = textinputlayoutPin;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setView(@Nullable com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment view);

  @Nullable
  public com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel viewModel);

  @Nullable
  public com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component; when attachToRoot is false, root only provides
   * layout params and the view is returned unattached.
   */
  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_zipline_authorize through ViewDataBinding and returns the binding
    // typed as this class.
    return ViewDataBinding.<FragmentZiplineAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_zipline_authorize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_zipline_authorize, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from this same layout; uses the default component.
   */
  public static FragmentZiplineAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of R.layout.fragment_zipline_authorize on view and
    // casts it to this type.
    return (FragmentZiplineAuthorizeBinding)bind(component, view, R.layout.fragment_zipline_authorize);
  }
}
