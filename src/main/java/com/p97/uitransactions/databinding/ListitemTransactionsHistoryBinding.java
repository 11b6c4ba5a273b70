/*
 * Binds the transaction history list item layout to three variables: a nullable flag for the group
 * header, a click listener and a transaction. It keeps final references to twelve views from the
 * layout. The abstract setters are implemented by ListitemTransactionsHistoryBindingImpl, which
 * records what changed and updates the views on the next binding pass. The static inflate and bind
 * methods are the entry points; each resolves the listitem_transactions_history layout through the
 * data binding library and returns the binding typed as this class.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.p97.transactions.data.response.Transaction;
import com.p97.uitransactions.R;

public abstract class ListitemTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCentralContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStation;

  @NonNull
  public final LinearLayout llGroupHeader;

  @NonNull
  public final LinearLayout llTranContainer;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Nullable; the subclass unboxes it with safeUnbox, so null hides the header just as false does.
   */
  @Bindable
  protected Boolean mIsShowGroupHeader;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Source of the date, store name, address, brand image and formatted amount shown in the row;
   * may be null.
   */
  @Bindable
  protected Transaction mTransaction;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected ListitemTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCentralContainer, ConstraintLayout container,
      MaterialDivider divider, ImageView ivArrow, AppCompatImageView ivStation,
      LinearLayout llGroupHeader, LinearLayout llTranContainer, TextView textviewAmount,
      TextView tvDate, TextView tvGroupDate, TextView tvStoreAddress, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCentralContainer = clCentralContainer;
    this.container = container;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivStation = ivStation;
    this.llGroupHeader = llGroupHeader;
    this.llTranContainer = llTranContainer;
    this.textviewAmount = textviewAmount;
    this.tvDate = tvDate;
    this.tvGroupDate = tvGroupDate;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Setting a variable only marks it dirty and requests a rebind; the views change when the
   * pending bindings run, not inside the setter.
   */
  public abstract void setIsShowGroupHeader(@Nullable Boolean isShowGroupHeader);

  @Nullable
  public Boolean getIsShowGroupHeader() {
    return mIsShowGroupHeader;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_transactions_history instead of inflating a new
   * one.
   */
  public static ListitemTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemTransactionsHistoryBinding)bind(component, view, R.layout.listitem_transactions_history);
  }
}
