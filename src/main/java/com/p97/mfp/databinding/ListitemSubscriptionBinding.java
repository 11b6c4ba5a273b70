/*
 * Declares the view fields and the single bindable subscription of a subscription list-item card,
 * plus static entry points that inflate listitem_subscription or bind an existing view to it. A
 * concrete subclass implements setSubscription and fills the three fields through the protected
 * constructor. Callers obtain an instance from inflate or bind, then hand it a subscription model.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.p97.mfp.R;
import com.p97.ui.subscriptions.model.UserSubscriptionUiModel;

abstract public class ListitemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ImageView ivImage;

  /**
   * Filled by resource-id lookup in the subclass; the binding pass writes nothing to it.
   */
  @NonNull
  public final TextView tvAction;

  /**
   * Set through setSubscription and read by the subclass's binding pass, where null leaves the
   * views empty.
   */
  @Bindable
  protected UserSubscriptionUiModel mSubscription;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  protected ListitemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContainer, ImageView ivImage, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ivImage = ivImage;
    this.tvAction = tvAction;
  }

  public abstract void setSubscription(@Nullable UserSubscriptionUiModel subscription);

  @Nullable
  public UserSubscriptionUiModel getSubscription() {
    return mSubscription;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListitemSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_subscription, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view.
   */
  @NonNull
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListitemSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_subscription, using the default component.
   */
  @NonNull
  public static ListitemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSubscriptionBinding)bind(component, view, R.layout.listitem_subscription);
  }
}
