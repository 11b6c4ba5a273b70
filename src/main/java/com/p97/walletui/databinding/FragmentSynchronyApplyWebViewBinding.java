/*
 * Gives typed access to the views of one layout (an app bar with toolbar, a linear progress
 * indicator, a web view and a retry button), plus a nullable view-model variable. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which builds the concrete
 * subclass and hands each located view to the protected constructor. Callers read the final view
 * fields directly and change only the view model, through the abstract setter.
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

public abstract class FragmentSynchronyApplyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRetry;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Stays null until the concrete subclass's setViewModel stores a value; getViewModel reads it
   * directly.
   */
  @Bindable
  protected com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel mViewModel;

  /**
   * Views arrive already found in the inflated tree, in this parameter order rather than layout
   * order; _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentSynchronyApplyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonRetry,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetry = buttonRetry;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument form with the default component, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the top view; attachToRoot true also adds the
    // tree to it.
    return ViewDataBinding.<FragmentSynchronyApplyWebViewBinding>inflateInternal(inflater, R.layout.fragment_synchrony_apply_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyApplyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view's XML layout params are not applied and nothing is attached.
    return ViewDataBinding.<FragmentSynchronyApplyWebViewBinding>inflateInternal(inflater, R.layout.fragment_synchrony_apply_web_view, null, false, component);
  }

  public static FragmentSynchronyApplyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyApplyWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the top of this same layout resource.
    return (FragmentSynchronyApplyWebViewBinding)bind(component, view, R.layout.fragment_synchrony_apply_web_view);
  }
}
