/*
 * Gives typed access to a layout with an app bar, a toolbar and two relative-layout rows, plus a
 * nullable view-model variable. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds the concrete subclass and feeds the located views to the protected
 * constructor; callers then use the final fields and set the view model through the abstract
 * setter.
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

public abstract class FragmentSynchronyCodeDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * This class sets no listener on either row.
   */
  @NonNull
  public final android.widget.RelativeLayout rlCall;

  @NonNull
  public final android.widget.RelativeLayout rlText;

  /**
   * Null until setViewModel in the subclass stores one.
   */
  @Bindable
  protected com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel mViewModel;

  /**
   * The two RelativeLayout parameters share a type, so their order must match the fields or rlCall
   * and rlText would be swapped silently.
   */
  protected FragmentSynchronyCodeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.RelativeLayout rlCall,
      android.widget.RelativeLayout rlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.rlCall = rlCall;
    this.rlText = rlText;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel viewModel);

  @Nullable
  public com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params; attachToRoot decides whether the tree is also added to
    // it.
    return ViewDataBinding.<FragmentSynchronyCodeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_synchrony_code_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the XML layout params of the top view are not applied.
    return ViewDataBinding.<FragmentSynchronyCodeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_synchrony_code_delivery, null, false, component);
  }

  public static FragmentSynchronyCodeDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of this layout resource for the cast to match.
    return (FragmentSynchronyCodeDeliveryBinding)bind(component, view, R.layout.fragment_synchrony_code_delivery);
  }
}
