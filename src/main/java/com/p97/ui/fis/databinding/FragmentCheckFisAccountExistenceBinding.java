/*
 * Exposes the views of the fragment_check_fis_account_existence layout as final fields: an app
 * bar, a toolbar and two buttons. Static inflate and bind factories return this abstract type. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, so every path ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id.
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
public abstract class FragmentCheckFisAccountExistenceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnHaveAccount;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNoAccount;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Receives views already found in the inflated tree. _localFieldCount tells the base class how
   * many observable fields the concrete binding watches; the implementation for this layout passes
   * 0.
   */
  protected FragmentCheckFisAccountExistenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnHaveAccount,
      com.google.android.material.button.MaterialButton btnNoAccount,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnHaveAccount = btnHaveAccount;
    this.btnNoAccount = btnNoAccount;
    this.materialtoolbar = materialtoolbar;
  }

  @NonNull
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id; a view
    // of another layout would make it throw ClassCastException.
    return (FragmentCheckFisAccountExistenceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_check_fis_account_existence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckFisAccountExistenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to a container.
    return (FragmentCheckFisAccountExistenceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_check_fis_account_existence, null, false, component);
  }

  public static FragmentCheckFisAccountExistenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckFisAccountExistenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view must be the root of this layout, because the
    // layout id picks the binding type.
    return (FragmentCheckFisAccountExistenceBinding) bind(component, view, R.layout.fragment_check_fis_account_existence);
  }
}
