/*
 * Typed view holder for the fragment_transactions_history layout, with all views held as non-null
 * fields. These are a filter bar with a show-filters button and three chips, a swipe-refresh
 * container, and the history RecyclerView. It also declares two bindable variables: the fragment
 * (view) and its TransactionHistoryViewModel (viewModel). Subclasses supply the setters, and the
 * getters return the stored values. The static inflate and bind methods tie an instance to
 * R.layout.fragment_transactions_history through ViewDataBinding.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.p97.uitransactions.R;
import com.p97.uitransactions.history.TransactionHistoryViewModel;
import com.p97.uitransactions.history.TransactionsHistoryFragment;

public abstract class FragmentTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowFilters;

  @NonNull
  public final Chip chipLast30Days;

  @NonNull
  public final Chip chipPayAtPump;

  @NonNull
  public final Chip chipPayInside;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setView stores a fragment.
   */
  @Bindable
  protected TransactionsHistoryFragment mView;

  /**
   * Null until setViewModel stores a view model.
   */
  @Bindable
  protected TransactionHistoryViewModel mViewModel;

  /**
   * The views arrive positionally from the subclass. All three chips share one type, so swapping
   * two of those arguments would still compile but wire the wrong chip to each field.
   */
  protected FragmentTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShowFilters, Chip chipLast30Days, Chip chipPayAtPump,
      Chip chipPayInside, LinearLayout filterBar, RecyclerView historyList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowFilters = btnShowFilters;
    this.chipLast30Days = chipLast30Days;
    this.chipPayAtPump = chipPayAtPump;
    this.chipPayInside = chipPayInside;
    this.filterBar = filterBar;
    this.historyList = historyList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setView(@Nullable TransactionsHistoryFragment view);

  /**
   * Returns the fragment variable, not the inflated root view; getRoot gives the layout's root.
   */
  @Nullable
  public TransactionsHistoryFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TransactionHistoryViewModel viewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, root, attachToRoot, component);
  }

  public static FragmentTransactionsHistoryBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_transactions_history for this cast to succeed.
    return (FragmentTransactionsHistoryBinding)bind(component, view, R.layout.fragment_transactions_history);
  }
}
