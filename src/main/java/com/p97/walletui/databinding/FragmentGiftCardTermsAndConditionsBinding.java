/*
 * Declares handles for the gift card terms screen (app bar, toolbar and one text view) and static
 * factories tied to R.layout.fragment_gift_card_terms_and_conditions. The class declares no
 * @Bindable variables, so it has no setters or getters. Any content must be set directly through
 * textviewTc.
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

public abstract class FragmentGiftCardTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTc;

  /**
   * The root view is not kept as a field here; the subclass holds it.
   */
  protected FragmentGiftCardTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.textview.MaterialTextView textviewTc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.textviewTc = textviewTc;
  }

  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, null, false, component);
  }

  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the terms layout for the cast to succeed.
    return (FragmentGiftCardTermsAndConditionsBinding)bind(component, view, R.layout.fragment_gift_card_terms_and_conditions);
  }
}
