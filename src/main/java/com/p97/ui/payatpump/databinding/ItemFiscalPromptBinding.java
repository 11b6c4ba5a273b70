/*
 * Binds the item_fiscal_prompt layout, exposing its TextInputEditText and the TextInputLayout
 * around it, with no bindable variables. Instances come from the static inflate and bind methods,
 * which go through ViewDataBinding with DataBindingUtil's default component unless one is passed.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.payatpump.R;

public abstract class ItemFiscalPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etFiscalPrompt;

  @NonNull
  public final TextInputLayout tilFiscalPrompt;

  /**
   * Both view arguments come from the TextInput family, so their order, edit text first, must
   * match what the subclass passes.
   */
  protected ItemFiscalPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etFiscalPrompt, TextInputLayout tilFiscalPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFiscalPrompt = etFiscalPrompt;
    this.tilFiscalPrompt = tilFiscalPrompt;
  }

  @NonNull
  public static ItemFiscalPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiscalPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiscalPromptBinding>inflateInternal(inflater, R.layout.item_fiscal_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiscalPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiscalPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so whoever holds the binding must attach its root view before it is
    // shown.
    return ViewDataBinding.<ItemFiscalPromptBinding>inflateInternal(inflater, R.layout.item_fiscal_prompt, null, false, component);
  }

  public static ItemFiscalPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiscalPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_fiscal_prompt, since the cast relies on that layout id.
    return (ItemFiscalPromptBinding)bind(component, view, R.layout.item_fiscal_prompt);
  }
}
