/*
 * Gives typed access to the security-code layout's app bar, toolbar, progress bar, code input
 * field and its wrapper, and two buttons. It holds one bindable variable, the view model.
 * Instances come from the inflate overloads, which create a new tree, or from bind, which wraps an
 * existing one. Each overload resolves to the same layout resource with either a supplied binding
 * component or DataBindingUtil's default. The subclass that follows implements setViewModel and
 * the rebinding that feeds the loading state and input error into the views.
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

public abstract class FragmentSynchronySecurityCodeBinding extends ViewDataBinding {
  /**
   * The seven view fields are final, assigned only in the constructor from views the subclass
   * looks up by ID, and non-null as long as the layout keeps these IDs.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResend;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutSecurityCode;

  /**
   * The text field sits inside inputLayoutSecurityCode. The subclass binds error state to the
   * layout wrapper, not to this field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputSecurityCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  /**
   * Holds the last view model passed to setViewModel. Writing it directly skips the dirty flag and
   * the rebind request.
   */
  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 2, for the loading and input-error LiveData.
   */
  protected FragmentSynchronySecurityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonNext,
      com.google.android.material.button.MaterialButton buttonResend,
      com.google.android.material.textfield.TextInputLayout inputLayoutSecurityCode,
      com.google.android.material.textfield.TextInputEditText inputSecurityCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.inputLayoutSecurityCode = inputLayoutSecurityCode;
    this.inputSecurityCode = inputSecurityCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the subclass so that storing the model also marks it dirty, notifies
   * BR.viewModel listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronySecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_synchrony_security_code, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no layout parameters until it is attached.
   */
  @NonNull
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronySecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_synchrony_security_code, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from the security-code layout.
   */
  public static FragmentSynchronySecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronySecurityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronySecurityCodeBinding)bind(component, view, R.layout.fragment_synchrony_security_code);
  }
}
