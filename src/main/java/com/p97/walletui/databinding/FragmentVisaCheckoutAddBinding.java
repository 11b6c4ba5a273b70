/*
 * Exposes the progress bar of the add layout and one bindable variable, its view model. The
 * inflate overloads create a new tree and bind wraps an existing one. Each resolves to the same
 * layout resource with the given or default binding component. The subclass below implements
 * setViewModel and ties the bar's visibility to the view model's loading state.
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

public abstract class FragmentVisaCheckoutAddBinding extends ViewDataBinding {
  /**
   * The only view exposed by ID. It is assigned once by the constructor and is non-null while the
   * layout declares progressBar.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  /**
   * Change it through setViewModel, which marks it dirty and requests a rebind; a direct write to
   * the field skips both.
   */
  @Bindable
  protected com.p97.walletui.visacheckout.VisaCheckoutAddViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot for the loading LiveData.
   */
  protected FragmentVisaCheckoutAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.visacheckout.VisaCheckoutAddViewModel viewModel);

  @Nullable
  public com.p97.walletui.visacheckout.VisaCheckoutAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree joins root. With false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaCheckoutAddBinding>inflateInternal(inflater, R.layout.fragment_visa_checkout_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaCheckoutAddBinding>inflateInternal(inflater, R.layout.fragment_visa_checkout_add, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from this same layout.
   */
  public static FragmentVisaCheckoutAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisaCheckoutAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisaCheckoutAddBinding)bind(component, view, R.layout.fragment_visa_checkout_add);
  }
}
