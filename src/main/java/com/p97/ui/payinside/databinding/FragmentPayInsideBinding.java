/*
 * Declares the binding for the fragment_pay_inside layout. It holds a final reference to each of
 * twenty views and stores the PayInsideViewModel and PayInsideFragment variables, leaving their
 * setters to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_pay_inside, using
 * DataBindingUtil's default component unless the caller passes one.
 */
package com.p97.ui.payinside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.components.WalletView;
import com.p97.ui.payinside.PayInsideFragment;
import com.p97.ui.payinside.PayInsideViewModel;
import com.p97.ui.payinside.R;

/**
 * Abstract because the variable setters and the binding pass belong to a subclass; callers obtain
 * instances through inflate or bind.
 */
public abstract class FragmentPayInsideBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final FrameLayout flRewardSelect;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView ivRewardArrow;

  @NonNull
  public final AppCompatImageView ivRewardSelect;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView rewardsContainer;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final ConstraintLayout stationDetailInfoContainer;

  @NonNull
  public final TextView textviewStoretitleLabel;

  @NonNull
  public final MaterialTextView tvBimWarning;

  @NonNull
  public final MaterialTextView tvRewardsSelected;

  @NonNull
  public final MaterialTextView tvRewardsTitle;

  @NonNull
  public final TextView tvStoreAddress1;

  @NonNull
  public final TextView tvStoreAddress2;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final WalletView walletView;

  /**
   * Protected so that subclass setters can write it; the getter below returns whatever was last
   * set, or null before any set.
   */
  @Bindable
  protected PayInsideViewModel mViewModel;

  @Bindable
  protected PayInsideFragment mView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass may
   * register. Each view argument is stored in the field of the same name, so a subclass must pass
   * the views in exactly this parameter order.
   */
  protected FragmentPayInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonContinue, FrameLayout flRewardSelect, ImageView iVLogo,
      AppCompatImageView ivRewardArrow, AppCompatImageView ivRewardSelect,
      MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview,
      LinearProgressIndicator progressBar, MaterialCardView rewardsContainer,
      FrameLayout snackbarContainer, ConstraintLayout stationDetailInfoContainer,
      TextView textviewStoretitleLabel, MaterialTextView tvBimWarning,
      MaterialTextView tvRewardsSelected, MaterialTextView tvRewardsTitle, TextView tvStoreAddress1,
      TextView tvStoreAddress2, TextView tvStoreTitle, WalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.flRewardSelect = flRewardSelect;
    this.iVLogo = iVLogo;
    this.ivRewardArrow = ivRewardArrow;
    this.ivRewardSelect = ivRewardSelect;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.progressBar = progressBar;
    this.rewardsContainer = rewardsContainer;
    this.snackbarContainer = snackbarContainer;
    this.stationDetailInfoContainer = stationDetailInfoContainer;
    this.textviewStoretitleLabel = textviewStoretitleLabel;
    this.tvBimWarning = tvBimWarning;
    this.tvRewardsSelected = tvRewardsSelected;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvStoreAddress1 = tvStoreAddress1;
    this.tvStoreAddress2 = tvStoreAddress2;
    this.tvStoreTitle = tvStoreTitle;
    this.walletView = walletView;
  }

  public abstract void setViewModel(@Nullable PayInsideViewModel viewModel);

  @Nullable
  public PayInsideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PayInsideFragment view);

  @Nullable
  public PayInsideFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, so the layout id used for inflation is set in
    // this one place.
    return ViewDataBinding.<FragmentPayInsideBinding>inflateInternal(inflater, R.layout.fragment_pay_inside, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // The version without a parent forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the inflated view is added to no
    // parent.
    return ViewDataBinding.<FragmentPayInsideBinding>inflateInternal(inflater, R.layout.fragment_pay_inside, null, false, component);
  }

  public static FragmentPayInsideBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayInsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pay_inside, since the layout id passed
    // is that layout's.
    return (FragmentPayInsideBinding)bind(component, view, R.layout.fragment_pay_inside);
  }
}
