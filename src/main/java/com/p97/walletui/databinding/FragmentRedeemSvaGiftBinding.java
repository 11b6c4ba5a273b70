/*
 * Declares the views of a layout holding a card number field, a PIN field, a next button and a
 * progress bar as public fields, and offers static factories that inflate that layout or attach to
 * a view already inflated from it. Each factory without a component argument forwards to its
 * deprecated counterpart with the default binding component, which hands the layout resource to
 * ViewDataBinding to build the concrete binding. The constructor only stores the views it is
 * given, so any setup of them is left to the concrete binding.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentRedeemSvaGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText edittextCardnumber;

  @NonNull
  public final TextInputEditText edittextPin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final TextInputLayout textinputlayoutPin;

  @NonNull
  public final MaterialTextView textviewSubtitle;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * The concrete binding must pass the views in exactly this parameter order, since each is stored
   * into the field of the same position.
   */
  protected FragmentRedeemSvaGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonNext, ConstraintLayout container,
      TextInputEditText edittextCardnumber, TextInputEditText edittextPin,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressBar,
      NestedScrollView scrollView, TextInputLayout textinputlayoutCardnumber,
      TextInputLayout textinputlayoutPin, MaterialTextView textviewSubtitle,
      MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextPin = edittextPin;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutPin = textinputlayoutPin;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static FragmentRedeemSvaGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the result is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSvaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the concrete binding created for this layout resource; the component argument may be
    // null.
    return ViewDataBinding.<FragmentRedeemSvaGiftBinding>inflateInternal(inflater, R.layout.fragment_redeem_sva_gift, null, false, component);
  }

  @NonNull
  public static FragmentRedeemSvaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSvaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params and becomes the parent of the inflated tree when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRedeemSvaGiftBinding>inflateInternal(inflater, R.layout.fragment_redeem_sva_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemSvaGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSvaGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really was inflated from fragment_redeem_sva_gift.
    return (FragmentRedeemSvaGiftBinding)bind(component, view, R.layout.fragment_redeem_sva_gift);
  }
}
