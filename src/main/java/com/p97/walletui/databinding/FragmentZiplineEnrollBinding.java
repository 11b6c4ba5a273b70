/*
 * Exposes typed references to the views of the fragment_zipline_enroll layout, namely an app bar,
 * toolbar, progress bar, retry button and a WebView, along with two bindable variables for the
 * enroll fragment and its view model. The static inflate and bind methods resolve that layout and
 * have ViewDataBinding construct the binding, after which callers assign the variables through the
 * abstract setters.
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

/**
 * Fields are final and assigned once, so each binding remains tied to the view tree it was created
 * from.
 */
public abstract class FragmentZiplineEnrollBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRetry;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Starts null and is written by the subclass setter; getView returns it as stored.
   */
  @Bindable
  protected com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment mView;

  @Bindable
  protected com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel mViewModel;

  /**
   * The subclass supplies each view from its slot in the mapped bindings array; the parameter
   * order here is alphabetical by field name.
   */
  protected FragmentZiplineEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonRetry,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetry = buttonRetry;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * The subclass records the fragment, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setView(@Nullable com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment view);

  @Nullable
  public com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel viewModel);

  @Nullable
  public com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the inflated view is returned without
   * being added to root.
   */
  @NonNull
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_zipline_enroll via ViewDataBinding and returns the result as this
    // type.
    return ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, detached.
   */
  @NonNull
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentZiplineEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for R.layout.fragment_zipline_enroll on view and casts it.
    return (FragmentZiplineEnrollBinding)bind(component, view, R.layout.fragment_zipline_enroll);
  }
}
