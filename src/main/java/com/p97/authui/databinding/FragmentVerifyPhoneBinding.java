/*
 * Declares the typed view handles and the VerifyPhoneViewModel slot for the phone-verification
 * layout: the code input, its layout, and two buttons. Static factories inflate or bind
 * R.layout.fragment_verify_phone through the data binding library. The library chooses the
 * concrete subclass, which hands its found views to the protected constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the @Deprecated
 * overloads.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel;

/**
 * Abstract binding for layout fragment_verify_phone: the code field, next and resend.
 */
public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  /**
   * The subclass reads verificationCodeInputError through this field. While it is null, a null
   * error value reaches the input-error adapter.
   */
  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, one slot for the observed error LiveData, and
   * passes the buttons in this parameter order rather than in slot order.
   */
  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext,
      MaterialButton buttonResend, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
  }

  @Nullable
  public VerifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete override sets dirty bit 0x2, notifies viewModel observers, and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; a null root gives the inflated root no container
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_verify_phone.
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
