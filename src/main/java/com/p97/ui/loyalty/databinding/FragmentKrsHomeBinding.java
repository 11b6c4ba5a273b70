/*
 * Holds the app bar and toolbar views of the KRS home layout, plus two bindable variables: a
 * KRSHomeFragment and a KRSHomeViewModel. Each inflate or bind overload that takes no component
 * passes DataBindingUtil's default component to its sibling that does take one. That sibling hands
 * R.layout.fragment_krs_home to inflateInternal or to the base bind. The setters are abstract, so
 * the concrete subclass decides how storing a variable marks the binding for a rebind. The getters
 * only return the protected fields, which stay null until a setter runs.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_krs_home: its views with ids and the variables its layout reads.
 */
public abstract class FragmentKrsHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @Bindable
  protected com.p97.ui.loyalty.krs.krshome.KRSHomeFragment mView;

  @Bindable
  protected com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  protected FragmentKrsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
  }

  public abstract void setView(@Nullable com.p97.ui.loyalty.krs.krshome.KRSHomeFragment view);

  @Nullable
  public com.p97.ui.loyalty.krs.krshome.KRSHomeFragment getView() {
    // Returns the last value passed to setView, or null if none was set.
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.krs.krshome.KRSHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new root to root. With false, root only
    // supplies layout parameters. A null root gives neither.
    return ViewDataBinding.<FragmentKrsHomeBinding>inflateInternal(inflater, R.layout.fragment_krs_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKrsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
    // parameters and stays detached until the caller adds it.
    return ViewDataBinding.<FragmentKrsHomeBinding>inflateInternal(inflater, R.layout.fragment_krs_home, null, false, component);
  }

  public static FragmentKrsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKrsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_krs_home, because the base
    // bind looks up the binding class by that layout id.
    return (FragmentKrsHomeBinding)bind(component, view, R.layout.fragment_krs_home);
  }
}
