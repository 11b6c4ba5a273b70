/*
 * Provides the typed handle for fragment_fis_sign_up_step2. Final fields expose the app bar,
 * toolbar, scroll container, progress bar, continue button and a CoordinatorLayout used as
 * snackbarContainer. They also expose the form inputs with their wrapping TextInputLayouts; the
 * question input is a MaterialAutoCompleteTextView and the rest are TextInputEditText. The
 * @Bindable mViewModel holds a FisSignUpStep2ViewModel that is set only through the abstract
 * setViewModel. The static inflate and bind methods create or attach the binding for this layout;
 * overloads without a component argument use DataBindingUtil's default component.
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
public abstract class FragmentFisSignUpStep2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAnswer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAnswer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutQuestion;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutUserName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPassword;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputUserName;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  /**
   * Exposed as its own field so callers can anchor messages to this container rather than to the
   * root view.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarContainer;

  /**
   * Protected so the subclass can assign it; getViewModel returns the last value given to
   * setViewModel, or null before any call.
   */
  @Bindable
  protected com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this order from its mapBindings array. Several
   * neighbouring parameters share a type, so a reordering would still compile but bind fields to
   * the wrong views.
   */
  protected FragmentFisSignUpStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonContinue,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputAnswer,
      com.google.android.material.textfield.TextInputEditText inputConfirmPassword,
      com.google.android.material.textfield.TextInputLayout inputLayoutAnswer,
      com.google.android.material.textfield.TextInputLayout inputLayoutConfirmPassword,
      com.google.android.material.textfield.TextInputLayout inputLayoutPassword,
      com.google.android.material.textfield.TextInputLayout inputLayoutQuestion,
      com.google.android.material.textfield.TextInputLayout inputLayoutUserName,
      com.google.android.material.textfield.TextInputEditText inputPassword,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion,
      com.google.android.material.textfield.TextInputEditText inputUserName,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout snackbarContainer) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 6,
    // one slot per error flow plus the loading value.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.inputAnswer = inputAnswer;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutQuestion = inputLayoutQuestion;
    this.inputLayoutUserName = inputLayoutUserName;
    this.inputPassword = inputPassword;
    this.inputQuestion = inputQuestion;
    this.inputUserName = inputUserName;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Implementations store the model and schedule a rebind. In the subclass shown, null clears
   * every field error and hides the progress bar.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel viewModel);

  @Nullable
  public com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its id, which the
    // cast depends on.
    return (FragmentFisSignUpStep2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_sign_up_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFisSignUpStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and has no parent layout parameters yet.
    return (FragmentFisSignUpStep2Binding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fis_sign_up_step2, null, false, component);
  }

  public static FragmentFisSignUpStep2Binding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFisSignUpStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view coming from
    // fragment_fis_sign_up_step2.
    return (FragmentFisSignUpStep2Binding) bind(component, view, R.layout.fragment_fis_sign_up_step2);
  }
}
