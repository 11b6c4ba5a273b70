/*
 * Declares the typed holder for the BIM login layout: three public view references, a bindable
 * view model field and static factories that inflate or bind fragment_bim_login. The view model
 * setter is abstract, so a concrete subclass decides how setting it marks state dirty. The getter
 * returns the stored field. Overloads without a component fetch the default component and forward
 * to the deprecated overloads that take one explicitly.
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

public abstract class FragmentBimLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount tells the base class
   * how many observables this binding may register.
   */
  protected FragmentBimLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimLoginBinding>inflateInternal(inflater, R.layout.fragment_bim_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays unattached. Layout params
    // that would come from a parent are not applied.
    return ViewDataBinding.<FragmentBimLoginBinding>inflateInternal(inflater, R.layout.fragment_bim_login, null, false, component);
  }

  public static FragmentBimLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the fragment_bim_login layout id and casts the result to this
    // type. The view is expected to come from that layout.
    return (FragmentBimLoginBinding)bind(component, view, R.layout.fragment_bim_login);
  }
}
