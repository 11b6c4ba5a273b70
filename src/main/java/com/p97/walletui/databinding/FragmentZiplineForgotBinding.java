/*
 * Gives typed access to the views of the fragment_zipline_forgot layout: an app bar, toolbar,
 * progress bar, retry button and a WebView, plus two bindable variables for the forgot fragment
 * and its view model. Bindings come from the static inflate and bind factories, which name that
 * layout and leave construction to ViewDataBinding; the variables are then set through the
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
 * Every view field is final and filled once by the constructor, so the binding cannot be repointed
 * to a different tree.
 */
public abstract class FragmentZiplineForgotBinding extends ViewDataBinding {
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
   * Null until the subclass setter stores a fragment; getView hands back whatever was stored.
   */
  @Bindable
  protected com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment mView;

  @Bindable
  protected com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel mViewModel;

  /**
   * Takes the views in alphabetical field order; the subclass reads each one from its slot in the
   * mapped array.
   */
  protected FragmentZiplineForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass stores the fragment, flags it and asks for a rebind; null is accepted.
   */
  public abstract void setView(@Nullable com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment view);

  @Nullable
  public com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel viewModel);

  @Nullable
  public com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component; root is used for layout params and, only when
   * attachToRoot is true, as the parent.
   */
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_zipline_forgot through ViewDataBinding and returns it typed as
    // this class.
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back unattached.
   */
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, null, false, component);
  }

  /**
   * For a view previously inflated from this layout, bound with the default component.
   */
  public static FragmentZiplineForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the R.layout.fragment_zipline_forgot binding for view and casts it.
    return (FragmentZiplineForgotBinding)bind(component, view, R.layout.fragment_zipline_forgot);
  }
}
