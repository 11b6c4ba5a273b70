/*
 * Holds the typed view handles and the UpdatePhoneViewModel slot for the update-phone layout, and
 * offers static factories that inflate or bind that layout. Every factory path ends in
 * inflateInternal or bind with R.layout.fragment_update_phone. The library selects the concrete
 * subclass, whose constructor passes the views it found into this class's constructor. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads that take one.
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
import com.p97.authui.updatephone.UpdatePhoneViewModel;

/**
 * Abstract binding for layout fragment_update_phone: the phone number field and the next button.
 */
public abstract class FragmentUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  /**
   * The subclass's executeBindings reads phoneInputError through this field. While it is null, a
   * null error value is handed to the input-error adapter.
   */
  @Bindable
  protected UpdatePhoneViewModel mViewModel;

  protected FragmentUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, TextInputLayout inputLayoutPhoneNumber,
      TextInputEditText inputPhoneNumber) {
    // The subclass passes 1 here, giving one observed-field slot to the error LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
  }

  @Nullable
  public UpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete override sets a dirty bit and requests a rebind, so the error display follows a
   * newly assigned model.
   */
  public abstract void setViewModel(@Nullable UpdatePhoneViewModel viewModel);

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; a null root leaves the view without a
    // container's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePhoneBinding>inflateInternal(inflater, R.layout.fragment_update_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller attaches getRoot() itself and the root gets no container
    // layout params.
    return ViewDataBinding.<FragmentUpdatePhoneBinding>inflateInternal(inflater, R.layout.fragment_update_phone, null, false, component);
  }

  public static FragmentUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_update_phone.
    return (FragmentUpdatePhoneBinding)bind(component, view, R.layout.fragment_update_phone);
  }
}
