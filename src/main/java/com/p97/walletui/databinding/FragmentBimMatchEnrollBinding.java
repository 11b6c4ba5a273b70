/*
 * Declares the typed holder for the BIM match enroll layout, fragment_bim_match_enroll. It exposes
 * the app bar, toolbar, progress bar, a continue button, and the routing number and account number
 * fields, each with its TextInputLayout. It also holds a bindable view model reference. The
 * concrete subclass supplies the views through the constructor and implements setViewModel. The
 * static inflate and bind overloads resolve the data binding component and create or attach the
 * binding for this layout.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

public abstract class FragmentBimMatchEnrollBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  /**
   * The edit field and the TextInputLayout around it are separate references, so code that reads
   * typed text must use the edit field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAccountNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAccountNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutRoutingNumber;

  /**
   * Routing number fields, kept apart from the account number pair above.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRoutingNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until
   * assigned.
   */
  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * The parameter order is alphabetical by field name, not layout order. Subclasses must pass
   * views in exactly this order, and a mismatch shows up at their casts.
   */
  protected FragmentBimMatchEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonContinue,
      com.google.android.material.textfield.TextInputEditText inputAccountNumber,
      com.google.android.material.textfield.TextInputLayout inputLayoutAccountNumber,
      com.google.android.material.textfield.TextInputLayout inputLayoutRoutingNumber,
      com.google.android.material.textfield.TextInputEditText inputRoutingNumber,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    // The base constructor receives the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.inputAccountNumber = inputAccountNumber;
    this.inputLayoutAccountNumber = inputLayoutAccountNumber;
    this.inputLayoutRoutingNumber = inputLayoutRoutingNumber;
    this.inputRoutingNumber = inputRoutingNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. It attaches the view to root only when
    // attachToRoot is true and returns the binding tied to that view.
    return ViewDataBinding.<FragmentBimMatchEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_match_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentBimMatchEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_match_enroll, null, false, component);
  }

  public static FragmentBimMatchEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimMatchEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it. A view from
    // another layout would not match this type.
    return (FragmentBimMatchEnrollBinding)bind(component, view, R.layout.fragment_bim_match_enroll);
  }
}
