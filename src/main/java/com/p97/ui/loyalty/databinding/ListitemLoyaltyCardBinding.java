/*
 * Gives typed access to the views of the loyalty card row and to the LoyaltyCard it shows. The
 * constructor receives the seven views already found and stores each in a public final field,
 * fixed for the binding's life. The card is read through getLoyaltyCard and written through the
 * abstract setLoyaltyCard, whose subclass decides how the views react. Inflation overloads without
 * a component use DataBindingUtil's default component and route to ViewDataBinding.inflateInternal
 * or bind with R.layout.listitem_loyalty_card.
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
 * Binding for R.layout.listitem_loyalty_card: its views with ids and the variables its layout reads.
 */
public abstract class ListitemLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineHorizontalCenter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewSubtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final android.view.View view;

  @Bindable
  protected com.p97.loyalty.data.network.response.LoyaltyCard mLoyaltyCard;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch; the
   * views follow in the order the subclass passes them.
   */
  protected ListitemLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.Guideline guidelineHorizontalCenter, androidx.appcompat.widget.AppCompatImageView imageviewWalletArrow, androidx.appcompat.widget.AppCompatImageView imageviewWalletIcon, com.google.android.material.textview.MaterialTextView textviewSubtitle, com.google.android.material.textview.MaterialTextView textviewTitle, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.view = view;
  }

  /**
   * The setter is abstract here, so the subclass decides what setting the card changes; callers
   * should go through this method rather than write the protected field.
   */
  public abstract void setLoyaltyCard(@Nullable com.p97.loyalty.data.network.response.LoyaltyCard loyaltyCard);

  /**
   * Returns mLoyaltyCard as it stands, which is null if nothing has assigned it.
   */
  @Nullable
  public com.p97.loyalty.data.network.response.LoyaltyCard getLoyaltyCard() {
    return mLoyaltyCard;
  }

  @NonNull
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the call only borrows the parent's layout params, as a list row
    // needs.
    return ViewDataBinding.<ListitemLoyaltyCardBinding>inflateInternal(inflater, R.layout.listitem_loyalty_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemLoyaltyCardBinding>inflateInternal(inflater, R.layout.listitem_loyalty_card, null, false, component);
  }

  public static ListitemLoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from listitem_loyalty_card, since the layout id selects
    // the binding that is built.
    return (ListitemLoyaltyCardBinding)bind(component, view, R.layout.listitem_loyalty_card);
  }
}
