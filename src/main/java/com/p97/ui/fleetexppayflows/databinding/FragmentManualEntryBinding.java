/*
 * Abstract binding for the fragment_manual_entry layout. It holds the six views that screen code
 * reaches by field, plus the bound ManualEntryViewModel. Every static inflate and bind method ends
 * in the data binding library, which returns the concrete subclass for this layout. setViewModel
 * is abstract, so storing the model and scheduling a rebind are left to that subclass;
 * getViewModel returns whatever was stored last.
 */
package com.p97.ui.fleetexppayflows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.fleetexppayflows.R;
import com.p97.ui.fleetexppayflows.screen.manual.ManualEntryViewModel;

/**
 * Typed holder for the views of fragment_manual_entry.
 */
public abstract class FragmentManualEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * The subclass's setViewModel writes this field; it stays null until a model is set.
   */
  @Bindable
  protected ManualEntryViewModel mViewModel;

  /**
   * The subclass calls this with the views it found in the inflated layout. _localFieldCount is
   * the number of observables the base class tracks for this binding.
   */
  protected FragmentManualEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, TextInputEditText etInput, MaterialToolbar materialtoolbar,
      TextInputLayout textInputLayout, TextView tvDescription, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etInput = etInput;
    this.materialtoolbar = materialtoolbar;
    this.textInputLayout = textInputLayout;
    this.tvDescription = tvDescription;
    this.tvTakePhoto = tvTakePhoto;
  }

  public abstract void setViewModel(@Nullable ManualEntryViewModel viewModel);

  @Nullable
  public ManualEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualEntryBinding>inflateInternal(inflater, R.layout.fragment_manual_entry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentManualEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualEntryBinding>inflateInternal(inflater, R.layout.fragment_manual_entry, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_manual_entry elsewhere, using the default
   * component.
   */
  public static FragmentManualEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the fragment_manual_entry layout being this type's
    // subclass.
    return (FragmentManualEntryBinding)bind(component, view, R.layout.fragment_manual_entry);
  }
}
