/*
 * Declares the typed handle for the enrollment screen: an app bar with toolbar, a progress bar and
 * a WebView. It binds only a view model and has no fragment variable. Its fields are final and set
 * once by the subclass constructor. The static inflate and bind methods create or recover the
 * binding for R.layout.fragment_apply_and_buy_enroll, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class FragmentApplyAndBuyEnrollBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  /**
   * The binding puts no content into this WebView; whatever it shows comes from code holding the
   * binding.
   */
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Source of the loading LiveData that the implementing binding observes to toggle progressBar.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The four views are
   * stored once and stay final.
   */
  protected FragmentApplyAndBuyEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel viewModel);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll, null, false, component);
  }

  public static FragmentApplyAndBuyEnrollBinding bind(@NonNull View view) {
    // Expects the root view of this layout and returns its binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts it to this type.
    return (FragmentApplyAndBuyEnrollBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll);
  }
}
