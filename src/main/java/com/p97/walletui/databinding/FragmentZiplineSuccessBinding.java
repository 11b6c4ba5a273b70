/*
 * Binds the fragment_zipline_success layout to typed fields for its app bar, toolbar, title text
 * and OK button, and holds two bindable variables: a ZiplineSuccessFragment and a
 * ZiplineSuccessViewModel. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() for the component argument. A concrete subclass implements
 * setView and setViewModel, which write mView and mViewModel. The getters here only read those
 * fields back, so they return null until a setter has run.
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

public abstract class FragmentZiplineSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonOk;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  @Bindable
  protected com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment mView;

  @Bindable
  protected com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount, the number of observable
   * fields the binding watches, goes straight to ViewDataBinding.
   */
  protected FragmentZiplineSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonOk,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.textview.MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonOk = buttonOk;
    this.materialtoolbar = materialtoolbar;
    this.title = title;
  }

  /**
   * Abstract because the concrete binding must also mark its dirty bit and request a rebind when
   * it stores the value.
   */
  public abstract void setView(@Nullable com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment view);

  @Nullable
  public com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel viewModel);

  @Nullable
  public com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, null, false, component);
  }

  /**
   * The view should come from fragment_zipline_success, because the lookup is keyed by that layout
   * id.
   */
  public static FragmentZiplineSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineSuccessBinding)bind(component, view, R.layout.fragment_zipline_success);
  }
}
