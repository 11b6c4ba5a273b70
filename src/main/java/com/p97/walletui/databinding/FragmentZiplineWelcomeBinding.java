/*
 * Binds the fragment_zipline_welcome layout to typed fields for its app bar, toolbar, title and
 * connect-account button. It holds a ZiplineWelcomeFragment and a ZiplineWelcomeViewModel as
 * bindable variables. The static inflate and bind methods each pass this layout id to
 * ViewDataBinding.inflateInternal or bind. The shorter overloads substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass writes mView and mViewModel through
 * setView and setViewModel. The getters return those fields as they stand, null before the first
 * set.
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

public abstract class FragmentZiplineWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonConnectAccount;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  @Bindable
  protected com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment mView;

  @Bindable
  protected com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel mViewModel;

  /**
   * The four views arrive already found. Each final field is set once here, and _localFieldCount
   * passes through to ViewDataBinding.
   */
  protected FragmentZiplineWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonConnectAccount,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.textview.MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonConnectAccount = buttonConnectAccount;
    this.materialtoolbar = materialtoolbar;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding can flag the change and request a rebind while storing the
   * fragment.
   */
  public abstract void setView(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment view);

  @Nullable
  public com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment getView() {
    return mView;
  }

  /**
   * The concrete binding stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel viewModel);

  @Nullable
  public com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the caller adds the
   * returned view to a parent.
   */
  @NonNull
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the inflated root carries no parent layout parameters.
   */
  @NonNull
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, null, false, component);
  }

  /**
   * The lookup is keyed by R.layout.fragment_zipline_welcome, so the view should be that layout's
   * root.
   */
  public static FragmentZiplineWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineWelcomeBinding)bind(component, view, R.layout.fragment_zipline_welcome);
  }
}
