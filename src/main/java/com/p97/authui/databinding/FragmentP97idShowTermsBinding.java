/*
 * Declares the view fields, the bindable view model and insets fields, and the inflate and bind
 * entry points of the terms screen's binding, which shows a web view under an app bar. Every
 * static factory resolves to inflateInternal or bind with R.layout.fragment_p97id_show_terms, and
 * a subclass supplies the setters and the work of updating the views.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.authui.R;
import com.p97.authui.p97identity.terms.ShowTermsViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

/**
 * Subclasses implement setViewModel and setInsets and update the views from mViewModel and
 * mInsets.
 */
public abstract class FragmentP97idShowTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Bindable fields that the subclass setters write and the getters below read.
   */
  @Bindable
  protected ShowTermsViewModel mViewModel;

  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  /**
   * Stores views that the subclass has already found in the inflated layout, along with its count
   * of observed fields; the fields are final and are set only here.
   */
  protected FragmentP97idShowTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, LinearLayout container, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable ShowTermsViewModel viewModel);

  @Nullable
  public ShowTermsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  @NonNull
  public static FragmentP97idShowTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot follow LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idShowTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idShowTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_show_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idShowTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idShowTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentP97idShowTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_show_terms, null, false, component);
  }

  @NonNull
  public static FragmentP97idShowTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idShowTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_p97id_show_terms.
    return (FragmentP97idShowTermsBinding)bind(component, view, R.layout.fragment_p97id_show_terms);
  }
}
