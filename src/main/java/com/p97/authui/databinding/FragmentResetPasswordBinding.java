/*
 * Declares typed references to the reset password screen's views and one bindable view model: the
 * app bar, toolbar, scroll container, e-mail input and its layout, progress bar, next button and
 * inner coordinator. A subclass finds these views and passes them to the constructor. The view
 * model is read through getViewModel and written through an abstract setter. The static overloads
 * supply the layout id and, where none is given, the default component, then delegate to
 * ViewDataBinding.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel;

/**
 * Abstract binding for layout fragment_reset_password: the e-mail field, its error and the next button.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Named container but typed as a NestedScrollView; the coordinator field is
   * resetPasswordContainer.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputEmail;

  /**
   * This is the TextInputLayout around inputEmail, where an error can be shown on or cleared from
   * the field.
   */
  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final CoordinatorLayout resetPasswordContainer;

  /**
   * Null until a subclass stores a model through setViewModel.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * found views in that order.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout,
      MaterialButton buttonNext,
      NestedScrollView container,
      TextInputEditText inputEmail,
      TextInputLayout inputLayoutEmail,
      MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar,
      CoordinatorLayout resetPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.resetPasswordContainer = resetPasswordContainer;
  }

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are resolved by whatever
    // container the caller adds it to.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view tree inflated from fragment_reset_password into a new binding of this type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
