/*
 * Declares the typed view references and the two bindable variables for the reward history details
 * layout, plus static factories that either inflate that layout or bind a view already inflated
 * from it. The plain inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those hand the layout resource to ViewDataBinding, which
 * creates the concrete subclass. Subclasses must supply setView and setViewModel. The getters only
 * return the protected fields that back those variables.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsFragment;
import com.p97.ui.loyalty.history.details.LoyaltyRewardHistoryDetailsViewModel;

/**
 * Binding for the fragment_loyalty_reward_history_details layout.
 */
public abstract class FragmentLoyaltyRewardHistoryDetailsBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;
  /**
   * Every view field is final and assigned once in the constructor, so it points at the same view
   * for the life of the binding.
   */
  public final TextView amountEarned;
  public final RelativeLayout amountEarnedContainer;
  public final com.google.android.material.divider.MaterialDivider amountEarnedDivider;
  public final TextView amountEarnedValue;
  public final TextView amountSpent;
  public final RelativeLayout amountSpentContainer;
  public final com.google.android.material.divider.MaterialDivider amountSpentDivider;
  public final TextView amountSpentValue;
  public final Button buttonReload;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
  public final TextView fuelSavings;
  public final RelativeLayout fuelSavingsContainer;
  public final com.google.android.material.divider.MaterialDivider fuelSavingsDivider;
  public final TextView fuelSavingsValue;
  public final MaterialToolbar materialtoolbar;
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;
  public final TextView referenceId;
  public final TextView referenceIdValue;
  public final TextView rewardsEarned;
  public final RelativeLayout rewardsEarnedContainer;
  public final com.google.android.material.divider.MaterialDivider rewardsEarnedDivider;
  public final TextView rewardsEarnedValue;
  public final TextView rewardsIssued;
  public final RelativeLayout rewardsIssuedContainer;
  public final com.google.android.material.divider.MaterialDivider rewardsIssuedDivider;
  public final TextView rewardsIssuedValue;
  public final androidx.core.widget.NestedScrollView scrollviewContent;
  /**
   * This is the only view field marked nullable, so code using snackbarContainer must check for
   * null first.
   */
  @Nullable
  public final android.widget.FrameLayout snackbarContainer;
  public final TextView textviewNearestStoreAddress;
  public final TextView textviewNearestStoreName;
  public final TextView textviewPaymentDate;
  public final TextView textviewReload;
  public final TextView tvTotal;
  // variables
  @Bindable
  @Nullable
  protected LoyaltyRewardHistoryDetailsFragment mView;
  /**
   * Both variables start null. getView and getViewModel return them unchecked, so callers must
   * handle null until a value is set.
   */
  @Bindable
  @Nullable
  protected LoyaltyRewardHistoryDetailsViewModel mViewModel;

  /**
   * Arguments are positional, and many share the type TextView, RelativeLayout or MaterialDivider.
   * Passing two of them in swapped order would compile and quietly bind the wrong views. Note that
   * appbarlayout comes after amountSpentValue here, although its field is declared first.
   */
  protected FragmentLoyaltyRewardHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountEarned, RelativeLayout amountEarnedContainer,
      com.google.android.material.divider.MaterialDivider amountEarnedDivider, TextView amountEarnedValue,
      TextView amountSpent, RelativeLayout amountSpentContainer,
      com.google.android.material.divider.MaterialDivider amountSpentDivider, TextView amountSpentValue,
      com.google.android.material.appbar.AppBarLayout appbarlayout, Button buttonReload,
      androidx.coordinatorlayout.widget.CoordinatorLayout container, TextView fuelSavings,
      RelativeLayout fuelSavingsContainer,
      com.google.android.material.divider.MaterialDivider fuelSavingsDivider, TextView fuelSavingsValue,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar, TextView referenceId,
      TextView referenceIdValue, TextView rewardsEarned, RelativeLayout rewardsEarnedContainer,
      com.google.android.material.divider.MaterialDivider rewardsEarnedDivider, TextView rewardsEarnedValue,
      TextView rewardsIssued, RelativeLayout rewardsIssuedContainer,
      com.google.android.material.divider.MaterialDivider rewardsIssuedDivider, TextView rewardsIssuedValue,
      androidx.core.widget.NestedScrollView scrollviewContent, android.widget.FrameLayout snackbarContainer,
      TextView textviewNearestStoreAddress, TextView textviewNearestStoreName, TextView textviewPaymentDate,
      TextView textviewReload, TextView tvTotal) {
    // _localFieldCount goes straight to the base class and sets how many observable slots the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEarned = amountEarned;
    this.amountEarnedContainer = amountEarnedContainer;
    this.amountEarnedDivider = amountEarnedDivider;
    this.amountEarnedValue = amountEarnedValue;
    this.amountSpent = amountSpent;
    this.amountSpentContainer = amountSpentContainer;
    this.amountSpentDivider = amountSpentDivider;
    this.amountSpentValue = amountSpentValue;
    this.appbarlayout = appbarlayout;
    this.buttonReload = buttonReload;
    this.container = container;
    this.fuelSavings = fuelSavings;
    this.fuelSavingsContainer = fuelSavingsContainer;
    this.fuelSavingsDivider = fuelSavingsDivider;
    this.fuelSavingsValue = fuelSavingsValue;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.referenceId = referenceId;
    this.referenceIdValue = referenceIdValue;
    this.rewardsEarned = rewardsEarned;
    this.rewardsEarnedContainer = rewardsEarnedContainer;
    this.rewardsEarnedDivider = rewardsEarnedDivider;
    this.rewardsEarnedValue = rewardsEarnedValue;
    this.rewardsIssued = rewardsIssued;
    this.rewardsIssuedContainer = rewardsIssuedContainer;
    this.rewardsIssuedDivider = rewardsIssuedDivider;
    this.rewardsIssuedValue = rewardsIssuedValue;
    this.scrollviewContent = scrollviewContent;
    this.snackbarContainer = snackbarContainer;
    this.textviewNearestStoreAddress = textviewNearestStoreAddress;
    this.textviewNearestStoreName = textviewNearestStoreName;
    this.textviewPaymentDate = textviewPaymentDate;
    this.textviewReload = textviewReload;
    this.tvTotal = tvTotal;
  }

  /**
   * A subclass decides how mView is stored and rebound. getView only returns the field.
   */
  public abstract void setView(@Nullable LoyaltyRewardHistoryDetailsFragment View);

  @Nullable
  public LoyaltyRewardHistoryDetailsFragment getView() {
    return mView;
  }

  /**
   * As with setView, storing and rebinding are left to the subclass. getViewModel returns
   * mViewModel as it stands.
   */
  public abstract void setViewModel(@Nullable LoyaltyRewardHistoryDetailsViewModel ViewModel);

  @Nullable
  public LoyaltyRewardHistoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyRewardHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this gives the same result as calling the
    // four-argument overload with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyRewardHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot true, the new
    // view is added to root, and the binding is returned either way.
    return ViewDataBinding.<FragmentLoyaltyRewardHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_reward_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyRewardHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyRewardHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's own root layout parameters have no parent to resolve against,
    // and the view is not attached anywhere.
    return ViewDataBinding.<FragmentLoyaltyRewardHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_reward_history_details, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyRewardHistoryDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyRewardHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_loyalty_reward_history_details. The layout
    // id passed in tells the base class which binding class to create.
    return (FragmentLoyaltyRewardHistoryDetailsBinding)bind(component, view, R.layout.fragment_loyalty_reward_history_details);
  }
}
