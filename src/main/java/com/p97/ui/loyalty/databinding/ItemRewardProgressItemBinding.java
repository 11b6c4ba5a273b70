/*
 * Declares the binding type for one reward progress row: seven views are public final fields, and
 * a RewardClubsUIModel is the layout's single variable. The subclass fills the view fields from
 * its mapped slots, passing the root LinearLayout as container. It implements setReward so that it
 * stores the model and triggers a rebind, and getReward returns the stored model. Static inflate
 * overloads build the row from its layout resource, and bind overloads wrap an existing view.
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
 * Binding for R.layout.item_reward_progress_item: its views with ids and the variables its layout reads.
 */
public abstract class ItemRewardProgressItemBinding extends ViewDataBinding {
  /**
   * Refers to the row's root layout: the subclass passes slot 0, the same view it keeps as its own
   * root field.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.FrameLayout dividerContainer;

  @NonNull
  public final android.widget.ImageView ivOfferType;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  @NonNull
  public final android.widget.TextView tvOfferDescription;

  @NonNull
  public final android.widget.TextView tvOfferTitle;

  @NonNull
  public final android.widget.TextView tvRequirement;

  /**
   * The model last passed to setReward, read by getReward and by the subclass when it writes texts
   * and progress. It is null before the first call.
   */
  @Bindable
  protected com.p97.ui.loyalty.model.RewardClubsUIModel mReward;

  /**
   * Parameters arrive in alphabetical field order, not in the layout's slot order; the subclass's
   * casts decide which slot feeds each one.
   */
  protected ItemRewardProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.FrameLayout dividerContainer, android.widget.ImageView ivOfferType, android.widget.ProgressBar pbProgress, android.widget.TextView tvOfferDescription, android.widget.TextView tvOfferTitle, android.widget.TextView tvRequirement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dividerContainer = dividerContainer;
    this.ivOfferType = ivOfferType;
    this.pbProgress = pbProgress;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferTitle = tvOfferTitle;
    this.tvRequirement = tvRequirement;
  }

  public abstract void setReward(@Nullable com.p97.ui.loyalty.model.RewardClubsUIModel reward);

  @Nullable
  public com.p97.ui.loyalty.model.RewardClubsUIModel getReward() {
    return mReward;
  }

  @NonNull
  public static ItemRewardProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, root, if given, only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRewardProgressItemBinding>inflateInternal(inflater, R.layout.item_reward_progress_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardProgressItemBinding>inflateInternal(inflater, R.layout.item_reward_progress_item, null, false, component);
  }

  public static ItemRewardProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardProgressItemBinding)bind(component, view, R.layout.item_reward_progress_item);
  }
}
