/*
 * Declares the typed handle for fragment_zipline_connect_account: eight public final views
 * assigned once in the constructor, plus two bindable variables, a fragment and a view model. The
 * setters are abstract, so the subclass decides how a new value is stored. The getters return the
 * stored fields directly. Static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and resolve this layout through ViewDataBinding.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment;
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel;

public abstract class FragmentZiplineConnectAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonEnroll;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonVerifyAccount;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Holds the value passed to setView; it is null until set.
   */
  @Bindable
  protected ZiplineConnectAccountFragment mView;

  /**
   * Holds the value passed to setViewModel; it is null until set, and nothing here reads it except
   * getViewModel.
   */
  @Bindable
  protected ZiplineConnectAccountViewModel mViewModel;

  /**
   * Views arrive already resolved and cast by the subclass; the fields are annotated NonNull, so
   * the subclass must supply a view for each.
   */
  protected FragmentZiplineConnectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonEnroll,
      MaterialButton buttonLogin, MaterialButton buttonVerifyAccount, CoordinatorLayout container,
      ShapeableImageView ivCardBackground, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonEnroll = buttonEnroll;
    this.buttonLogin = buttonLogin;
    this.buttonVerifyAccount = buttonVerifyAccount;
    this.container = container;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
  }

  /**
   * Abstract so the subclass controls whether storing a new value triggers any rebinding.
   */
  public abstract void setView(@Nullable ZiplineConnectAccountFragment view);

  @Nullable
  public ZiplineConnectAccountFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineConnectAccountViewModel viewModel);

  @Nullable
  public ZiplineConnectAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params, and the inflated tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @NonNull
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, null, false, component);
  }

  /**
   * Binds to the root of an already inflated copy of this layout instead of inflating a new one.
   */
  public static FragmentZiplineConnectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentZiplineConnectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentZiplineConnectAccountBinding)bind(component, view, R.layout.fragment_zipline_connect_account);
  }
}
