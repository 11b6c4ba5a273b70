/*
 * Exposes the verify-phone layout's five id'd views as final fields and holds the fragment and
 * view model variables the layout binds, leaving their setters to the implementing subclass. Every
 * static inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.fragment_pdi_verify_phone. The overloads without a component pass DataBindingUtil's
 * default one.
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
 * Binding for R.layout.fragment_pdi_verify_phone: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPdiVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputVerificationCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutVerificationCode;

  /**
   * Read by getView but written only through the abstract setView, so the subclass can mark its
   * dirty bit and schedule a rebind together with the store.
   */
  @Bindable
  protected com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragment mView;

  @Bindable
  protected com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated tree; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected FragmentPdiVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText inputVerificationCode, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.textfield.TextInputLayout textinputlayoutVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutVerificationCode = textinputlayoutVerificationCode;
  }

  public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragment view);

  @Nullable
  public com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.pdi.recoveraccount.PDIPhoneVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdiVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_pdi_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdiVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root carries no parent layout params.
    return ViewDataBinding.<FragmentPdiVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_pdi_verify_phone, null, false, component);
  }

  public static FragmentPdiVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdiVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating one; the cast relies on it having
    // been inflated from this layout.
    return (FragmentPdiVerifyPhoneBinding)bind(component, view, R.layout.fragment_pdi_verify_phone);
  }
}
