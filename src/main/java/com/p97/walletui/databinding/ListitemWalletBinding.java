/*
 * Declares the typed binding for a wallet list item: an icon, a title and subtitle, a check box,
 * an arrow image, a divider, the container root and a bindable Wallet. Setting the wallet through
 * the implementation's setWallet refreshes the icon and both texts on the next rebind. The check
 * box, arrow and divider are only exposed, so callers must drive them directly. The static inflate
 * and bind overloads create or find the binding for listitem_wallet. They use DataBindingUtil's
 * default component when none is given.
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

public abstract class ListitemWalletBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox btnChecked;

  /**
   * The item's root view; the implementation takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final android.widget.ImageView imageviewWalletIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView subtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  /**
   * The wallet shown by this row. It is null until set, and it is passed as-is, null included, to
   * the image and text adapters.
   */
  @Bindable
  protected com.p97.wallets.data.response.Wallet mWallet;

  protected ListitemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.checkbox.MaterialCheckBox btnChecked,
      android.widget.LinearLayout container,
      android.view.View divider,
      androidx.appcompat.widget.AppCompatImageView imageviewWalletArrow,
      android.widget.ImageView imageviewWalletIcon,
      com.google.android.material.textview.MaterialTextView subtitle,
      com.google.android.material.textview.MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChecked = btnChecked;
    this.container = container;
    this.divider = divider;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the wallet in mWallet and request a rebind.
   */
  public abstract void setWallet(@Nullable com.p97.wallets.data.response.Wallet wallet);

  @Nullable
  public com.p97.wallets.data.response.Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemWalletBinding>inflateInternal(inflater, R.layout.listitem_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root.
    return ViewDataBinding.<ListitemWalletBinding>inflateInternal(inflater, R.layout.listitem_wallet, null, false, component);
  }

  public static ListitemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the view is expected to be the root of a listitem_wallet
    // layout.
    return (ListitemWalletBinding)bind(component, view, R.layout.listitem_wallet);
  }
}
