/*
 * Holds the view handles for the error screen (continue button, icon, text, title and toolbar) and
 * a bindable BimSharedViewModel. A subclass must implement setViewModel; getViewModel returns the
 * last stored model, or null. All inflate and bind overloads resolve to
 * R.layout.fragment_bim_error_screen; the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * The view arguments are stored once in final fields after the superclass constructor has run.
   */
  protected FragmentBimErrorScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonContinue, AppCompatImageView emptyIcon,
      AppCompatTextView emptyText, AppCompatTextView emptyTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because storing a model must also schedule a rebind, and only the concrete binding
   * can do that.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    // Null before any setViewModel call or after one with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBimErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_bim_error_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no container's layout params apply to the root.
    return ViewDataBinding.<FragmentBimErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_bim_error_screen, null, false, component);
  }

  public static FragmentBimErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree from fragment_bim_error_screen for the cast to hold.
    return (FragmentBimErrorScreenBinding)bind(component, view, R.layout.fragment_bim_error_screen);
  }
}
