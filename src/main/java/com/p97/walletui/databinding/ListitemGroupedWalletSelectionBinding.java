/*
 * Declares the typed binding for the grouped wallet-selection list item: a container LinearLayout,
 * a WalletView and one bindable Wallet variable. Callers set the wallet through the abstract
 * setWallet, which the implementation turns into a rebind, and read it back with getWallet. The
 * static inflate and bind overloads produce the binding for this layout. When no component is
 * passed, they use DataBindingUtil's default component.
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

public abstract class ListitemGroupedWalletSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.p97.components.WalletView walletView;

  /**
   * Holds the last wallet given to setWallet. It may be null, and the bound WalletView receives it
   * as-is on the next rebind.
   */
  @Bindable
  protected com.p97.wallets.data.response.Wallet mWallet;

  protected ListitemGroupedWalletSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.p97.components.WalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.walletView = walletView;
  }

  /**
   * Implementations must store the value in mWallet and schedule a rebind; a null wallet is
   * allowed.
   */
  public abstract void setWallet(@Nullable com.p97.wallets.data.response.Wallet wallet);

  @Nullable
  public com.p97.wallets.data.response.Wallet getWallet() {
    // Returns the stored value without triggering a rebind; before the first setWallet it is null.
    return mWallet;
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemGroupedWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_grouped_wallet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<ListitemGroupedWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_grouped_wallet_selection, null, false, component);
  }

  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGroupedWalletSelectionBinding)bind(component, view, R.layout.listitem_grouped_wallet_selection);
  }
}
