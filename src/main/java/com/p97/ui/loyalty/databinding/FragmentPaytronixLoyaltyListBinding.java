/*
 * Gives typed access to the loyalty list layout: eight non-null view references, including the
 * list, an empty-state layout and an add button, plus one bindable view model. Instances come from
 * inflate, which builds the tree from the layout, or from bind, which wraps an inflated root. Both
 * routes pass the layout id to the data binding runtime, which returns the concrete instance. The
 * view model must be set through the abstract setter so the subclass flags it and requests a
 * rebind.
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
 * Binding for R.layout.fragment_paytronix_loyalty_list: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixLoyaltyListBinding extends ViewDataBinding {
  /**
   * Every view field is bound from the layout by id, typed to its widget class, and fixed at
   * construction.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAdd;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * The binding's own pass sets no adapter, data or visibility on the list, the empty layout or
   * the add button; that is left to code that holds these fields.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView sectionHeader;

  @NonNull
  public final android.widget.TextView textviewSubtitle;

  @NonNull
  public final android.widget.TextView textviewTitle;

  /**
   * Written through setViewModel, which also flags the change and requests a rebind.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel mViewModel;

  /**
   * _localFieldCount is passed up unchanged; the subclass passes 0 for this layout.
   */
  protected FragmentPaytronixLoyaltyListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonAdd, android.widget.LinearLayout emptyLayout, com.google.android.material.appbar.MaterialToolbar materialtoolbar, androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.TextView sectionHeader, android.widget.TextView textviewSubtitle, android.widget.TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.emptyLayout = emptyLayout;
    this.materialtoolbar = materialtoolbar;
    this.recyclerview = recyclerview;
    this.sectionHeader = sectionHeader;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Abstract so the implementation can set its dirty bit under its lock; assigning mViewModel
   * directly would skip that.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params, and attachToRoot decides
   * whether the tree is also added to root.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoyaltyListBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller adds the returned root where needed.
   */
  @NonNull
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLoyaltyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixLoyaltyListBinding>inflateInternal(inflater, R.layout.fragment_paytronix_loyalty_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from the list layout, returning the binding already attached to
   * that root if one exists.
   */
  public static FragmentPaytronixLoyaltyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixLoyaltyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaytronixLoyaltyListBinding)bind(component, view, R.layout.fragment_paytronix_loyalty_list);
  }
}
