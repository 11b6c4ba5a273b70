/*
 * Holds the eight views of the second registration-step layout, including two password fields,
 * their input layouts and a linear progress bar, along with the view model that layout reads.
 * Static inflate and bind factories build it from the layout resource or from a view already
 * inflated from it. A concrete subclass supplies setViewModel and the refresh logic.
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
 * Binding for R.layout.fragment_paytronix_register_card_step2: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixRegisterCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextPassword;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * This is the one view here whose visibility the subclass drives: it is shown only while the
   * view model's loading value is true.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;

  /**
   * Null until setViewModel runs; the subclass reads it on every refresh.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel mViewModel;

  /**
   * Views are assigned by parameter position, so the subclass must cast its array entries in
   * exactly this order. It passes 3 as _localFieldCount, one slot per observed LiveData.
   */
  protected FragmentPaytronixRegisterCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText edittextConfirmPassword, com.google.android.material.textfield.TextInputEditText edittextPassword, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.progressindicator.LinearProgressIndicator progressbar, com.google.android.material.textfield.TextInputLayout textinputlayoutConfirmPassword, com.google.android.material.textfield.TextInputLayout textinputlayoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.edittextConfirmPassword = edittextConfirmPassword;
    this.edittextPassword = edittextPassword;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textinputlayoutConfirmPassword = textinputlayoutConfirmPassword;
    this.textinputlayoutPassword = textinputlayoutPassword;
  }

  /**
   * The subclass stores the value and marks it changed so a refresh is scheduled.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep2Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, always using the fixed step-two layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep2Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step2, null, false, component);
  }

  public static FragmentPaytronixRegisterCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup result is cast to this type, so the view must belong to this layout.
   */
  @Deprecated
  public static FragmentPaytronixRegisterCardStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaytronixRegisterCardStep2Binding)bind(component, view, R.layout.fragment_paytronix_register_card_step2);
  }
}
