/*
 * Declares the typed handle for the enrollment failure screen: an app bar, a toolbar, a title and
 * a next button as final fields, plus the static inflate and bind factories for
 * R.layout.fragment_apply_and_buy_enroll_failure. It declares no bindable variables, so there is
 * nothing to set or observe. A subclass only has to supply the four views.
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

public abstract class FragmentApplyAndBuyEnrollFailureBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  /**
   * _localFieldCount sets the number of observable slots in the base class. Each view is stored
   * once and stays final.
   */
  protected FragmentApplyAndBuyEnrollFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.textview.MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.materialtoolbar = materialtoolbar;
    this.title = title;
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollFailureBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and takes no container layout params.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollFailureBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_failure, null, false, component);
  }

  public static FragmentApplyAndBuyEnrollFailureBinding bind(@NonNull View view) {
    // Expects the root view of this layout and returns its binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view against this layout id and casts it to this type.
    return (FragmentApplyAndBuyEnrollFailureBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll_failure);
  }
}
