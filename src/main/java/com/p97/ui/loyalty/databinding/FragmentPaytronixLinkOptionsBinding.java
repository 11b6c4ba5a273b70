/*
 * Declares the app bar, toolbar and two MaterialButtons of the Paytronix link-options layout, plus
 * one bindable PaytronixLinkingOptionsFragment variable. Static inflate and bind overloads without
 * a component pass DataBindingUtil's default component to versions that use
 * R.layout.fragment_paytronix_link_options. setView is abstract. The concrete binding stores the
 * fragment, and the two buttons call into it when clicked. getView returns the last stored
 * fragment, or null before any set.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_paytronix_link_options: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixLinkOptionsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddAccount;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEnrollAccount;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * The click handlers read this field at click time. While it is null, button presses do nothing.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment mView;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name, not by layout slot.
   */
  protected FragmentPaytronixLinkOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonAddAccount, com.google.android.material.button.MaterialButton buttonEnrollAccount, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAddAccount = buttonAddAccount;
    this.buttonEnrollAccount = buttonEnrollAccount;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * Abstract, so the concrete binding marks the variable dirty and requests a rebind.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment view);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False uses root for layout parameters
    // only.
    return ViewDataBinding.<FragmentPaytronixLinkOptionsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_link_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixLinkOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentPaytronixLinkOptionsBinding>inflateInternal(inflater, R.layout.fragment_paytronix_link_options, null, false, component);
  }

  public static FragmentPaytronixLinkOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaytronixLinkOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_paytronix_link_options for the cast to
    // succeed.
    return (FragmentPaytronixLinkOptionsBinding)bind(component, view, R.layout.fragment_paytronix_link_options);
  }
}
