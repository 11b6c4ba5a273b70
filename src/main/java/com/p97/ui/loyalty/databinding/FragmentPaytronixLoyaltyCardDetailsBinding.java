/*
 * Gives typed access to the loyalty card details layout: twelve non-null view references fixed in
 * the constructor, plus a bindable fragment and view model. The concrete subclass uses the
 * fragment as the target of button clicks. Instances come from inflate, which builds the tree from
 * the layout, or from bind, which wraps an inflated root. Both routes pass the layout id to the
 * data binding runtime, which returns the concrete instance. Variables must be set through the
 * abstract setters so the subclass can flag them and request a rebind.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_paytronix_loyalty_card_details: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixLoyaltyCardDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is bound from the layout by id, typed to its widget class, and never
   * reassigned after construction.
   */
  @NonNull
  public final android.widget.TextView accountInfoText;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonBarcode;

  /**
   * The subclass attaches click listeners to buttonBarcode, buttonRefresh and buttonRemove, but
   * not to this button.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonClubStatus;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRefresh;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRemove;

  @NonNull
  public final android.widget.ImageView imageviewLogo;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * The binding's own pass writes nothing to the logo, name, card number or balance views; other
   * code must fill them through these fields.
   */
  @NonNull
  public final android.widget.TextView textviewBalance;

  @NonNull
  public final android.widget.TextView textviewBalanceTitle;

  @NonNull
  public final android.widget.TextView textviewCardNumber;

  @NonNull
  public final android.widget.TextView textviewName;

  /**
   * Receives the barcode, refresh and remove clicks. It is read when each click happens, so it can
   * be null or replaced without a rebind.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment mView;

  /**
   * Held for the layout and flagged dirty when set through setViewModel.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel mViewModel;

  /**
   * _localFieldCount is passed up unchanged; for this layout the subclass passes 0 because it
   * observes no LiveData.
   */
  protected FragmentPaytronixLoyaltyCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountInfoText, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonBarcode, com.google.android.material.button.MaterialButton buttonClubStatus, com.google.android.material.button.MaterialButton buttonRefresh, com.google.android.material.button.MaterialButton buttonRemove, android.widget.ImageView imageviewLogo, com.google.android.material.appbar.MaterialToolbar materialtoolbar, android.widget.TextView textviewBalance, android.widget.TextView textviewBalanceTitle, android.widget.TextView textviewCardNumber, android.widget.TextView textviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoText = accountInfoText;
    this.appbarlayout = appbarlayout;
    this.buttonBarcode = buttonBarcode;
    this.buttonClubStatus = buttonClubStatus;
    this.buttonRefresh = buttonRefresh;
    this.buttonRemove = buttonRemove;
    this.imageviewLogo = imageviewLogo;
    this.materialtoolbar = materialtoolbar;
    this.textviewBalance = textviewBalance;
    this.textviewBalanceTitle = textviewBalanceTitle;
    this.textviewCardNumber = textviewCardNumber;
    this.textviewName = textviewName;
  }

  /**
   * Abstract so the implementation can record a dirty bit under its lock; writing mView directly
   * would skip that.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment getView() {
    return mView;
  }

  /**
   * Same contract as setView, for the view model and its own dirty bit.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params, and attachToRoot decides
   * whether the tree is also added to root.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit DataBindingComponent, typed here as
   * Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller is responsible for adding the returned root to a
   * container.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_card_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from the card details layout, returning the binding already
   * attached to that root if one exists.
   */
  public static FragmentPaytronixLoyaltyCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixLoyaltyCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaytronixLoyaltyCardDetailsBinding)bind(component, view, R.layout.fragment_paytronix_loyalty_card_details);
  }
}
