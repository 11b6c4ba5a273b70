/*
 * Declares the typed view references and bindable variables for the reward details layout, plus
 * static factories that inflate or bind R.layout.fragment_reward_details. A concrete subclass
 * supplies setView and setViewModel. Callers get an instance from one of the inflate or bind
 * methods, then set the fragment and view model so layout expressions can use them. The inflate
 * and bind forms without a component argument pass the default binding component to the deprecated
 * overloads, which do the actual work.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsFragment;
import com.p97.ui.loyalty.rewardsitemdetails.RewardDetailsViewModel;

/**
 * Every view field is final and assigned once in the constructor, so each reference stays fixed
 * for the life of the binding; all are declared non-null.
 */
public abstract class FragmentRewardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amountSpent;

  @NonNull
  public final MaterialTextView amountSpentValue;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonReload;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * A constraint Group, so setting its visibility shows or hides every view it references at once.
   */
  @NonNull
  public final Group detailsVisibilityGroup;

  @NonNull
  public final View dividerAmountSpent;

  @NonNull
  public final View dividerRewardsEarned;

  @NonNull
  public final View dividerRewardsIssued;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView referenceId;

  @NonNull
  public final MaterialTextView referenceIdValue;

  @NonNull
  public final MaterialTextView rewardsEarned;

  @NonNull
  public final MaterialTextView rewardsEarnedValue;

  @NonNull
  public final MaterialTextView rewardsIssued;

  @NonNull
  public final MaterialTextView rewardsIssuedValue;

  @NonNull
  public final MaterialTextView siteName;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewPaymentDate;

  @NonNull
  public final MaterialTextView textviewReload;

  @NonNull
  public final MaterialTextView topAmountValue;

  /**
   * Written only through the subclass's setters and read back by getView and getViewModel; both
   * are null until assigned.
   */
  @Bindable
  protected RewardDetailsFragment mView;

  @Bindable
  protected RewardDetailsViewModel mViewModel;

  protected FragmentRewardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountSpent, MaterialTextView amountSpentValue, AppBarLayout appbarlayout,
      MaterialButton buttonReload, CoordinatorLayout container, Group detailsVisibilityGroup,
      View dividerAmountSpent, View dividerRewardsEarned, View dividerRewardsIssued,
      ImageView locationIcon, MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      MaterialTextView referenceId, MaterialTextView referenceIdValue, MaterialTextView rewardsEarned,
      MaterialTextView rewardsEarnedValue, MaterialTextView rewardsIssued,
      MaterialTextView rewardsIssuedValue, MaterialTextView siteName, FrameLayout snackbarContainer,
      MaterialTextView textviewPaymentDate, MaterialTextView textviewReload,
      MaterialTextView topAmountValue) {
    // _localFieldCount tells the base class how many observable fields the subclass will register,
    // the same role the 4 plays in the senior verification binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountSpent = amountSpent;
    this.amountSpentValue = amountSpentValue;
    this.appbarlayout = appbarlayout;
    this.buttonReload = buttonReload;
    this.container = container;
    this.detailsVisibilityGroup = detailsVisibilityGroup;
    this.dividerAmountSpent = dividerAmountSpent;
    this.dividerRewardsEarned = dividerRewardsEarned;
    this.dividerRewardsIssued = dividerRewardsIssued;
    this.locationIcon = locationIcon;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.referenceId = referenceId;
    this.referenceIdValue = referenceIdValue;
    this.rewardsEarned = rewardsEarned;
    this.rewardsEarnedValue = rewardsEarnedValue;
    this.rewardsIssued = rewardsIssued;
    this.rewardsIssuedValue = rewardsIssuedValue;
    this.siteName = siteName;
    this.snackbarContainer = snackbarContainer;
    this.textviewPaymentDate = textviewPaymentDate;
    this.textviewReload = textviewReload;
    this.topAmountValue = topAmountValue;
  }

  public abstract void setView(@Nullable RewardDetailsFragment view);

  @Nullable
  public RewardDetailsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable RewardDetailsViewModel viewModel);

  @Nullable
  public RewardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the reward details layout and returns its binding, typed as this
    // class through the generic parameter.
    return ViewDataBinding.<FragmentRewardDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentRewardDetailsBinding>inflateInternal(inflater, R.layout.fragment_reward_details, null, false, component);
  }

  @NonNull
  public static FragmentRewardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view; the cast assumes the view was inflated from
    // fragment_reward_details.
    return (FragmentRewardDetailsBinding)bind(component, view, R.layout.fragment_reward_details);
  }
}
