/*
 * Declares the typed view handles and view-model slot for the update-password layout, plus the
 * static factories that produce them. Every factory path ends in the data binding library's
 * inflateInternal or bind with R.layout.fragment_update_password. The library picks the concrete
 * subclass for that layout, and that subclass passes the views it found into the protected
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads that take one.
 * mViewModel is written by the subclass's setViewModel and read back through getViewModel.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.p97.authui.R;
import com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel;
import com.p97.components.PasswordValidationView;

/**
 * Abstract binding for layout fragment_update_password: the new password twice and its rule checklist.
 */
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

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

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
   * already cast from the subclass's bindings array.
   */
  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout,
      MaterialButton buttonNext,
      TextInputEditText edittextPassword,
      TextInputEditText edittextPasswordConfirm,
      MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar,
      PasswordValidationView pvvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirm = edittextPasswordConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.pvvPassword = pvvPassword;
  }

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding decides what assigning the model triggers, such as setting
   * dirty bits or requesting a rebind.
   */
  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root also supplies layout params,
    // so passing null leaves the root view without a container's params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
  }

  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the cast holds only if the view was inflated
    // from fragment_update_password.
    return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
  }
}
