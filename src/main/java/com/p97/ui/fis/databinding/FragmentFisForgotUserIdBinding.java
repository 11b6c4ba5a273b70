/*
 * Declares the view fields and view-model slot for the forgot-user-id layout, plus static helpers
 * that inflate or bind it. The helpers all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_fis_forgot_user_id and cast the result to this type. A concrete subclass
 * supplies the views through the protected constructor and implements setViewModel. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
public abstract class FragmentFisForgotUserIdBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @Bindable
  protected com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated tree plus the number of observable
   * slots it will register.
   */
  protected FragmentFisForgotUserIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputEmail,
      com.google.android.material.textfield.TextInputLayout inputLayoutEmail,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(
      @Nullable com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel viewModel);

  /**
   * Null until setViewModel is called.
   */
  @Nullable
  public com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root is used only for layout params and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFisForgotUserIdBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_user_id, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout params come only from whoever adds the view later.
   */
  @NonNull
  public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFisForgotUserIdBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_user_id, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentFisForgotUserIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisForgotUserIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFisForgotUserIdBinding) bind(component, view,
        R.layout.fragment_fis_forgot_user_id);
  }
}
