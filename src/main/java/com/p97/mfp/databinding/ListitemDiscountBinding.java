/*
 * Holds typed references to the listitem_discount layout: a card container, an image, a
 * coupon-action LinearLayout, a title and a subtitle. It also declares bindable Offer and
 * isAuthorized variables. It has the same factory shape as the other row bindings: inflate with or
 * without a parent, bind on an existing view, and deprecated overloads that take an explicit
 * component and call inflateInternal or bind with the listitem_discount id. The setters are
 * abstract, and the getters return the stored fields.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ListitemDiscountBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llCouponAction;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * A boxed Boolean, so it is null until setIsAuthorized is called. getIsAuthorized returns that
   * null unchanged.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  @Bindable
  protected Offer mOffer;

  /**
   * Stores each view reference from the subclass once. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ListitemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, AppCompatImageView image, LinearLayout llCouponAction,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.llCouponAction = llCouponAction;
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

  /**
   * Uses the default binding component. Pass attachToRoot false when the parent will add the row
   * itself.
   */
  @NonNull
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemDiscountBinding>inflateInternal(inflater, R.layout.listitem_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemDiscountBinding>inflateInternal(inflater, R.layout.listitem_discount, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  @NonNull
  public static ListitemDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from listitem_discount, since the result is cast to this type.
    return (ListitemDiscountBinding)bind(component, view, R.layout.listitem_discount);
  }
}
