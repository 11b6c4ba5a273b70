/*
 * Binding type for the place-order screen. It holds final references to nine views of
 * R.layout.fragment_place_order and two @Bindable variables, a PlaceOrderFragment and a
 * PlaceOrderViewModel. Callers get an instance through the static inflate overloads or bind, which
 * pass the layout id to the data binding library. The library builds the concrete subclass, which
 * fills the view fields through the protected constructor and implements the two setters. The
 * getters only return the stored variables, so each reads null until its setter has run.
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

/**
 * Abstract so that only a subclass can be built, since only a subclass supplies the view
 * references and the setter logic that records changes.
 */
public abstract class FragmentPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPlaceOrder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutWallet;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPickUpTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPickUpTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewSubtotal;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewWalletTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Change this only through setView in the subclass, which also flags the change and asks for a
   * rebind; a direct write to the field skips both.
   */
  @Bindable
  protected com.p97.ui.qsr.placeorder.PlaceOrderFragment mView;

  @Bindable
  protected com.p97.ui.qsr.placeorder.PlaceOrderViewModel mViewModel;

  /**
   * The view arguments are stored one to one in the order they are declared. _localFieldCount goes
   * to ViewDataBinding and gives the number of observable fields the binding watches; the subclass
   * shown passes 0.
   */
  protected FragmentPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonPlaceOrder,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutWallet,
      com.google.android.material.textfield.TextInputLayout inputLayoutPickUpTime,
      com.google.android.material.textfield.TextInputEditText inputPickUpTime,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.google.android.material.textview.MaterialTextView textviewSubtotal,
      com.google.android.material.textview.MaterialTextView textviewWalletTitle,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonPlaceOrder = buttonPlaceOrder;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.inputLayoutPickUpTime = inputLayoutPickUpTime;
    this.inputPickUpTime = inputPickUpTime;
    this.recyclerview = recyclerview;
    this.textviewSubtotal = textviewSubtotal;
    this.textviewWalletTitle = textviewWalletTitle;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.p97.ui.qsr.placeorder.PlaceOrderFragment view);

  /**
   * Returns whatever setView last stored, or null if setView has not been called.
   */
  @Nullable
  public com.p97.ui.qsr.placeorder.PlaceOrderFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.qsr.placeorder.PlaceOrderViewModel viewModel);

  @Nullable
  public com.p97.ui.qsr.placeorder.PlaceOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only to build layout parameters and does not
   * add the inflated view to it; with true, the view is added to root.
   */
  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that is already inflated; the cast relies on the library returning
   * the binding registered for R.layout.fragment_place_order.
   */
  public static FragmentPlaceOrderBinding bind(@NonNull View view) {
    return (FragmentPlaceOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_place_order);
  }
}
