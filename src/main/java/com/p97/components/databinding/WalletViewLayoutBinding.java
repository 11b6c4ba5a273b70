/*
 * Abstract base of the wallet view binding. It holds the layout's twelve views as public final
 * fields that the constructor fills from views already found. Its static inflate and bind methods
 * create the binding for R.layout.wallet_view_layout through the data binding library, with or
 * without a given component.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.components.R;

/**
 * Abstract, so callers get an instance through inflate or bind and never construct one themselves.
 */
public abstract class WalletViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxWalletSelected;

  @NonNull
  public final FrameLayout flWalletAddImage;

  @NonNull
  public final ImageView imageviewBimPending;

  @NonNull
  public final ImageView imageviewWalletArrow;

  @NonNull
  public final ImageView imageviewWalletIcon;

  /**
   * Typed as a plain View, so any view type placed in the layout with this id fits.
   */
  @NonNull
  public final View progressBackLayout;

  @NonNull
  public final TextView progressLoadingTitle;

  @NonNull
  public final ProgressBar progressWallets;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView walletAddSubtitle;

  @NonNull
  public final TextView walletAddTitle;

  /**
   * The views are passed in already found; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected WalletViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxWalletSelected, FrameLayout flWalletAddImage, ImageView imageviewBimPending, ImageView imageviewWalletArrow, ImageView imageviewWalletIcon, View progressBackLayout, TextView progressLoadingTitle, ProgressBar progressWallets, TextView textviewSubtitle, TextView textviewTitle, TextView walletAddSubtitle, TextView walletAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxWalletSelected = checkboxWalletSelected;
    this.flWalletAddImage = flWalletAddImage;
    this.imageviewBimPending = imageviewBimPending;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.progressBackLayout = progressBackLayout;
    this.progressLoadingTitle = progressLoadingTitle;
    this.progressWallets = progressWallets;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.walletAddSubtitle = walletAddSubtitle;
    this.walletAddTitle = walletAddTitle;
  }

  @NonNull
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set as default through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it.
    return ViewDataBinding.<WalletViewLayoutBinding>inflateInternal(inflater, R.layout.wallet_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletViewLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding library for the binding of this layout id on view and casts it to this
    // type.
    return (WalletViewLayoutBinding)bind(component, view, R.layout.wallet_view_layout);
  }
}
