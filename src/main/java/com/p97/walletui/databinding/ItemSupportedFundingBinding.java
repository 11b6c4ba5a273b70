/*
 * Binds item_supported_funding, a list-row layout with a LinearLayout container, an image, a title
 * and a plain View, to typed fields. It has one bindable variable, a SupportedFunding stored in
 * mFunding. The static inflate and bind overloads all pass R.layout.item_supported_funding to
 * ViewDataBinding. The overloads without a component default to
 * DataBindingUtil.getDefaultComponent(). setFunding is implemented by a subclass, and getFunding
 * returns the last stored value, null before any set.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

public abstract class ItemSupportedFundingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView imageview;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  @NonNull
  public final android.view.View view;

  @Bindable
  protected com.p97.wallets.data.response.SupportedFunding mFunding;

  /**
   * container is the layout's root, so the constructor receives the root as an ordinary field
   * alongside the three child views.
   */
  protected ItemSupportedFundingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.ImageView imageview,
      com.google.android.material.textview.MaterialTextView title,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageview = imageview;
    this.title = title;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind, which applies the
   * funding to the image and title.
   */
  public abstract void setFunding(@Nullable com.p97.wallets.data.response.SupportedFunding funding);

  @Nullable
  public com.p97.wallets.data.response.SupportedFunding getFunding() {
    return mFunding;
  }

  /**
   * For a row inside a RecyclerView or similar parent, pass the parent as root with attachToRoot
   * false, so layout parameters come from it without attaching.
   */
  @NonNull
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupportedFundingBinding>inflateInternal(inflater, R.layout.item_supported_funding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSupportedFundingBinding>inflateInternal(inflater, R.layout.item_supported_funding, null, false, component);
  }

  /**
   * The view must be the root of item_supported_funding, since the lookup uses that layout id.
   */
  public static ItemSupportedFundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportedFundingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupportedFundingBinding)bind(component, view, R.layout.item_supported_funding);
  }
}
