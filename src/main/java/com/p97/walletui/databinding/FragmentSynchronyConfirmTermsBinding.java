/*
 * Gives typed access to a layout with an app bar, a toolbar, a linear progress indicator, a web
 * view and two buttons, plus a nullable view-model variable. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which creates the concrete subclass and hands it
 * the located views through the protected constructor. The view fields stay fixed; only the view
 * model is replaced, via the abstract setter.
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

public abstract class FragmentSynchronyConfirmTermsBinding extends ViewDataBinding {
  /**
   * The two buttons share one type; which is which depends only on constructor argument order.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton agreeButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton disagreeButton;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Shown and hidden by the subclass from the view model's loading state.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel mViewModel;

  /**
   * Parameters are in alphabetical field-name order; a swap of agreeButton and disagreeButton
   * would still compile.
   */
  protected FragmentSynchronyConfirmTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton agreeButton,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton disagreeButton,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.appbarlayout = appbarlayout;
    this.disagreeButton = disagreeButton;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the top view and, with attachToRoot, receives the
    // tree.
    return ViewDataBinding.<FragmentSynchronyConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_synchrony_confirm_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and nothing attached; the top view's XML layout params go unused.
    return ViewDataBinding.<FragmentSynchronyConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_synchrony_confirm_terms, null, false, component);
  }

  public static FragmentSynchronyConfirmTermsBinding bind(@NonNull View view) {
    // Binds an already-inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the top of this layout resource.
    return (FragmentSynchronyConfirmTermsBinding)bind(component, view, R.layout.fragment_synchrony_confirm_terms);
  }
}
