/*
 * Declares the typed binding for a phone-number list item: one MaterialTextView and a bindable
 * PhoneSelection variable. The implementation's setPhoneNumber stores the selection and schedules
 * a rebind, which writes its contact text into tvPhoneNumber. getPhoneNumber returns whatever was
 * stored. The static inflate and bind overloads create or find the binding for this layout, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ListitemSynchronyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPhoneNumber;

  /**
   * The last selection passed to setPhoneNumber. It is null until then, or after a null is set,
   * and in that case the next rebind leaves the text view empty.
   */
  @Bindable
  protected com.p97.wallets.data.response.PhoneSelection mPhoneNumber;

  protected ListitemSynchronyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Implementations must store the selection in mPhoneNumber and request a rebind so the text view
   * follows it.
   */
  public abstract void setPhoneNumber(@Nullable com.p97.wallets.data.response.PhoneSelection phoneNumber);

  @Nullable
  public com.p97.wallets.data.response.PhoneSelection getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the detached variant, always with this
    // layout's resource id.
    return ViewDataBinding.<ListitemSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.listitem_synchrony_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.listitem_synchrony_phone_number, null, false, component);
  }

  public static ListitemSynchronyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSynchronyPhoneNumberBinding)bind(component, view, R.layout.listitem_synchrony_phone_number);
  }
}
