/*
 * Declares the binding type for a rewards history list row, with four TextViews (tvAmount, tvDate,
 * tvOperationType and tvStoreName) and a plain View, tvRoundDivider, all as public final fields.
 * The layout declares no variables, so each row is filled by setting text on these fields
 * directly. Static inflate overloads build the row from its layout, and bind overloads wrap a view
 * already inflated from it.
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
 * Binding for R.layout.listitem_galitt_rewards_history: its views with ids and the variables its layout reads.
 */
public abstract class ListitemGalittRewardsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvOperationType;

  /**
   * Typed as View, not TextView, so it has no setText; only visibility, background and similar
   * View properties apply.
   */
  @NonNull
  public final android.view.View tvRoundDivider;

  @NonNull
  public final android.widget.TextView tvStoreName;

  /**
   * Each argument is stored once, and the final fields cannot be reassigned later.
   */
  protected ListitemGalittRewardsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvDate, android.widget.TextView tvOperationType, android.view.View tvRoundDivider, android.widget.TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOperationType = tvOperationType;
    this.tvRoundDivider = tvRoundDivider;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ListitemGalittRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGalittRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if not null, only supplies layout parameters, and the caller
    // adds the row itself.
    return ViewDataBinding.<ListitemGalittRewardsHistoryBinding>inflateInternal(inflater, R.layout.listitem_galitt_rewards_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGalittRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGalittRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemGalittRewardsHistoryBinding>inflateInternal(inflater, R.layout.listitem_galitt_rewards_history, null, false, component);
  }

  public static ListitemGalittRewardsHistoryBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGalittRewardsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGalittRewardsHistoryBinding)bind(component, view, R.layout.listitem_galitt_rewards_history);
  }
}
