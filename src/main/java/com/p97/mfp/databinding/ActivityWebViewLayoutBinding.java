/*
 * Gives typed access to the four views of activity_web_view_layout, plus static factories that
 * create a binding either by inflating the layout or by wrapping a view that is already inflated.
 * Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_web_view_layout, using DataBindingUtil's default component when none is
 * passed. The concrete subclass supplies the view instances for the final fields.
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
 * Abstract binding for layout activity_web_view_layout: the toolbar, the page, its progress and the retry button.
 */
public abstract class ActivityWebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRetry;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is passed up to ViewDataBinding
   * unchanged.
   */
  protected ActivityWebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonRetry,
      android.widget.ProgressBar progressBar,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewLayoutBinding>inflateInternal(inflater, R.layout.activity_web_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityWebViewLayoutBinding>inflateInternal(inflater, R.layout.activity_web_view_layout, null, false, component);
  }

  public static ActivityWebViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout id to the concrete type.
    return (ActivityWebViewLayoutBinding)bind(component, view, R.layout.activity_web_view_layout);
  }
}
