/*
 * Declares the typed handle for the add-options screen. It holds final view fields that the
 * subclass constructor fills once, and two bindable variables: the fragment that receives button
 * clicks and the view model. Setting the variables and scheduling the rebind are left to the
 * implementing class. The static inflate methods build the binding from
 * R.layout.fragment_apply_and_buy_add_options, and the bind methods wrap a view already inflated
 * from that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentApplyAndBuyAddOptionsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddCard;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEnroll;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  /**
   * The fragment that the implementing binding forwards addCard and enroll clicks to. It may be
   * null, and then clicks do nothing.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment mView;

  /**
   * Supplies the loading LiveData that drives progressBar. In the implementing binding a null view
   * model leaves the bar invisible.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view field is
   * assigned once here and is final afterwards.
   */
  protected FragmentApplyAndBuyAddOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonAddCard,
      com.google.android.material.button.MaterialButton buttonEnroll,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAddCard = buttonAddCard;
    this.buttonEnroll = buttonEnroll;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
  }

  public abstract void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment view);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel viewModel);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentApplyAndBuyAddOptionsBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentApplyAndBuyAddOptionsBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_options, null, false, component);
  }

  public static FragmentApplyAndBuyAddOptionsBinding bind(@NonNull View view) {
    // view should be the root inflated from this layout. The binding for it is returned, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyAddOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and narrows it to this type.
    return (FragmentApplyAndBuyAddOptionsBinding)bind(component, view, R.layout.fragment_apply_and_buy_add_options);
  }
}
