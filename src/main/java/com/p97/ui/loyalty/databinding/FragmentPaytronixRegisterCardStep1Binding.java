/*
 * Holds the sixteen views of the first registration-step layout and the view model that layout
 * reads. Static factories build it by inflating that layout or by attaching to a view already
 * inflated from it. The constructor only stores the views that a concrete subclass passes in. The
 * subclass implements setViewModel and decides when views refresh, and getViewModel returns
 * whatever was last stored.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.loyalty.R;

/**
 * Binding for R.layout.fragment_paytronix_register_card_step1: its views with ids and the variables its layout reads.
 */
public abstract class FragmentPaytronixRegisterCardStep1Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to the hierarchy
   * this binding was built from.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkboxSms;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextInputBirthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextMobilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextZipcode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutInputBirthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutMobilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutZipcode;

  /**
   * Holds the last object passed to setViewModel and is null until then; the subclass reads it on
   * every refresh of the error fields.
   */
  @Bindable
  protected com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve, and the subclass
   * passes 6, one per error LiveData. The views are assigned by parameter position, so the
   * subclass must pass them in exactly this order.
   */
  protected FragmentPaytronixRegisterCardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.checkbox.MaterialCheckBox checkboxSms, com.google.android.material.textfield.TextInputEditText edittextEmail, com.google.android.material.textfield.TextInputEditText edittextFirstName, com.google.android.material.textfield.TextInputEditText edittextInputBirthday, com.google.android.material.textfield.TextInputEditText edittextLastName, com.google.android.material.textfield.TextInputEditText edittextMobilePhone, com.google.android.material.textfield.TextInputEditText edittextZipcode, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.textfield.TextInputLayout textinputlayoutEmail, com.google.android.material.textfield.TextInputLayout textinputlayoutFirstName, com.google.android.material.textfield.TextInputLayout textinputlayoutInputBirthday, com.google.android.material.textfield.TextInputLayout textinputlayoutLastName, com.google.android.material.textfield.TextInputLayout textinputlayoutMobilePhone, com.google.android.material.textfield.TextInputLayout textinputlayoutZipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.checkboxSms = checkboxSms;
    this.edittextEmail = edittextEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextInputBirthday = edittextInputBirthday;
    this.edittextLastName = edittextLastName;
    this.edittextMobilePhone = edittextMobilePhone;
    this.edittextZipcode = edittextZipcode;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutFirstName = textinputlayoutFirstName;
    this.textinputlayoutInputBirthday = textinputlayoutInputBirthday;
    this.textinputlayoutLastName = textinputlayoutLastName;
    this.textinputlayoutMobilePhone = textinputlayoutMobilePhone;
    this.textinputlayoutZipcode = textinputlayoutZipcode;
  }

  /**
   * The subclass stores the value here and also marks the view model as changed so a refresh
   * follows.
   */
  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel viewModel);

  /**
   * Returns the stored field without triggering a refresh; it is null before setViewModel runs or
   * after null is passed.
   */
  @Nullable
  public com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep1ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component, but the layout id is fixed, so the result always matches
   * the fields above.
   */
  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep1Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaytronixRegisterCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytronixRegisterCardStep1Binding>inflateInternal(inflater, R.layout.fragment_paytronix_register_card_step1, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it takes the default component.
   */
  public static FragmentPaytronixRegisterCardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup result is cast to this type, so the view must belong to this layout.
   */
  @Deprecated
  public static FragmentPaytronixRegisterCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaytronixRegisterCardStep1Binding)bind(component, view, R.layout.fragment_paytronix_register_card_step1);
  }
}
