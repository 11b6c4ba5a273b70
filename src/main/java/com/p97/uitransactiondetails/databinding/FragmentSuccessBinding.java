/*
 * Gives typed access to the views of the fragment_success layout: app bar, toolbar, scroll
 * container, message text and next button. It also declares a bindable args variable of type
 * SuccessFragmentArgs. Instances come from the static inflate and bind methods, which resolve the
 * layout through ViewDataBinding with DataBindingUtil's default component. Storing args is left to
 * a subclass, while getArgs returns whatever was stored.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.SuccessFragmentArgs;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView tvMsg;

  /**
   * Null until a subclass stores a value through setArgs, so getArgs may return null.
   */
  @Bindable
  protected SuccessFragmentArgs mArgs;

  /**
   * The subclass hands the views over in this parameter order, and each one is kept in its
   * matching final field.
   */
  protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container,
      MaterialToolbar materialtoolbar, MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.tvMsg = tvMsg;
  }

  public abstract void setArgs(@Nullable SuccessFragmentArgs args);

  @Nullable
  public SuccessFragmentArgs getArgs() {
    return mArgs;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both inflate routes produce the same kind
    // of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view that was already inflated, instead of inflating a new one.
   */
  public static FragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_success, the layout id passed here, for this
    // cast to hold.
    return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
  }
}
