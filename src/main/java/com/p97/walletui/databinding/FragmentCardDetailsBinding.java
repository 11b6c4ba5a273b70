/*
 * Holds the views of the fragment_card_details layout as public fields, together with two bindable
 * variables, a Wallet and a CardDetailsViewModel. It also provides static factories to inflate or
 * bind that layout. The getters read the protected fields directly, and the setters are abstract
 * and left to a subclass. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and each bind overload ends in the base bind method.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.carddetails.CardDetailsViewModel;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cardManagementContainer;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerNickname;

  @NonNull
  public final MaterialCardView cvDetailsContainer;

  @NonNull
  public final MaterialTextView expSubtitle;

  @NonNull
  public final MaterialTextView expirationTitle;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final MaterialCardView irvingDebitPayContainer;

  @NonNull
  public final MaterialTextView irvingDebitPayTitle;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView textviewAccountDetails;

  @NonNull
  public final MaterialTextView textviewAccountSubtitle;

  @NonNull
  public final MaterialTextView textviewDescription;

  @NonNull
  public final MaterialTextView textviewNicknameValue;

  @NonNull
  public final MaterialTextView textviewSyncSubtitle;

  @NonNull
  public final MaterialTextView textviewSyncTitle;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected CardDetailsViewModel mViewModel;

  /**
   * The arguments must follow the order of the fields, because the implementing binding passes
   * views cast from fixed slots of its bindings array. _localFieldCount is the number of observed
   * sources it registers.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialCardView cardManagementContainer,
      CoordinatorLayout container, LinearLayout containerNickname,
      MaterialCardView cvDetailsContainer, MaterialTextView expSubtitle,
      MaterialTextView expirationTitle, AppCompatImageView imageviewWalletArrow,
      MaterialCardView irvingDebitPayContainer, MaterialTextView irvingDebitPayTitle,
      ShapeableImageView ivCardBackground, MaterialToolbar materialtoolbar,
      NestedScrollView nestedScrollView, LinearProgressIndicator progressBar,
      MaterialTextView subtitle, MaterialTextView textviewAccountDetails,
      MaterialTextView textviewAccountSubtitle, MaterialTextView textviewDescription,
      MaterialTextView textviewNicknameValue, MaterialTextView textviewSyncSubtitle,
      MaterialTextView textviewSyncTitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardManagementContainer = cardManagementContainer;
    this.container = container;
    this.containerNickname = containerNickname;
    this.cvDetailsContainer = cvDetailsContainer;
    this.expSubtitle = expSubtitle;
    this.expirationTitle = expirationTitle;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.irvingDebitPayContainer = irvingDebitPayContainer;
    this.irvingDebitPayTitle = irvingDebitPayTitle;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.textviewAccountDetails = textviewAccountDetails;
    this.textviewAccountSubtitle = textviewAccountSubtitle;
    this.textviewDescription = textviewDescription;
    this.textviewNicknameValue = textviewNicknameValue;
    this.textviewSyncSubtitle = textviewSyncSubtitle;
    this.textviewSyncTitle = textviewSyncTitle;
    this.title = title;
  }

  /**
   * Abstract so the implementing binding can store the wallet and choose which views to refresh.
   * Null is accepted.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * Abstract for the same reason as setWallet, and it also accepts null.
   */
  public abstract void setViewModel(@Nullable CardDetailsViewModel viewModel);

  @Nullable
  public CardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates fragment_card_details. If attachToRoot is false, the caller decides where the
    // returned root view goes.
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so layout parameters from a parent are
    // not applied.
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_card_details for the
    // cast to hold.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
