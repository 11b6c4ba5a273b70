/*
 * Declares typed references to the views of the loyalty card details layout, plus two bindable
 * variables: the screen's view model and its fragment. The static inflate and bind factories
 * delegate to ViewDataBinding with that layout id, and it returns the concrete subclass holding
 * the located views. The variable setters are abstract, so the subclass decides how a new value
 * triggers rebinding. The getters only return whatever the subclass last stored.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment;
import com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding even when the bound data changes.
 */
public abstract class FragmentLoyaltyCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialCardView cardDetailsContainer;

  @NonNull
  public final LinearLayout clubsContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvRewardsProgress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabitemBarcode;

  @NonNull
  public final TabItem tabitemClubs;

  @NonNull
  public final TabItem tabitemHistory;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLoyaltyId;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberIdTitle;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvSavingTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is supplied, and binding expressions have to cope with that.
   */
  @Bindable
  protected LoyaltyCardDetailsViewModel mViewModel;

  /**
   * Holds the fragment variable. The getter below returns this object, not a view of the layout;
   * the inflated views are reached through getRoot() or the fields above.
   */
  @Bindable
  protected LoyaltyCardDetailsFragment mView;

  /**
   * The subclass passes the views it located in the inflated layout, in this parameter order.
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected FragmentLoyaltyCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialCardView cardDetailsContainer,
      LinearLayout clubsContainer, CollapsingToolbarLayout collapsingToolbarLayout,
      NestedScrollView container, ConstraintLayout dataLayout, TextView emptyDescription,
      AppCompatImageView emptyIcon, TextView emptyTitle, ConstraintLayout historyContainer,
      ImageView ivBarcode, LinearLayout llBarcode, RecyclerView rvHistory,
      RecyclerView rvRewardsProgress, FrameLayout snackbarContainer,
      SwipeRefreshLayout swiperefreshlayout, TabLayout tabLayout, TabItem tabitemBarcode,
      TabItem tabitemClubs, TabItem tabitemHistory, LinearLayout titleLayout,
      MaterialToolbar toolbar, TextView tvLoyaltyId, TextView tvMemberId, TextView tvMemberIdTitle,
      TextView tvSaving, TextView tvSavingTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.cardDetailsContainer = cardDetailsContainer;
    this.clubsContainer = clubsContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.dataLayout = dataLayout;
    this.emptyDescription = emptyDescription;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.historyContainer = historyContainer;
    this.ivBarcode = ivBarcode;
    this.llBarcode = llBarcode;
    this.rvHistory = rvHistory;
    this.rvRewardsProgress = rvRewardsProgress;
    this.snackbarContainer = snackbarContainer;
    this.swiperefreshlayout = swiperefreshlayout;
    this.tabLayout = tabLayout;
    this.tabitemBarcode = tabitemBarcode;
    this.tabitemClubs = tabitemClubs;
    this.tabitemHistory = tabitemHistory;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvLoyaltyId = tvLoyaltyId;
    this.tvMemberId = tvMemberId;
    this.tvMemberIdTitle = tvMemberIdTitle;
    this.tvSaving = tvSaving;
    this.tvSavingTitle = tvSavingTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views refresh from the new
   * model's data.
   */
  public abstract void setViewModel(@Nullable LoyaltyCardDetailsViewModel viewModel);

  @Nullable
  public LoyaltyCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable LoyaltyCardDetailsFragment view);

  /**
   * Returns the fragment last passed to setView, or null if none was set yet.
   */
  @Nullable
  public LoyaltyCardDetailsFragment getView() {
    return mView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true, the view is
   * also added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Allows an explicit binding component in place of the default. Every inflate overload ends here
   * or in the two-argument variant below, both using the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_details, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_details, null, false, component);
  }

  /**
   * Wraps an already inflated view. The view must be the root of this layout, because the lookup
   * is keyed by the layout id.
   */
  public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type because the base bind call is keyed only by view and layout
   * id.
   */
  @Deprecated
  public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoyaltyCardDetailsBinding)bind(component, view, R.layout.fragment_loyalty_card_details);
  }
}
