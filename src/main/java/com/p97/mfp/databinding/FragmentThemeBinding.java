/*
 * Exposes the toolbar of the theme layout and two bindable variables, the ThemeFragment and its
 * ThemeViewModel. Each variable is read through a getter and written through an abstract setter
 * that a subclass implements. Static inflate and bind overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_theme.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

/**
 * Abstract binding for layout fragment_theme: the toolbar over the appearance choice.
 */
public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Null until setView stores a fragment; getView returns it unchanged.
   */
  @Bindable
  protected com.p97.mfp.ui.more.theme.ThemeFragment mView;

  /**
   * Null until setViewModel runs; kept apart from mView so each can be replaced alone.
   */
  @Bindable
  protected com.p97.mfp.ui.more.theme.ThemeViewModel mViewModel;

  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public com.p97.mfp.ui.more.theme.ThemeFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.more.theme.ThemeFragment view);

  @Nullable
  public com.p97.mfp.ui.more.theme.ThemeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.theme.ThemeViewModel viewModel);

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached and without parent layout
    // parameters; the caller adds it where needed.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  public static FragmentThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_theme, since the result is cast to this type.
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
