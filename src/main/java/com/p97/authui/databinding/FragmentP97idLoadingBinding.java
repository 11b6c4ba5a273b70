/*
 * Declares the typed binding for the loading screen layout. It exposes the app bar, progress
 * indicator and toolbar views, and holds bindable LoadingFragment and LoadingViewModel references.
 * Every inflate and bind overload passes R.layout.fragment_p97id_loading to ViewDataBinding and
 * casts the result to this type. The setters are abstract, and the subclass only stores the values
 * they receive.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.authui.R;
import com.p97.authui.p97identity.loading.LoadingFragment;
import com.p97.authui.p97identity.loading.LoadingViewModel;

public abstract class FragmentP97idLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Located by its id, in slot 3, rather than through a binding tag.
   */
  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Returned by getView(). No binding in this layout reads it, so setting it triggers no rebind.
   */
  @Bindable
  protected LoadingFragment mView;

  @Bindable
  protected LoadingViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no LiveData.
   */
  protected FragmentP97idLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, LinearProgressIndicator progressbar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
  }

  public LoadingFragment getView() {
    return mView;
  }

  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable LoadingFragment view);

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @NonNull
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idLoadingBinding>inflateInternal(inflater, R.layout.fragment_p97id_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idLoadingBinding>inflateInternal(inflater, R.layout.fragment_p97id_loading, null, false, component);
  }

  public static FragmentP97idLoadingBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentP97idLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentP97idLoadingBinding)bind(component, view, R.layout.fragment_p97id_loading);
  }
}
