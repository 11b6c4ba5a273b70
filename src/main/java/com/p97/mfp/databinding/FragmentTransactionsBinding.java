/*
 * Gives typed access to the transactions layout: its app bar, coordinator container, toolbar and
 * the FragmentContainerView named transactionsHistoryFragment. It also holds bindable
 * TransactionsFragment and TransactionsViewModel variables. A subclass resolves the four views,
 * hands them to the constructor and implements both setters; the getters only return the stored
 * fields. Every static inflate or bind call without a component is routed through
 * DataBindingUtil.getDefaultComponent() into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_transactions.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

/**
 * Abstract binding for layout fragment_transactions: the toolbar over the transaction history screen.
 */
public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * A FragmentContainerView; which fragment it holds is decided by the layout or its host, not by
   * this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView transactionsHistoryFragment;

  /**
   * Both bindable fields stay null until their setters run, and each getter reads its own field
   * independently of the other.
   */
  @Bindable
  protected com.p97.mfp.ui.more.transactions.TransactionsFragment mView;

  @Bindable
  protected com.p97.mfp.ui.more.transactions.TransactionsViewModel mViewModel;

  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      androidx.fragment.app.FragmentContainerView transactionsHistoryFragment) {
    // Each view field is written once here and never changes afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.toolbar = toolbar;
    this.transactionsHistoryFragment = transactionsHistoryFragment;
  }

  @Nullable
  public com.p97.mfp.ui.more.transactions.TransactionsFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.more.transactions.TransactionsFragment view);

  @Nullable
  public com.p97.mfp.ui.more.transactions.TransactionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.more.transactions.TransactionsViewModel viewModel);

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent: attachToRoot is false and no parent layout parameters
    // are applied.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
