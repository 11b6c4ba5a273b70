/*
 * Exposes the eight id-bearing views of the loyalty barcode layout and one bindable LoyaltyCard
 * variable. The views are an app bar, a toolbar, two ImageViews, three TextViews and a
 * MaterialButton. Static inflate and bind overloads without a component pass DataBindingUtil's
 * default component onward. They end in inflateInternal or the base bind with
 * R.layout.fragment_loyalty_barcode. setLoyaltyCard is abstract, so the subclass decides how a new
 * card reaches the views. getLoyaltyCard returns whatever was last stored, which may be null.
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
 * Binding for R.layout.fragment_loyalty_barcode: its views with ids and the variables its layout reads.
 */
public abstract class FragmentLoyaltyBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnClubStatus;

  @NonNull
  public final android.widget.ImageView imageviewCardBackground;

  @NonNull
  public final android.widget.ImageView ivBarCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView textviewBalance;

  @NonNull
  public final android.widget.TextView textviewCardNumber;

  @NonNull
  public final android.widget.TextView textviewUsername;

  /**
   * Null until setLoyaltyCard is called. A null card is legal and clears the bound views in the
   * subclass.
   */
  @Bindable
  protected com.p97.loyalty.data.network.response.LoyaltyCard mLoyaltyCard;

  /**
   * Parameters follow field-name order, not the slot numbers the subclass uses. The subclass must
   * cast the matching slot for each position, or views would be swapped.
   */
  protected FragmentLoyaltyBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton btnClubStatus, android.widget.ImageView imageviewCardBackground, android.widget.ImageView ivBarCode, com.google.android.material.appbar.MaterialToolbar materialtoolbar, android.widget.TextView textviewBalance, android.widget.TextView textviewCardNumber, android.widget.TextView textviewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnClubStatus = btnClubStatus;
    this.imageviewCardBackground = imageviewCardBackground;
    this.ivBarCode = ivBarCode;
    this.materialtoolbar = materialtoolbar;
    this.textviewBalance = textviewBalance;
    this.textviewCardNumber = textviewCardNumber;
    this.textviewUsername = textviewUsername;
  }

  public abstract void setLoyaltyCard(@Nullable com.p97.loyalty.data.network.response.LoyaltyCard loyaltyCard);

  @Nullable
  public com.p97.loyalty.data.network.response.LoyaltyCard getLoyaltyCard() {
    // No copy is made. The caller gets the same object the binding reads during its next rebind.
    return mLoyaltyCard;
  }

  @NonNull
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentLoyaltyBarcodeBinding>inflateInternal(inflater, R.layout.fragment_loyalty_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentLoyaltyBarcodeBinding>inflateInternal(inflater, R.layout.fragment_loyalty_barcode, null, false, component);
  }

  public static FragmentLoyaltyBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_loyalty_barcode for the binder lookup and the
    // cast to succeed.
    return (FragmentLoyaltyBarcodeBinding)bind(component, view, R.layout.fragment_loyalty_barcode);
  }
}
