/*
 * Holds typed references to the app bar, the next button and the toolbar of the
 * fragment_fis_forgot_user_id_complete layout, with static factories that inflate that layout or
 * bind to a view already inflated from it. This binding declares no view model, so callers only
 * read the view fields. Each inflate or bind overload ends in one call into ViewDataBinding that
 * names this layout, and the overloads without a component pass DataBindingUtil's default
 * component.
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
public abstract class FragmentFisForgotUserIdCompleteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Its Impl in this package passes 0 for _localFieldCount, since nothing on this screen is
   * observed.
   */
  protected FragmentFisForgotUserIdCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.materialtoolbar = materialtoolbar;
  }

  @NonNull
  public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFisForgotUserIdCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_user_id_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentFisForgotUserIdCompleteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_forgot_user_id_complete, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentFisForgotUserIdCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisForgotUserIdCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFisForgotUserIdCompleteBinding) bind(component, view, R.layout.fragment_fis_forgot_user_id_complete);
  }
}
