/*
 * Gives typed access to the fragment_bottom_nav_wallets layout through one final view field, two
 * bindable variables and a set of static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_bottom_nav_wallets, and the data binding library returns its concrete
 * implementation for that layout. After inflating, the owner calls setView and setViewModel. The
 * getters only return what those setters stored, so they return null until then.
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
 * Abstract binding for layout fragment_bottom_nav_wallets: the container of the payments list.
 */
public abstract class FragmentBottomNavWalletsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated tree, so it always points at the container
   * inside this layout instance.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView paymentsFragmentContainer;

  /**
   * Backing value for getView; the subclass setter writes it and flags a rebind.
   */
  @Bindable
  protected com.p97.mfp.ui.wallets.BottomNavWalletsFragment mView;

  @Bindable
  protected com.p97.mfp.ui.wallets.BottomNavWalletsViewModel mViewModel;

  /**
   * Subclasses pass the views they found while walking the inflated tree. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected FragmentBottomNavWalletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView paymentsFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentsFragmentContainer = paymentsFragmentContainer;
  }

  /**
   * Returns the fragment variable, not the inflated view; getRoot() gives the view.
   */
  @Nullable
  public com.p97.mfp.ui.wallets.BottomNavWalletsFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable com.p97.mfp.ui.wallets.BottomNavWalletsFragment view);

  @Nullable
  public com.p97.mfp.ui.wallets.BottomNavWalletsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.p97.mfp.ui.wallets.BottomNavWalletsViewModel viewModel);

  /**
   * Uses the component installed with DataBindingUtil.setDefaultComponent, which is null if none
   * was installed.
   */
  @NonNull
  public static FragmentBottomNavWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBottomNavWalletsBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_wallets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomNavWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent; the result is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomNavWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomNavWalletsBinding>inflateInternal(inflater, R.layout.fragment_bottom_nav_wallets, null, false, component);
  }

  /**
   * view must be the root of a layout already inflated from fragment_bottom_nav_wallets.
   */
  public static FragmentBottomNavWalletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomNavWalletsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomNavWalletsBinding)bind(component, view, R.layout.fragment_bottom_nav_wallets);
  }
}
