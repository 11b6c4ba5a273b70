/*
 * Declares the binding type for the reward progress layout. It exposes no view fields and no
 * variables, so an instance only gives access to its root view and the lifecycle inherited from
 * ViewDataBinding. Static inflate overloads build a new tree from R.layout.item_reward_progress,
 * and bind overloads attach to a view already inflated from it.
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
 * Binding for R.layout.item_reward_progress: its views with ids and the variables its layout reads.
 */
public abstract class ItemRewardProgressBinding extends ViewDataBinding {
  /**
   * Passes the count of tracked observable fields straight to ViewDataBinding; the subclass in
   * this package passes 0.
   */
  protected ItemRewardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardProgressBinding>inflateInternal(inflater, R.layout.item_reward_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is left unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemRewardProgressBinding>inflateInternal(inflater, R.layout.item_reward_progress, null, false, component);
  }

  public static ItemRewardProgressBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the two-argument bind is the deprecated form that
    // takes the component explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardProgressBinding)bind(component, view, R.layout.item_reward_progress);
  }
}
