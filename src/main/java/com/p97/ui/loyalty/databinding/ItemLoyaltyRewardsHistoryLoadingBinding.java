/*
 * Declares the loyalty loading row's binding type, which holds the retry button, progress bar and
 * error text views as public final fields and offers static ways to get an instance. The inflate
 * overloads build the view tree from the layout resource, and the bind overloads wrap a view that
 * already exists. Overloads without a component argument pass DataBindingUtil's default component.
 * The fields are filled once by the constructor and are never reassigned.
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
 * Binding for R.layout.item_loyalty_rewards_history_loading: its views with ids and the variables its layout reads.
 */
public abstract class ItemLoyaltyRewardsHistoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRetry;

  @NonNull
  public final android.widget.ProgressBar pbLoader;

  @NonNull
  public final android.widget.TextView tvError;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemLoyaltyRewardsHistoryLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnRetry, android.widget.ProgressBar pbLoader, android.widget.TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.pbLoader = pbLoader;
    this.tvError = tvError;
  }

  @NonNull
  public static ItemLoyaltyRewardsHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyRewardsHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<ItemLoyaltyRewardsHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_loyalty_rewards_history_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyRewardsHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyRewardsHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemLoyaltyRewardsHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_loyalty_rewards_history_loading, null, false, component);
  }

  public static ItemLoyaltyRewardsHistoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyRewardsHistoryLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoyaltyRewardsHistoryLoadingBinding)bind(component, view, R.layout.item_loyalty_rewards_history_loading);
  }
}
