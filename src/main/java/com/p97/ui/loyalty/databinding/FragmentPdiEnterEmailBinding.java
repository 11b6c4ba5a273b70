/*
 * Declares the five views with ids in the PDI enter-email layout, plus its fragment and view model
 * variables. It provides static helpers that either inflate that layout or bind a tree already
 * inflated from it. The subclass must supply the two variable setters; the getters return whatever
 * was last stored, or null.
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
 * Binding for R.layout.fragment_pdi_enter_email: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPdiEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextEmail;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutEmail;

  @Bindable
  protected com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailFragment mView;

  @Bindable
  protected com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names, and a subclass must pass them in
   * that order.
   */
  protected FragmentPdiEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText edittextEmail, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.textfield.TextInputLayout textinputlayoutEmail) {
    // The number of observed fields is passed straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.edittextEmail = edittextEmail;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutEmail = textinputlayoutEmail;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind as well as store the value.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailFragment view);

  /**
   * Null until setView has run.
   */
  @Nullable
  public com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdiEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_pdi_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params apply.
    return ViewDataBinding.<FragmentPdiEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_pdi_enter_email, null, false, component);
  }

  /**
   * Wraps a tree already inflated from R.layout.fragment_pdi_enter_email, using the default
   * component.
   */
  public static FragmentPdiEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdiEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning this binding type for this layout id.
    return (FragmentPdiEnterEmailBinding)bind(component, view, R.layout.fragment_pdi_enter_email);
  }
}
