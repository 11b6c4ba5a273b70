/*
 * Gives typed access to the views of the fragment_shell_bim layout and holds its two bindable
 * variables, a ShellBimFragment and a ShellBimViewModel. Callers get an instance from one of the
 * static inflate or bind factories, which pass this layout id to ViewDataBinding. The concrete
 * subclass then supplies the view fields and implements both setters, so any refresh of the views
 * is driven from there. The getters return whatever the setters last stored.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.walletui.R;
import com.p97.walletui.shellbim.ShellBimFragment;
import com.p97.walletui.shellbim.ShellBimViewModel;

public abstract class FragmentShellBimBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Backing field for the view variable; the subclass's setView assigns it and getView returns it.
   */
  @Bindable
  protected ShellBimFragment mView;

  @Bindable
  protected ShellBimViewModel mViewModel;

  /**
   * Receives the views the subclass has already located; the component, root and observable-field
   * count go to ViewDataBinding before the view fields are assigned.
   */
  protected FragmentShellBimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton buttonRetry, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * In the concrete binding this only stores the fragment and schedules no rebind.
   */
  public abstract void setView(@Nullable ShellBimFragment view);

  @Nullable
  public ShellBimFragment getView() {
    return mView;
  }

  /**
   * In the concrete binding this also marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShellBimViewModel viewModel);

  @Nullable
  public ShellBimViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component; with attachToRoot true the inflated
    // layout is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShellBimBinding>inflateInternal(inflater, R.layout.fragment_shell_bim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShellBimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentShellBimBinding>inflateInternal(inflater, R.layout.fragment_shell_bim, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_shell_bim layout.
   */
  public static FragmentShellBimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShellBimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this type.
    return (FragmentShellBimBinding)bind(component, view, R.layout.fragment_shell_bim);
  }
}
