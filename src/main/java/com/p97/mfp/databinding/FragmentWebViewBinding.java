/*
 * Exposes the web page layout's retry button, toolbar, progress bar and WebView. It also holds
 * bindable WebViewFragment and WebViewViewModel variables; a subclass implements their setters,
 * and the getters just return the stored fields. Static inflate and bind calls without a component
 * argument forward with DataBindingUtil.getDefaultComponent() to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_web_view.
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
 * Abstract binding for layout fragment_web_view: the toolbar, the page, its progress and the retry button.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRetry;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.ProgressBar progressbar;

  /**
   * The WebView from the inflated tree; this binding only holds the reference and does not
   * configure it.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Null until setView runs; the fragment and the view model are separate variables with separate
   * setters.
   */
  @Bindable
  protected com.p97.mfp.ui.base.WebViewFragment mView;

  @Bindable
  protected com.p97.mfp.ui.base.WebViewViewModel mViewModel;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonRetry,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.ProgressBar progressbar,
      android.webkit.WebView webView) {
    // The views arrive already resolved by the subclass and are fixed in final fields from here
    // on.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @Nullable
  public com.p97.mfp.ui.base.WebViewFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.base.WebViewFragment view);

  @Nullable
  public com.p97.mfp.ui.base.WebViewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.base.WebViewViewModel viewModel);

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the tree is returned unattached, and the caller decides
    // where it goes.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose tree was inflated from fragment_web_view.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
