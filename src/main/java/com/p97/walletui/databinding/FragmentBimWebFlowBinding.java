/*
 * Declares typed handles for the web flow layout's views and its viewModel variable, plus static
 * factories that inflate or bind that layout. A concrete subclass fills the final fields through
 * the protected constructor and implements setViewModel. Every inflate and bind overload resolves
 * to ViewDataBinding with R.layout.fragment_bim_web_flow, and the overloads without a component
 * pass DataBindingUtil's default one. Two separate WebView handles are exposed, webview and
 * webViewLinkOpen, together with the root CoordinatorLayout as container.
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

public abstract class FragmentBimWebFlowBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @NonNull
  public final android.webkit.WebView webViewLinkOpen;

  @NonNull
  public final android.webkit.WebView webview;

  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  protected FragmentBimWebFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar,
      android.webkit.WebView webViewLinkOpen,
      android.webkit.WebView webview) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
    // the loading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.webViewLinkOpen = webViewLinkOpen;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has installed a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, null, false, component);
  }

  public static FragmentBimWebFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimWebFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to this type to hold.
    return (FragmentBimWebFlowBinding)bind(component, view, R.layout.fragment_bim_web_flow);
  }
}
