/*
 * Declares the binding surface for the authorize pay-at-pump payment screen: fourteen non-null
 * view references and seven nullable bindable variables. The generated Impl subclass supplies the
 * views through the constructor and implements the abstract setters. Callers obtain an instance
 * through inflate, which inflates the layout, or bind, which attaches to an existing view. Both
 * routes pass this layout's R.layout id to ViewDataBinding.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Status;
import com.p97.payments.network.requests.PayAtPumpRequest;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel;
import com.p97.wallets.data.response.Wallet;

public abstract class FragmentAuthorizePayAtPumpPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor from the subclass's
   * mapped views.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final Button btnCancelTransaction;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final AppCompatImageView imageviewFuelingError;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView textviewErrorSubtitle;

  @NonNull
  public final TextView textviewErrorTitle;

  @NonNull
  public final MaterialTextView textviewFuelingStatus;

  @NonNull
  public final TextView tvPumpAuthCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected PayAtPumpRequest mPayAtPumpRequest;

  @Bindable
  protected Double mAmount;

  @Bindable
  protected Integer mPumpnumber;

  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected AuthorizePayAtPumpPaymentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The Impl passes
   * 1, for the single LiveData it registers at slot 0.
   */
  protected FragmentAuthorizePayAtPumpPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, FrameLayout bottomBarContainer,
      Button btnCancelTransaction, Button buttonRetry, AppCompatImageView imageviewFuelingError,
      AppCompatImageView ivStatus, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressIndicator, TextView textviewErrorSubtitle,
      TextView textviewErrorTitle, MaterialTextView textviewFuelingStatus,
      TextView tvPumpAuthCode, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bottomBarContainer = bottomBarContainer;
    this.btnCancelTransaction = btnCancelTransaction;
    this.buttonRetry = buttonRetry;
    this.imageviewFuelingError = imageviewFuelingError;
    this.ivStatus = ivStatus;
    this.materialtoolbar = materialtoolbar;
    this.progressIndicator = progressIndicator;
    this.textviewErrorSubtitle = textviewErrorSubtitle;
    this.textviewErrorTitle = textviewErrorTitle;
    this.textviewFuelingStatus = textviewFuelingStatus;
    this.tvPumpAuthCode = tvPumpAuthCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The getters are plain field reads, so a value is visible here as soon as its setter has stored
   * it, even before any rebind.
   */
  public Wallet getWallet() {
    return mWallet;
  }

  public Station getStation() {
    return mStation;
  }

  public Integer getPumpnumber() {
    return mPumpnumber;
  }

  public Double getAmount() {
    return mAmount;
  }

  public AuthorizePayAtPumpPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public Status getStatus() {
    return mStatus;
  }

  public PayAtPumpRequest getPayAtPumpRequest() {
    return mPayAtPumpRequest;
  }

  /**
   * Whether a setter schedules a rebind is decided by the subclass. In the shown Impl only
   * setViewModel marks the binding dirty; the other setters only store their value.
   */
  public abstract void setAmount(@Nullable Double amount);

  public abstract void setPayAtPumpRequest(@Nullable PayAtPumpRequest payAtPumpRequest);

  public abstract void setPumpnumber(@Nullable Integer pumpnumber);

  public abstract void setStation(@Nullable Station station);

  public abstract void setStatus(@Nullable Status status);

  public abstract void setViewModel(@Nullable AuthorizePayAtPumpPaymentViewModel viewModel);

  public abstract void setWallet(@Nullable Wallet wallet);

  /**
   * Uses the default binding component and delegates to the deprecated overload.
   */
  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_authorize_pay_at_pump_payment into root and returns
   * the typed binding. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_at_pump_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for screens that add the root view themselves.
   */
  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_at_pump_payment, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout. For such a view,
    // DataBinderMapperImpl.getDataBinder builds FragmentAuthorizePayAtPumpPaymentBindingImpl after
    // checking the root tag.
    return (FragmentAuthorizePayAtPumpPaymentBinding)bind(component, view, R.layout.fragment_authorize_pay_at_pump_payment);
  }
}
