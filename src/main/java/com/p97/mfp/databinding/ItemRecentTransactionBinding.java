/*
 * Holds typed references to the eight views of the item_recent_transaction layout and two bindable
 * variables, a selection listener and a Transaction. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, so callers get this type
 * back whether they inflate a new row or wrap an existing view. The setters are abstract: the
 * subclass stores the value, marks it dirty and schedules a rebind. The getters only read the
 * protected fields.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder;
import com.p97.transactions.data.response.Transaction;

public abstract class ItemRecentTransactionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCentralContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStation;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The click callback reads this value at tap time and never copies it into a view, so a new
   * listener takes effect on the next click without any view update.
   */
  @Bindable
  protected RecentTransactionViewHolder.OnItemSelectedListener mClickListener;

  @Bindable
  protected Transaction mTransaction;

  /**
   * The subclass passes the view references after pulling them out of its mapped view array.
   * _localFieldCount is the number of observable fields it watches, which is 0 for this layout.
   */
  protected ItemRecentTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCentralContainer, ConstraintLayout container,
      ImageView ivArrow, AppCompatImageView ivStation, TextView textviewAmount, TextView tvDate,
      TextView tvStoreAddress, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCentralContainer = clCentralContainer;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivStation = ivStation;
    this.textviewAmount = textviewAmount;
    this.tvDate = tvDate;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  public abstract void setClickListener(
      @Nullable RecentTransactionViewHolder.OnItemSelectedListener clickListener);

  @Nullable
  public RecentTransactionViewHolder.OnItemSelectedListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, so pass false
   * when the parent will add the row itself.
   */
  @NonNull
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentTransactionBinding>inflateInternal(inflater, R.layout.item_recent_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentTransactionBinding>inflateInternal(inflater, R.layout.item_recent_transaction, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recent_transaction instead of inflating a new one.
   */
  @NonNull
  public static ItemRecentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentTransactionBinding)bind(component, view, R.layout.item_recent_transaction);
  }
}
