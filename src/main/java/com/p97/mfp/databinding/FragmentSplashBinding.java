/*
 * Keeps direct references to the four views of the splash layout and one SplashViewModel variable.
 * It also offers static entry points that either inflate R.layout.fragment_splash or wrap a view
 * already inflated from it. Each overload without a component argument forwards to its sibling
 * with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass finds the views,
 * passes them to the constructor and implements setViewmodel; getViewmodel only reads back what
 * that setter stored.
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
 * Abstract binding for layout fragment_splash: the logo, the progress while the session loads, and the error text with its retry button.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonRetry;

  @NonNull
  public final android.widget.ImageView imageviewLogo;

  @NonNull
  public final android.widget.ProgressBar progressbar;

  @NonNull
  public final android.widget.TextView textview;

  /**
   * Null until setViewmodel runs; getViewmodel hands back the last value stored, null included.
   */
  @Bindable
  protected com.p97.mfp.ui.splash.SplashViewModel mViewmodel;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonRetry,
      android.widget.ImageView imageviewLogo,
      android.widget.ProgressBar progressbar,
      android.widget.TextView textview) {
    // The base constructor receives the component and root first; each view field is then assigned
    // once here and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.imageviewLogo = imageviewLogo;
    this.progressbar = progressbar;
    this.textview = textview;
  }

  @Nullable
  public com.p97.mfp.ui.splash.SplashViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable com.p97.mfp.ui.splash.SplashViewModel viewmodel);

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_splash tree.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
