/*
 * Declares the typed handle for the enrollment-complete screen. It exposes the app bar, toolbar,
 * progress bar, a container, a title and two buttons (next and retry) as final fields set once by
 * the subclass constructor. It also holds two bindable variables, the fragment and the view model,
 * whose setters the implementing class supplies together with the rebind scheduling. The static
 * inflate and bind methods create or recover the binding for
 * R.layout.fragment_apply_and_buy_enroll_complete, falling back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentApplyAndBuyEnrollCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * The implementing binding installs no click listener on this button.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * Like btnNext, it gets no listener from the implementing binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRetry;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  /**
   * Held as a bindable variable. The implementing binding records a change to it but sets no view
   * properties from it.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment mView;

  /**
   * Provides the loading LiveData behind progressBar. A null value leaves the bar invisible in the
   * implementing binding.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots for the base class. Each view is assigned
   * once and then stays final.
   */
  protected FragmentApplyAndBuyEnrollCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.button.MaterialButton btnRetry,
      android.widget.LinearLayout container,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      com.google.android.material.textview.MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment view);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel viewModel);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollCompleteBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no container layout params.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollCompleteBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_complete, null, false, component);
  }

  public static FragmentApplyAndBuyEnrollCompleteBinding bind(@NonNull View view) {
    // The view should be the root of this layout; its binding is returned using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyEnrollCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it to this type.
    return (FragmentApplyAndBuyEnrollCompleteBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll_complete);
  }
}
