/*
 * Declares typed fields for the six views of the fragment_bim_call_support layout (app bar,
 * continue button, two row containers, title and toolbar) and one bindable BimSharedViewModel
 * variable. A subclass supplies the view model setter and the located views. Instances come from
 * inflate, which creates the layout, or from bind, which wraps a view already inflated from it.
 * Both go through ViewDataBinding with the default DataBindingComponent unless a component is
 * given.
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

public abstract class FragmentBimCallSupportBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  @NonNull
  public final android.widget.RelativeLayout rlCall;

  @NonNull
  public final android.widget.RelativeLayout rlMail;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Written only by the subclass setViewModel, and null until that runs.
   */
  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * Views arrive in parameter order. _localFieldCount tells the base class how many observables
   * the subclass tracks.
   */
  protected FragmentBimCallSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonContinue,
      android.widget.RelativeLayout rlCall,
      android.widget.RelativeLayout rlMail,
      com.google.android.material.textview.MaterialTextView title,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * FragmentBimCallSupportBindingImpl stores the model, sets bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return ViewDataBinding.<FragmentBimCallSupportBinding>inflateInternal(inflater, R.layout.fragment_bim_call_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<FragmentBimCallSupportBinding>inflateInternal(inflater, R.layout.fragment_bim_call_support, null, false, component);
  }

  public static FragmentBimCallSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCallSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_bim_call_support.
    return (FragmentBimCallSupportBinding)bind(component, view, R.layout.fragment_bim_call_support);
  }
}
