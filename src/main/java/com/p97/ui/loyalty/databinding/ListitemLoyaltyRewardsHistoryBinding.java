/*
 * Declares the binding for a rewards history row and holds final references to its twelve views:
 * the group date header, the background and item containers, the operation type, the earned and
 * fuel savings amounts with their points, the date, the amount, the arrow and the divider. Static
 * factories inflate listitem_loyalty_rewards_history or bind a view that already exists. The
 * overloads without a component pass the default one on, and all of them reach the base class
 * helpers inflateInternal or bind.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.R;

public abstract class ListitemLoyaltyRewardsHistoryBinding extends ViewDataBinding {
  public final LinearLayout backgroundContainer;

  public final MaterialDivider divider;

  public final ConstraintLayout itemContainer;

  public final ImageView ivArrow;

  public final MaterialTextView tvAmount;

  public final MaterialTextView tvAmountEarned;

  public final MaterialTextView tvAmountEarnedPoints;

  public final MaterialTextView tvDate;

  public final MaterialTextView tvFuelSavings;

  public final MaterialTextView tvFuelSavingsPoints;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only TextView methods are
   * available on it without a cast.
   */
  public final TextView tvGroupDate;

  public final MaterialTextView tvOperationType;

  /**
   * The subclass passes the views in this parameter order, so adding or reordering a view means
   * changing both this signature and the subclass's casts from the bindings array.
   */
  protected ListitemLoyaltyRewardsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundContainer, MaterialDivider divider,
      ConstraintLayout itemContainer, ImageView ivArrow, MaterialTextView tvAmount,
      MaterialTextView tvAmountEarned, MaterialTextView tvAmountEarnedPoints,
      MaterialTextView tvDate, MaterialTextView tvFuelSavings,
      MaterialTextView tvFuelSavingsPoints, TextView tvGroupDate,
      MaterialTextView tvOperationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.divider = divider;
    this.itemContainer = itemContainer;
    this.ivArrow = ivArrow;
    this.tvAmount = tvAmount;
    this.tvAmountEarned = tvAmountEarned;
    this.tvAmountEarnedPoints = tvAmountEarnedPoints;
    this.tvDate = tvDate;
    this.tvFuelSavings = tvFuelSavings;
    this.tvFuelSavingsPoints = tvFuelSavingsPoints;
    this.tvGroupDate = tvGroupDate;
    this.tvOperationType = tvOperationType;
  }

  public static ListitemLoyaltyRewardsHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated row is added to root; with false, root only supplies the
   * layout params and the row stays detached.
   */
  public static ListitemLoyaltyRewardsHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoyaltyRewardsHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListitemLoyaltyRewardsHistoryBinding>inflateInternal(inflater, R.layout.listitem_loyalty_rewards_history, root, attachToRoot, component);
  }

  @Deprecated
  public static ListitemLoyaltyRewardsHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root view takes no layout params from a container and
    // is not attached.
    return ViewDataBinding.<ListitemLoyaltyRewardsHistoryBinding>inflateInternal(inflater, R.layout.listitem_loyalty_rewards_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ListitemLoyaltyRewardsHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoyaltyRewardsHistoryBinding bind(View view,
      Object component) {
    return (ListitemLoyaltyRewardsHistoryBinding)bind(component, view, R.layout.listitem_loyalty_rewards_history);
  }
}
