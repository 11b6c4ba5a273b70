/*
 * Binding type for the product list screen, R.layout.fragment_qsr_products. It exposes five views:
 * the app bar, the toolbar, a shopping-cart image, the product RecyclerView and a FrameLayout
 * named as a snackbar host. It also declares two @Bindable variables, a QSRProductsFragment and a
 * QSRProductsViewModel. The static inflate and bind methods obtain the concrete subclass from the
 * data binding library, which fills the fields and implements the setters; the getters return only
 * stored values.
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

public abstract class FragmentQsrProductsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final android.widget.ImageView imageviewShoppingCart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewMenu;

  /**
   * A plain FrameLayout whose name marks it as the host for snackbars on this screen.
   */
  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Set only through setView in the subclass, so the change is flagged and a rebind requested.
   */
  @Bindable
  protected com.p97.ui.qsr.menu.QSRProductsFragment mView;

  @Bindable
  protected com.p97.ui.qsr.menu.QSRProductsViewModel mViewModel;

  /**
   * The subclass has to pass the views in this declaration order; the slot numbers in the layout
   * map do not follow it.
   */
  protected FragmentQsrProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      android.widget.ImageView imageviewShoppingCart,
      androidx.recyclerview.widget.RecyclerView recyclerviewMenu,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.imageviewShoppingCart = imageviewShoppingCart;
    this.recyclerviewMenu = recyclerviewMenu;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.p97.ui.qsr.menu.QSRProductsFragment view);

  /**
   * Null until setView has been called.
   */
  @Nullable
  public com.p97.ui.qsr.menu.QSRProductsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.qsr.menu.QSRProductsViewModel viewModel);

  /**
   * Null until setViewModel has been called.
   */
  @Nullable
  public com.p97.ui.qsr.menu.QSRProductsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQsrProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentQsrProductsBinding>inflateInternal(inflater, R.layout.fragment_qsr_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQsrProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentQsrProductsBinding>inflateInternal(inflater, R.layout.fragment_qsr_products, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQsrProductsBinding bind(@NonNull View view) {
    // The cast relies on the library returning the binding registered for
    // R.layout.fragment_qsr_products.
    return (FragmentQsrProductsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qsr_products);
  }
}
