/*
 * Gives typed access to the registration-success layout and creates or attaches its binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with layout
 * fragment_registration_successful, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent. The layout exposes a single view field and no bindable
 * variables.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

/**
 * Abstract binding for layout fragment_registration_successful: the message and the continue button.
 */
public abstract class FragmentRegistrationSuccessfulBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same button for the life of
   * the binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  /**
   * Subclasses pass in the views they located. _localFieldCount sizes the base class's table of
   * observed fields; the concrete binding passes 0.
   */
  protected FragmentRegistrationSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Because attachToRoot is false here, root only supplies layout params and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_registration_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes take effect only once the
    // view is added to a container.
    return ViewDataBinding.<FragmentRegistrationSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_registration_successful, null, false, component);
  }

  public static FragmentRegistrationSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast back to this layout's type.
    return (FragmentRegistrationSuccessfulBinding)bind(component, view, R.layout.fragment_registration_successful);
  }
}
