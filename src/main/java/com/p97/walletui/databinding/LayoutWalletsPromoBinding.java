/*
 * Binds layout_wallets_promo to a single typed field, the promotion MaterialTextView, with no
 * bindable variables. Each inflate or bind overload passes R.layout.layout_wallets_promo to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutWalletsPromoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView promotion;

  /**
   * The one view is stored in a final field. _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected LayoutWalletsPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView promotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotion = promotion;
  }

  /**
   * With attachToRoot false, the returned root is not added to root, which only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletsPromoBinding>inflateInternal(inflater, R.layout.layout_wallets_promo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the promo view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletsPromoBinding>inflateInternal(inflater, R.layout.layout_wallets_promo, null, false, component);
  }

  /**
   * The view must be the root of layout_wallets_promo, because the lookup is keyed by that layout
   * id.
   */
  public static LayoutWalletsPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletsPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalletsPromoBinding)bind(component, view, R.layout.layout_wallets_promo);
  }
}
