/*
 * Holds the views and bindable variables of the fragment_buy_direct layout: final references to
 * the app bar, the toolbar, two retry buttons, two linear progress indicators and two WebViews,
 * plus a BuyDirectViewModel and a BuyDirectFragment. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_buy_direct. A concrete subclass,
 * FragmentBuyDirectBindingImpl here, passes the resolved views to the protected constructor and
 * implements both abstract setters. The getters only return the fields those setters write.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.walletui.R;
import com.p97.walletui.bim.buydirect.BuyDirectFragment;
import com.p97.walletui.bim.buydirect.BuyDirectViewModel;

public abstract class FragmentBuyDirectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonRetryLoadBimEnrollUrl;

  @NonNull
  public final Button buttonRetryLoadWebView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final LinearProgressIndicator progressBarWebView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewLinkOpen;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it reads
   * null before the first call or after setViewModel(null).
   */
  @Bindable
  protected BuyDirectViewModel mViewModel;

  @Bindable
  protected BuyDirectFragment mView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks
   * (FragmentBuyDirectBindingImpl passes 5). The views arrive already resolved and cast, so this
   * constructor only stores them.
   */
  protected FragmentBuyDirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonRetryLoadBimEnrollUrl, Button buttonRetryLoadWebView,
      CoordinatorLayout container, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, LinearProgressIndicator progressBarWebView,
      WebView webView, WebView webViewLinkOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetryLoadBimEnrollUrl = buttonRetryLoadBimEnrollUrl;
    this.buttonRetryLoadWebView = buttonRetryLoadWebView;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.progressBarWebView = progressBarWebView;
    this.webView = webView;
    this.webViewLinkOpen = webViewLinkOpen;
  }

  public abstract void setViewModel(@Nullable BuyDirectViewModel viewModel);

  @Nullable
  public BuyDirectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable BuyDirectFragment view);

  @Nullable
  public BuyDirectFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyDirectBinding>inflateInternal(inflater, R.layout.fragment_buy_direct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyDirectBinding>inflateInternal(inflater, R.layout.fragment_buy_direct, null, false, component);
  }

  @NonNull
  public static FragmentBuyDirectBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_buy_direct, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyDirectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyDirectBinding)bind(component, view, R.layout.fragment_buy_direct);
  }
}
