/*
 * Holds the view handles for the terms-confirmation screen (agree button, app bar, container,
 * toolbar, progress bar, read checkbox, terms text and web view) and a bindable
 * BimSharedViewModel. Subclasses implement setViewModel so that storing a model also schedules a
 * rebind. getViewModel returns whatever was last stored. All inflate and bind overloads resolve to
 * R.layout.fragment_bim_confirm_terms; the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialCheckBox readCheckBox;

  @NonNull
  public final MaterialTextView termsTextView;

  @NonNull
  public final WebView webview;

  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * The superclass constructor runs first; the view fields are then assigned once and never
   * change.
   */
  protected FragmentBimConfirmTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeButton, AppBarLayout appbarlayout,
      ConstraintLayout container, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, MaterialCheckBox readCheckBox,
      MaterialTextView termsTextView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.readCheckBox = readCheckBox;
    this.termsTextView = termsTextView;
    this.webview = webview;
  }

  /**
   * Abstract because setting the model must also mark dirty bits and request a rebind, which only
   * the concrete binding tracks.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no container's layout params apply to the root.
    return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, null, false, component);
  }

  public static FragmentBimConfirmTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimConfirmTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_bim_confirm_terms for the cast to
    // hold.
    return (FragmentBimConfirmTermsBinding)bind(component, view, R.layout.fragment_bim_confirm_terms);
  }
}
