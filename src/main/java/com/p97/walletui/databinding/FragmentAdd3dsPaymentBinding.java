/*
 * Declares the typed view holder for the fragment_add_3ds_payment layout. It exposes the app bar,
 * container, toolbar, progress bar and web view as final fields, and holds the bindable view model
 * and fragment that the layout's expressions read. Callers get an instance through one of the
 * static inflate or bind methods, and each of them ends in ViewDataBinding with that same layout
 * id. The concrete subclass implements setViewModel and setView, and so decides when the views are
 * refreshed.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.walletui.R;
import com.p97.walletui.threeds.Add3DSPaymentFragment;
import com.p97.walletui.threeds.Add3DSPaymentViewModel;

public abstract class FragmentAdd3dsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Read by the layout's expressions; it stays null until setViewModel is called, so getViewModel
   * returns null before then.
   */
  @Bindable
  protected Add3DSPaymentViewModel mViewModel;

  @Bindable
  protected Add3DSPaymentFragment mView;

  /**
   * Receives the views the subclass has already located, in this parameter order; _localFieldCount
   * is the number of observable fields the layout tracks.
   */
  protected FragmentAdd3dsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout container, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable Add3DSPaymentViewModel viewModel);

  @Nullable
  public Add3DSPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable Add3DSPaymentFragment view);

  @Nullable
  public Add3DSPaymentFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds (null if none was set), so callers
    // without a custom component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdd3dsPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_3ds_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdd3dsPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_3ds_payment, null, false, component);
  }

  public static FragmentAdd3dsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdd3dsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_add_3ds_payment, and casts the result to this
    // class.
    return (FragmentAdd3dsPaymentBinding)bind(component, view, R.layout.fragment_add_3ds_payment);
  }
}
