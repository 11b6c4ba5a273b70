/*
 * Declares the typed binding of the add-payment layout. Its four views with ids are final fields,
 * alongside the fragment and view model the layout's expressions use. Each static inflate and bind
 * method ends in inflateInternal or bind with this layout's resource id. The shorter ones add the
 * default DataBindingComponent. Subclasses supply setView and setViewModel, and the getters return
 * what those stored.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

public abstract class FragmentAddPaymentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaymentMethods;

  /**
   * Written only by the subclass through setView. The getter returns null until then.
   */
  @Bindable
  protected com.p97.walletui.addpayment.AddPaymentFragment mView;

  @Bindable
  protected com.p97.walletui.addpayment.AddPaymentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches. The
   * subclass passes 1, for the loading LiveData.
   */
  protected FragmentAddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      androidx.recyclerview.widget.RecyclerView rvPaymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  public abstract void setView(@Nullable com.p97.walletui.addpayment.AddPaymentFragment view);

  @Nullable
  public com.p97.walletui.addpayment.AddPaymentFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.addpayment.AddPaymentViewModel viewModel);

  @Nullable
  public com.p97.walletui.addpayment.AddPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_payment, null, false, component);
  }

  public static FragmentAddPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must have been inflated from
    // fragment_add_payment.
    return (FragmentAddPaymentBinding)bind(component, view, R.layout.fragment_add_payment);
  }
}
