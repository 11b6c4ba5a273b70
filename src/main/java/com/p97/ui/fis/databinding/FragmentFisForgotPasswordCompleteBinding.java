/*
 * Typed handle for the forgot-password completion layout,
 * R.layout.fragment_fis_forgot_password_complete. It exposes the app bar, toolbar and next button
 * as fixed view references. Its static factories either inflate that layout or attach to a view
 * already inflated from it, and each ends in ViewDataBinding.inflateInternal or the inherited bind
 * with that layout id. When the caller gives no component, DataBindingUtil's default component is
 * filled in. Dirty tracking and the binding work itself are left to a subclass such as
 * FragmentFisForgotPasswordCompleteBindingImpl.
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
public abstract class FragmentFisForgotPasswordCompleteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views are assigned once here and never replaced.
   */
  protected FragmentFisForgotPasswordCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the returned root is
   * not added to it.
   */
  @NonNull
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast assumes that this
    // layout id maps to this class.
    return (FragmentFisForgotPasswordCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_password_complete, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotPasswordCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFisForgotPasswordCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_password_complete, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FragmentFisForgotPasswordCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisForgotPasswordCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFisForgotPasswordCompleteBinding) bind(component, view, R.layout.fragment_fis_forgot_password_complete);
  }
}
