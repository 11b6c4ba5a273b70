/*
 * Declares the typed view handles and the three bindable variables of the verification-code input
 * layout, plus the static entry points that inflate it or bind an inflated view. The getters
 * return the stored insets, fragment and view model directly. The setters are abstract, so the
 * subclass decides what each assignment invalidates. All inflate and bind overloads route through
 * ViewDataBinding with R.layout.fragment_gdpr_input_code.
 */
package com.p97.uigdpr.databinding;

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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uigdpr.R;
import com.p97.uigdpr.inputcode.InputCodeFragment;
import com.p97.uigdpr.inputcode.InputCodeViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentGdprInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final MaterialTextView tvCodeCaption;

  @NonNull
  public final MaterialTextView tvPhoneDisclaimer;

  /**
   * Set through setInsets or through setVariable with BR.insets, and may be null.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  /**
   * The hosting fragment, set with BR.view. getView returns this field, not the root view, which
   * comes from getRoot.
   */
  @Bindable
  protected InputCodeFragment mView;

  /**
   * Source of the loading and verificationCodeInputError LiveData that the subclass observes.
   */
  @Bindable
  protected InputCodeViewModel mViewModel;

  /**
   * Each view handle is final and assigned once. _localFieldCount is the number of observable
   * fields the subclass tracks, which is 2 for this layout.
   */
  protected FragmentGdprInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, MaterialButton buttonResend,
      NestedScrollView container, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressbar, MaterialTextView tvCodeCaption,
      MaterialTextView tvPhoneDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tvCodeCaption = tvCodeCaption;
    this.tvPhoneDisclaimer = tvPhoneDisclaimer;
  }

  /**
   * The subclass only stores the value and schedules no rebind.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  public abstract void setView(@Nullable InputCodeFragment view);

  @Nullable
  public InputCodeFragment getView() {
    return mView;
  }

  /**
   * The subclass marks the view model dirty and requests a rebind, so both LiveData are re-read on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable InputCodeViewModel viewModel);

  @Nullable
  public InputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprInputCodeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no container layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentGdprInputCodeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_input_code, null, false, component);
  }

  public static FragmentGdprInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws RuntimeException for a root view with no tag and IllegalArgumentException
    // for a tag other than layout/fragment_gdpr_input_code_0.
    return (FragmentGdprInputCodeBinding)bind(component, view, R.layout.fragment_gdpr_input_code);
  }
}
