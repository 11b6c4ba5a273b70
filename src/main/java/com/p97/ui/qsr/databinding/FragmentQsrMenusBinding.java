/*
 * Binding type for the menu list screen, R.layout.fragment_qsr_menus. It exposes five views: the
 * app bar, the toolbar, a shopping-cart image, a swipe-refresh container and the menu
 * RecyclerView. It also declares two @Bindable variables, a QSRMenusFragment and a
 * QSRMenusViewModel. The static inflate and bind methods ask the data binding library for the
 * concrete subclass, which supplies the views and implements the setters; the getters return only
 * what those setters stored.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.qsr.R;

public abstract class FragmentQsrMenusBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final android.widget.ImageView imageviewShoppingCart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewMenu;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Written only through setView in the subclass, which flags it dirty and asks for a rebind;
   * assigning the field directly skips both steps.
   */
  @Bindable
  protected com.p97.ui.qsr.menu.QSRMenusFragment mView;

  @Bindable
  protected com.p97.ui.qsr.menu.QSRMenusViewModel mViewModel;

  /**
   * The views are stored in declaration order; the subclass has to pass them in this same order,
   * whatever their slot numbers are.
   */
  protected FragmentQsrMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      android.widget.ImageView imageviewShoppingCart,
      androidx.recyclerview.widget.RecyclerView recyclerviewMenu,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.imageviewShoppingCart = imageviewShoppingCart;
    this.recyclerviewMenu = recyclerviewMenu;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.p97.ui.qsr.menu.QSRMenusFragment view);

  /**
   * Null until setView has been called.
   */
  @Nullable
  public com.p97.ui.qsr.menu.QSRMenusFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.qsr.menu.QSRMenusViewModel viewModel);

  /**
   * Null until setViewModel has been called.
   */
  @Nullable
  public com.p97.ui.qsr.menu.QSRMenusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQsrMenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentQsrMenusBinding>inflateInternal(inflater, R.layout.fragment_qsr_menus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQsrMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentQsrMenusBinding>inflateInternal(inflater, R.layout.fragment_qsr_menus, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQsrMenusBinding bind(@NonNull View view) {
    // The cast relies on the library returning the binding registered for
    // R.layout.fragment_qsr_menus.
    return (FragmentQsrMenusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qsr_menus);
  }
}
