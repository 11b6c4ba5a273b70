/*
 * Declares the typed view fields and bindable variables of the offer list item, along with static
 * entry points that either inflate the listitem_offer layout or bind an existing view to it. A
 * concrete subclass supplies setOffer and setIsAuthorized and fills these fields through the
 * protected constructor. Callers obtain an instance only through inflate or bind, then set an
 * offer to drive the views.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.p97.mfp.R;
import com.p97.offers.data.response.Offer;

abstract public class ListitemOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llCouponAction;

  @NonNull
  public final CircularProgressIndicator progressbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * These two text views are located by resource id in the subclass, and its binding pass writes
   * nothing into them.
   */
  @NonNull
  public final TextView tvInvisibleSubtitle;

  @NonNull
  public final TextView tvInvisibleTitle;

  /**
   * Written by setOffer and read directly by the subclass's binding pass, which treats null as
   * "show defaults".
   */
  @Bindable
  protected Offer mOffer;

  /**
   * Exposed through getIsAuthorized; the subclass stores it but its binding pass does not read it.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ListitemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, AppCompatImageView image, LinearLayout llCouponAction,
      CircularProgressIndicator progressbar, TextView subtitle, TextView title,
      TextView tvInvisibleSubtitle, TextView tvInvisibleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.llCouponAction = llCouponAction;
    this.progressbar = progressbar;
    this.subtitle = subtitle;
    this.title = title;
    this.tvInvisibleSubtitle = tvInvisibleSubtitle;
    this.tvInvisibleTitle = tvInvisibleTitle;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @Nullable
  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setIsAuthorized(@Nullable Boolean isAuthorized);

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must insert the returned root
   * view into a hierarchy.
   */
  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListitemOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_offer, using the default component; the cast
   * assumes the view came from that layout.
   */
  @NonNull
  public static ListitemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemOfferBinding)bind(component, view, R.layout.listitem_offer);
  }
}
