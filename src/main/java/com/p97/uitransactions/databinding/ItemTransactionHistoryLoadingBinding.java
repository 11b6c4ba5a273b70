/*
 * Gives typed access to the transaction history list footer layout: a retry button, a progress bar
 * and an error text. inflate builds the views from R.layout.item_transaction_history_loading,
 * while bind wraps a view already inflated from that layout. The overloads without a component
 * pass the default binding component on to the deprecated overloads that do the work.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.R;

public abstract class ItemTransactionHistoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvError;

  /**
   * The subclass hands in each view after it has located it in the inflated tree, so all three
   * final fields are set once here and keep those views for the binding's life.
   */
  protected ItemTransactionHistoryLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, ProgressBar pbLoader, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.pbLoader = pbLoader;
    this.tvError = tvError;
  }

  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then builds the matching binding for it; root only
    // supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemTransactionHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_history_loading, root, attachToRoot, component);
  }

  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTransactionHistoryLoadingBinding)bind(component, view, R.layout.item_transaction_history_loading);
  }
}
