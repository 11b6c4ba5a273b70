/*
 * Declares typed fields for the nine views of the fragment_bim_cdw_notice layout and one bindable
 * BimSharedViewModel variable, and leaves the setter to a subclass. The views are an app bar, a
 * continue button, a scroll container, deposit and withdrawal amount inputs with their
 * TextInputLayout wrappers, a toolbar and a progress bar. Instances are created by the inflate
 * overloads or by bind on a view already inflated from the layout. Each route goes through
 * ViewDataBinding, with the default DataBindingComponent unless a component is passed.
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

public abstract class FragmentBimCdwNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final android.widget.Button buttonContinue;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputDepositAmount;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutDepositAmount;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutWithdrawalAmount;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputWithdrawalAmount;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  /**
   * Holds the model passed to the subclass setter, and getViewModel returns it.
   */
  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * Each edit field comes paired with its own TextInputLayout wrapper (deposit and withdrawal).
   * Views arrive in parameter order, and _localFieldCount sets the number of observables for the
   * base class.
   */
  protected FragmentBimCdwNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      android.widget.Button buttonContinue,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputDepositAmount,
      com.google.android.material.textfield.TextInputLayout inputLayoutDepositAmount,
      com.google.android.material.textfield.TextInputLayout inputLayoutWithdrawalAmount,
      com.google.android.material.textfield.TextInputEditText inputWithdrawalAmount,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.inputDepositAmount = inputDepositAmount;
    this.inputLayoutDepositAmount = inputLayoutDepositAmount;
    this.inputLayoutWithdrawalAmount = inputLayoutWithdrawalAmount;
    this.inputWithdrawalAmount = inputWithdrawalAmount;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * A subclass decides how a new model is stored and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the app-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters, and the view is
    // not added to it.
    return ViewDataBinding.<FragmentBimCdwNoticeBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBimCdwNoticeBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice, null, false, component);
  }

  public static FragmentBimCdwNoticeBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCdwNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bim_cdw_notice.
    return (FragmentBimCdwNoticeBinding)bind(component, view, R.layout.fragment_bim_cdw_notice);
  }
}
