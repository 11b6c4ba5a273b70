/*
 * Gives typed access to the wallet-selection layout: app bar, toolbar, progress bar, wallet list
 * and an add-payment button. It holds two bindable variables, the fragment and its view model.
 * Instances come from the inflate overloads, which build a new tree, or from bind on an existing
 * one. Every overload resolves to the same layout resource and either a supplied binding component
 * or DataBindingUtil's default. The subclass that follows implements both setters and drives the
 * progress bar from the view model.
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

public abstract class FragmentWalletSelectionBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned only in the constructor from views found by ID
   * in the inflated layout.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddPayment;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewWallets;

  /**
   * Both bindable fields are written by the subclass setters. Assigning them directly skips the
   * dirty bits and the rebind.
   */
  @Bindable
  protected com.p97.walletui.walletselection.WalletSelectionFragment mView;

  @Bindable
  protected com.p97.walletui.walletselection.WalletSelectionViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot used to observe loading.
   */
  protected FragmentWalletSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonAddPayment,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerviewWallets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAddPayment = buttonAddPayment;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.recyclerviewWallets = recyclerviewWallets;
  }

  /**
   * The subclass stores the fragment, marks bit 0 and requests a rebind.
   */
  public abstract void setView(@Nullable com.p97.walletui.walletselection.WalletSelectionFragment view);

  @Nullable
  public com.p97.walletui.walletselection.WalletSelectionFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.walletselection.WalletSelectionViewModel viewModel);

  @Nullable
  public com.p97.walletui.walletselection.WalletSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot chooses between adding the tree to root and only taking root's layout parameters.
   */
  @NonNull
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletSelectionBinding>inflateInternal(inflater, R.layout.fragment_wallet_selection, root, attachToRoot, component);
  }

  /**
   * The inflated root has no parent and no layout parameters until added to a container.
   */
  @NonNull
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletSelectionBinding>inflateInternal(inflater, R.layout.fragment_wallet_selection, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from the wallet-selection layout.
   */
  public static FragmentWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletSelectionBinding)bind(component, view, R.layout.fragment_wallet_selection);
  }
}
