/*
 * Exposes the toolbar and receipt text view of the fragment_transaction_raw layout as non-null
 * fields, and provides inflate and bind entry points. No bindable variables are declared, so the
 * code using it sets view contents directly, as TransactionRawFragment does with tvReceipt.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;

public abstract class FragmentTransactionRawBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView tvReceipt;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes 0
   * because it watches none.
   */
  protected FragmentTransactionRawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar materialtoolbar, MaterialTextView tvReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialtoolbar = materialtoolbar;
    this.tvReceipt = tvReceipt;
  }

  @NonNull
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_transaction_raw and returns its binding. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentTransactionRawBinding>inflateInternal(inflater, R.layout.fragment_transaction_raw, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view, using the default component.
   */
  public static FragmentTransactionRawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_transaction_raw for this cast to succeed.
    return (FragmentTransactionRawBinding)bind(component, view, R.layout.fragment_transaction_raw);
  }
}
