/*
 * Declares the typed handle for the fragment_redeem_promo_code_success layout: six public final
 * view references assigned once in the constructor, plus static factories. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal with this layout id. bind does the same
 * for a view that is already inflated, and the concrete subclass supplies the views and the
 * binding logic.
 */
package com.p97.ui.promocode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.promocode.R;

public abstract class FragmentRedeemPromoCodeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvMsg;

  /**
   * Receives views already resolved and cast by the subclass. _localFieldCount is the number of
   * observable fields tracked, and the subclass passes 0.
   */
  protected FragmentRedeemPromoCodeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvMsg = tvMsg;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated tree
   * is also added to it.
   */
  @NonNull
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemPromoCodeSuccessBinding>inflateInternal(inflater, R.layout.fragment_redeem_promo_code_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must attach it.
   */
  @NonNull
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemPromoCodeSuccessBinding>inflateInternal(inflater, R.layout.fragment_redeem_promo_code_success, null, false, component);
  }

  /**
   * Does not inflate; the view must be the root of this layout already inflated, and the result is
   * cast to this type.
   */
  public static FragmentRedeemPromoCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRedeemPromoCodeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRedeemPromoCodeSuccessBinding)bind(component, view, R.layout.fragment_redeem_promo_code_success);
  }
}
