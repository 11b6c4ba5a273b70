/*
 * Holds typed references to the listitem_coupon layout: two call-to-action buttons, a card
 * container, an image, a title and a subtitle. It also declares bindable Offer and isAuthorized
 * variables. The static factories resolve to inflateInternal or bind with this layout's id, and
 * the forms without a component argument use the default binding component. The setters are
 * abstract and implemented by a subclass that marks the value dirty and schedules a rebind. The
 * getters return the stored field, which is null until a value is set.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.p97.mfp.R;
import com.p97.offers.data.response.Offer;

public abstract class ListitemCouponBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonCta1;

  @NonNull
  public final Button buttonCta2;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * A boxed Boolean, so it can be null. The subclass turns null into false before binding the
   * buttons.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  @Bindable
  protected Offer mOffer;

  /**
   * Stores each view reference once. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ListitemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCta1, Button buttonCta2, MaterialCardView container, AppCompatImageView image,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCta1 = buttonCta1;
    this.buttonCta2 = buttonCta2;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setIsAuthorized(@Nullable Boolean isAuthorized);

  @Nullable
  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards here with the default component. The one-argument form goes
    // to the no-parent overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCouponBinding>inflateInternal(inflater, R.layout.listitem_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the view itself.
    return ViewDataBinding.<ListitemCouponBinding>inflateInternal(inflater, R.layout.listitem_coupon, null, false, component);
  }

  @NonNull
  public static ListitemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from listitem_coupon, since the result is cast to this type.
    return (ListitemCouponBinding)bind(component, view, R.layout.listitem_coupon);
  }
}
