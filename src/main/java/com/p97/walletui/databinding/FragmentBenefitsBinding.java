/*
 * Declares typed fields for the five views of the fragment_benefits layout (app bar, retry button,
 * toolbar, progress bar and web view) and two bindable variables, a BenefitsFragment and a
 * BenefitsViewModel. A subclass supplies the setters and the located views. Instances come from
 * the inflate overloads, which inflate the layout, or from bind, which wraps an existing view.
 * Each path passes through ViewDataBinding, using the default DataBindingComponent unless a
 * component is given.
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

public abstract class FragmentBenefitsBinding extends ViewDataBinding {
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
   * Set only by the subclass setView; getView returns it unchanged, null before any set.
   */
  @Bindable
  protected com.p97.walletui.bim.buydirect.benefits.BenefitsFragment mView;

  /**
   * Set only by the subclass setViewModel and read back by getViewModel.
   */
  @Bindable
  protected com.p97.walletui.bim.buydirect.benefits.BenefitsViewModel mViewModel;

  /**
   * Views arrive in parameter order, which need not match their slot order in the layout. The base
   * constructor takes the root and the observable count.
   */
  protected FragmentBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * FragmentBenefitsBindingImpl stores the fragment, sets bit 0x1 and requests a rebind.
   */
  public abstract void setView(@Nullable com.p97.walletui.bim.buydirect.benefits.BenefitsFragment view);

  @Nullable
  public com.p97.walletui.bim.buydirect.benefits.BenefitsFragment getView() {
    return mView;
  }

  /**
   * FragmentBenefitsBindingImpl stores the view model, sets bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.walletui.bim.buydirect.benefits.BenefitsViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.buydirect.benefits.BenefitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters, and the view stays
    // detached.
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater, R.layout.fragment_benefits, null, false, component);
  }

  public static FragmentBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_benefits.
    return (FragmentBenefitsBinding)bind(component, view, R.layout.fragment_benefits);
  }
}
