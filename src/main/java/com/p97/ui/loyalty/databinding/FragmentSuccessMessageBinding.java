/*
 * Exposes the success-message layout's six id'd views as final fields and holds its two string
 * variables, message and title, whose setters the implementing subclass supplies. Every inflate
 * and bind overload ends in a ViewDataBinding helper with R.layout.fragment_success_message.
 * DataBindingUtil's default component is used when none is passed.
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
 * Binding for R.layout.fragment_success_message: its views with ids and the variables its layout reads.
 */
public abstract class FragmentSuccessMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMsg;

  /**
   * Both strings may be null; the getters return whatever the subclass last stored, and the
   * abstract setters leave it to the subclass how a change reaches the views.
   */
  @Bindable
  protected java.lang.String mMessage;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * The subclass passes views it has already located; _localFieldCount counts the observables that
   * subclass tracks.
   */
  protected FragmentSuccessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton btnNext, androidx.core.widget.NestedScrollView container, com.google.android.material.appbar.MaterialToolbar materialtoolbar, android.widget.FrameLayout snackbarContainer, com.google.android.material.textview.MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvMsg = tvMsg;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path passes this layout id; root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<FragmentSuccessMessageBinding>inflateInternal(inflater, R.layout.fragment_success_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent layout params.
    return ViewDataBinding.<FragmentSuccessMessageBinding>inflateInternal(inflater, R.layout.fragment_success_message, null, false, component);
  }

  public static FragmentSuccessMessageBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_success_message.
    return (FragmentSuccessMessageBinding)bind(component, view, R.layout.fragment_success_message);
  }
}
