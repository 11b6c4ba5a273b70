/*
 * Declares the public view fields and the bindable transaction variable for a reward-history list
 * row, along with static factories that either inflate R.layout.listitem_reward_history or bind a
 * view already inflated from it. A concrete subclass supplies setTransaction and the logic that
 * writes the item into the views.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.carddetails.RewardHistoryItem;

public abstract class ListitemRewardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView textviewAmount;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected RewardHistoryItem mTransaction;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * unchanged to ViewDataBinding, together with the views the subclass took from its slot array.
   */
  protected ListitemRewardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, ConstraintLayout container, View divider, Space rightSpace,
      MaterialTextView subtitle, MaterialTextView textviewAmount, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.container = container;
    this.divider = divider;
    this.rightSpace = rightSpace;
    this.subtitle = subtitle;
    this.textviewAmount = textviewAmount;
    this.title = title;
  }

  /**
   * Subclasses store the item and schedule a rebind; getTransaction returns whatever was set last,
   * including null.
   */
  public abstract void setTransaction(@Nullable RewardHistoryItem transaction);

  @Nullable
  public RewardHistoryItem getTransaction() {
    return mTransaction;
  }

  /**
   * The overloads without a component forward DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ListitemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemRewardHistoryBinding>inflateInternal(inflater, R.layout.listitem_reward_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListitemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemRewardHistoryBinding>inflateInternal(inflater, R.layout.listitem_reward_history, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of listitem_reward_history for the result to be
   * this binding type.
   */
  public static ListitemRewardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRewardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemRewardHistoryBinding)bind(component, view, R.layout.listitem_reward_history);
  }
}
