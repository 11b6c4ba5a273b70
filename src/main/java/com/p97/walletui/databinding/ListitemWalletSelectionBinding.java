/*
 * Binding for one row of the wallet selection list: it holds the row's divider, its wallet view
 * and a bindable wallet. Each inflate overload passes the list-item layout id to
 * ViewDataBinding.inflateInternal. Each bind overload attaches to a view already inflated from
 * that layout. The overloads without a component fall back to DataBindingUtil's default component.
 * Setting the wallet is left to the concrete subclass, which also schedules the view update.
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

public abstract class ListitemWalletSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.p97.components.WalletView walletView;

  /**
   * Backing field for getWallet; it stays null until setWallet stores a wallet.
   */
  @Bindable
  protected com.p97.wallets.data.response.Wallet mWallet;

  /**
   * The views are handed in already found, so the fields are final and are not looked up again.
   */
  protected ListitemWalletSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      com.p97.components.WalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.walletView = walletView;
  }

  public abstract void setWallet(@Nullable com.p97.wallets.data.response.Wallet wallet);

  @Nullable
  public com.p97.wallets.data.response.Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated row to root, and false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_wallet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_wallet_selection, null, false, component);
  }

  public static ListitemWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the list-item layout id; the view must come from that layout for
    // the cast to hold.
    return (ListitemWalletSelectionBinding)bind(component, view, R.layout.listitem_wallet_selection);
  }
}
