/*
 * Base binding for the gift card details screen. It exposes final references to 21 views of
 * R.layout.fragment_gift_card_details, covering the app bar, balance, card number, nickname,
 * terms, preferred-payment switch, progress bar and swipe-to-refresh container. It also holds two
 * bindable variables, a Wallet and a GiftCardDetailsViewModel. Static inflate and bind factories
 * return the concrete subclass, which implements the two abstract setters and the view updates.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel;

public abstract class FragmentGiftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * balance, balanceContainer and balanceLabel are the value, its row and its caption; cardNumber
   * has the same three-part group below.
   */
  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final MaterialTextView balanceLabel;

  @NonNull
  public final MaterialTextView cardNumber;

  @NonNull
  public final ConstraintLayout cardNumberContainer;

  @NonNull
  public final MaterialTextView cardNumberLabel;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * containerNickname groups the nickname row, with textviewNickname as its text and
   * nicknameDivider below it.
   */
  @NonNull
  public final RelativeLayout containerNickname;

  /**
   * Typed as plain View, since dividers here need no widget behaviour.
   */
  @NonNull
  public final View documentsDivider;

  @NonNull
  public final AppCompatImageView ivCardBackground;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View nicknameDivider;

  /**
   * Both progressBar and refreshLayout can signal loading; which one the screen drives is decided
   * by the subclass and the fragment.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The switch is exposed so the fragment can read or toggle the preferred-payment choice
   * directly.
   */
  @NonNull
  public final SwitchMaterial switchPreferredpayment;

  @NonNull
  public final ConstraintLayout tcContainer;

  @NonNull
  public final MaterialTextView tcLabel;

  @NonNull
  public final TextView textviewAccountDetails;

  @NonNull
  public final TextView textviewNickname;

  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected GiftCardDetailsViewModel mViewModel;

  /**
   * All 21 views arrive already located and cast; the order of these parameters must match the
   * subclass's super call exactly, or views land in the wrong fields.
   */
  protected FragmentGiftCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialTextView balance,
      ConstraintLayout balanceContainer, MaterialTextView balanceLabel, MaterialTextView cardNumber,
      ConstraintLayout cardNumberContainer, MaterialTextView cardNumberLabel,
      CoordinatorLayout container, RelativeLayout containerNickname, View documentsDivider,
      AppCompatImageView ivCardBackground, MaterialToolbar materialtoolbar,
      NestedScrollView nestedScrollView, View nicknameDivider, LinearProgressIndicator progressBar,
      SwipeRefreshLayout refreshLayout, SwitchMaterial switchPreferredpayment,
      ConstraintLayout tcContainer, MaterialTextView tcLabel, TextView textviewAccountDetails,
      TextView textviewNickname) {
    // _localFieldCount sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.balance = balance;
    this.balanceContainer = balanceContainer;
    this.balanceLabel = balanceLabel;
    this.cardNumber = cardNumber;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberLabel = cardNumberLabel;
    this.container = container;
    this.containerNickname = containerNickname;
    this.documentsDivider = documentsDivider;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.nicknameDivider = nicknameDivider;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.switchPreferredpayment = switchPreferredpayment;
    this.tcContainer = tcContainer;
    this.tcLabel = tcLabel;
    this.textviewAccountDetails = textviewAccountDetails;
    this.textviewNickname = textviewNickname;
  }

  /**
   * Abstract so the subclass decides which dirty bit a new wallet sets and whether it requests a
   * rebind.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  /**
   * Returns the last value passed to setWallet, or null before any was set.
   */
  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * The subclass supplies the view model wiring, including any LiveData observer registration.
   */
  public abstract void setViewModel(@Nullable GiftCardDetailsViewModel viewModel);

  @Nullable
  public GiftCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so most callers use this overload or the
    // single-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, null, false, component);
  }

  public static FragmentGiftCardDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one a fragment received, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding tied to this view's fragment_gift_card_details layout, then
    // casts it to this type.
    return (FragmentGiftCardDetailsBinding)bind(component, view, R.layout.fragment_gift_card_details);
  }
}
