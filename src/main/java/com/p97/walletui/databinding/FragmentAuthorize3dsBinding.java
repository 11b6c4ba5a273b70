/*
 * Declares typed view fields and two bindable variables for the fragment_authorize_3ds layout, and
 * leaves the setters to a subclass. Callers get an instance by inflating that layout through an
 * inflate overload, or by wrapping an already inflated view with bind. Both routes go through
 * ViewDataBinding with the default DataBindingComponent unless a component is given. The subclass
 * constructor passes in the views it located, and its setters write mView and mViewModel, which
 * the getters here return.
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

public abstract class FragmentAuthorize3dsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Written only through the subclass setView, and null until that runs.
   */
  @Bindable
  protected com.p97.walletui.threeds.Authorize3DSFragment mView;

  @Bindable
  protected com.p97.walletui.threeds.Authorize3DSViewModel mViewModel;

  /**
   * Receives views that are already located. _localFieldCount tells the base class how many
   * observables the subclass will track.
   */
  protected FragmentAuthorize3dsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * FragmentAuthorize3dsBindingImpl stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setView(@Nullable com.p97.walletui.threeds.Authorize3DSFragment view);

  @Nullable
  public com.p97.walletui.threeds.Authorize3DSFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.threeds.Authorize3DSViewModel viewModel);

  @Nullable
  public com.p97.walletui.threeds.Authorize3DSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters, and
    // the inflated view is not added to it.
    return ViewDataBinding.<FragmentAuthorize3dsBinding>inflateInternal(inflater, R.layout.fragment_authorize_3ds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorize3dsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent-supplied
    // layout parameters.
    return ViewDataBinding.<FragmentAuthorize3dsBinding>inflateInternal(inflater, R.layout.fragment_authorize_3ds, null, false, component);
  }

  public static FragmentAuthorize3dsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorize3dsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_authorize_3ds.
    return (FragmentAuthorize3dsBinding)bind(component, view, R.layout.fragment_authorize_3ds);
  }
}
