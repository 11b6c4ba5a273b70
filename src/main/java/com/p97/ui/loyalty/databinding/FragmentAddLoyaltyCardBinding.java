/*
 * Gives typed access to the views of the add-loyalty-card layout and to the
 * AddLoyaltyCardViewModel it binds. The static inflate and bind methods all pass
 * R.layout.fragment_add_loyalty_card to ViewDataBinding, which builds the concrete binding and
 * returns it as this type. The five view fields are final and set once by the constructor. The
 * view model is the one mutable variable: a subclass stores it through setViewModel, and
 * getViewModel reads it back.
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
 * Binding for R.layout.fragment_add_loyalty_card: its views with ids and the variables its layout reads.
 */
public abstract class FragmentAddLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addPaymentButton;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout cardNumberInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCardNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @Bindable
  protected com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel mViewModel;

  protected FragmentAddLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton addPaymentButton, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.textfield.TextInputLayout cardNumberInputLayout, com.google.android.material.textfield.TextInputEditText etCardNumber, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appbarlayout = appbarlayout;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.etCardNumber = etCardNumber;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * Abstract because storing the model also has to mark the binding dirty and request a rebind,
   * which the concrete binding does.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLoyaltyCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyalty_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLoyaltyCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyalty_card, null, false, component);
  }

  /**
   * For a view already inflated from this layout: it wraps that view instead of inflating a new
   * one.
   */
  public static FragmentAddLoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddLoyaltyCardBinding)bind(component, view, R.layout.fragment_add_loyalty_card);
  }
}
