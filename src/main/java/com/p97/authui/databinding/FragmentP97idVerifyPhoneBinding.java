/*
 * Declares the view fields and three bindable variables (fragment, window insets, view model) for
 * the phone verification-code layout, and static factories that inflate or bind it. The
 * constructor stores the views it receives, and a subclass implements the three setters. Each
 * getter returns whatever the matching field holds.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.phone.VerifyCodeFragment;
import com.p97.authui.p97identity.phone.VerifyCodeViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentP97idVerifyPhoneBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and stay non-null for the life of the
   * binding.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonResend;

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
   * The three bindable fields are written by the subclass's setters and read back by the getters
   * below.
   */
  @Bindable
  protected VerifyCodeFragment mView;

  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  @Bindable
  protected VerifyCodeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views are stored
   * as given.
   */
  protected FragmentP97idVerifyPhoneBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppBarLayout appbarlayout, Button buttonNext, Button buttonResend,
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

  public abstract void setView(@Nullable VerifyCodeFragment view);

  @Nullable
  public VerifyCodeFragment getView() {
    return mView;
  }

  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  public abstract void setViewModel(@Nullable VerifyCodeViewModel viewModel);

  @Nullable
  public VerifyCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_p97id_verify_phone and returns its binding typed as this class.
    return ViewDataBinding.<FragmentP97idVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_verify_phone, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is created detached and without container layout parameters.
   */
  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_verify_phone, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentP97idVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class binding for this layout id to this type.
    return (FragmentP97idVerifyPhoneBinding)bind(component, view, R.layout.fragment_p97id_verify_phone);
  }
}
