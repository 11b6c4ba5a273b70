/*
 * Typed handle for the second forgot-password step layout,
 * R.layout.fragment_fis_forgot_password_step2. It exposes the app bar, toolbar, scroll container,
 * answer input and its layout, progress bar and next button, and it holds the bound
 * FisForgotPasswordStep2ViewModel. The inflate and bind factories all funnel into
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id, and DataBindingUtil's
 * default component is used when none is passed. Setting the view model goes through the abstract
 * setViewModel, which the subclass implements.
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
public abstract class FragmentFisForgotPasswordStep2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAnswer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAnswer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @Bindable
  protected com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * view references are set once.
   */
  protected FragmentFisForgotPasswordStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputAnswer,
      com.google.android.material.textfield.TextInputLayout inputLayoutAnswer,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputAnswer = inputAnswer;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * In FragmentFisForgotPasswordStep2BindingImpl this stores the value, sets its dirty bit,
   * notifies BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false keeps the result detached, and the parent is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding class.
    return (FragmentFisForgotPasswordStep2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_password_step2, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFisForgotPasswordStep2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_password_step2, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating it again.
   */
  public static FragmentFisForgotPasswordStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisForgotPasswordStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFisForgotPasswordStep2Binding) bind(component, view, R.layout.fragment_fis_forgot_password_step2);
  }
}
