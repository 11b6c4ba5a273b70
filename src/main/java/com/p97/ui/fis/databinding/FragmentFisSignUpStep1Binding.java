/*
 * Provides the typed handle for fragment_fis_sign_up_step1. Final fields expose the app bar,
 * toolbar, scroll container, progress bar and next button. They also expose five text inputs, each
 * paired with its wrapping TextInputLayout. The view model lives in the @Bindable field mViewModel
 * and changes only through the abstract setViewModel. The concrete subclass implements
 * setViewModel to mark its bindings dirty and schedule a rebind. The static inflate and bind
 * methods create or attach the binding for this layout; overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fis.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFisSignUpStep1Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputBirthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutBirthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMobilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputMobilePhone;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  /**
   * Protected so the subclass can assign it; getViewModel returns whatever setViewModel last
   * stored, or null before any call.
   */
  @Bindable
  protected com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel mViewModel;

  /**
   * Each view argument is stored once into a final field. The subclass supplies them in this exact
   * order from the array mapBindings built. Many arguments share a type, such as TextInputEditText
   * and TextInputLayout, so swapping two would still compile but wire the wrong view to the wrong
   * field.
   */
  protected FragmentFisSignUpStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputBirthday,
      com.google.android.material.textfield.TextInputEditText inputEmail,
      com.google.android.material.textfield.TextInputEditText inputFirstName,
      com.google.android.material.textfield.TextInputEditText inputLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutBirthday,
      com.google.android.material.textfield.TextInputLayout inputLayoutEmail,
      com.google.android.material.textfield.TextInputLayout inputLayoutFirstName,
      com.google.android.material.textfield.TextInputLayout inputLayoutLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutMobilePhone,
      com.google.android.material.textfield.TextInputEditText inputMobilePhone,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 6,
    // one slot per error flow plus the loading value.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputBirthday = inputBirthday;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMobilePhone = inputLayoutMobilePhone;
    this.inputMobilePhone = inputMobilePhone;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Implementations must store the model and request a rebind. In the subclass shown, passing null
   * clears every field error and hides the progress bar on the next pass.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel viewModel);

  @Nullable
  public com.p97.ui.fis.account.signup.FisSignUpStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id, which is
    // what makes this cast hold.
    return (FragmentFisSignUpStep1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_sign_up_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return (FragmentFisSignUpStep1Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_sign_up_step1, null, false, component);
  }

  public static FragmentFisSignUpStep1Binding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisSignUpStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view coming from
    // fragment_fis_sign_up_step1 and not from some other layout.
    return (FragmentFisSignUpStep1Binding) bind(component, view, R.layout.fragment_fis_sign_up_step1);
  }
}
