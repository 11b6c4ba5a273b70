/*
 * Typed access to the item_transaction_history_error layout: a retry button, an error text view,
 * and two bindable variables, the error message and a click callback. Subclasses provide the
 * setters, and the getters return the last stored value, or null before any is stored. The static
 * inflate and bind methods tie an instance to R.layout.item_transaction_history_error.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.R;

public abstract class ItemTransactionHistoryErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvError;

  /**
   * The message text; null until setError stores one.
   */
  @Bindable
  protected String mError;

  /**
   * The listener for the retry button; null until setCallback stores one.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  /**
   * The subclass passes the button and the text view, and each is kept in its matching field.
   */
  protected ItemTransactionHistoryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvError = tvError;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setCallback(@Nullable View.OnClickListener callback);

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return ViewDataBinding.<ItemTransactionHistoryErrorBinding>inflateInternal(inflater, R.layout.item_transaction_history_error, root, attachToRoot, component);
  }

  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_transaction_history_error for this cast to succeed.
    return (ItemTransactionHistoryErrorBinding)bind(component, view, R.layout.item_transaction_history_error);
  }
}
