/*
 * Declares the binding for the first PDI enrollment step. It exposes the app bar, toolbar, next
 * button and five input fields (first name, last name, mobile phone, birthday, zip), each an edit
 * text inside a TextInputLayout. Its two layout variables are the step fragment and the step view
 * model. The subclass reads field error state from the view model into the matching layouts, and
 * the static inflate and bind factories pass the fixed layout resource to the data binding
 * library.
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
 * Binding for R.layout.fragment_enroll_pdi_card_step1: its views with ids and the variables its layout reads.
 */
public abstract class FragmentEnrollPdiCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * Birthday text field; its error is shown on textinputlayoutInputBirthday, not on this edit
   * text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextInputBirthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextMobilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextZip;

  /**
   * First-name edit text; errors for it are set on inputLayoutFirstName.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLastName;

  /**
   * Wrapper that receives the first-name error from the view model's first-name error LiveData.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Wrapper that receives the view model's birthday error value.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutInputBirthday;

  /**
   * Wrapper that receives the view model's phone error value.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutMobilePhone;

  /**
   * Wrapper that receives the view model's zip code error value.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutZip;

  /**
   * Step fragment set as a layout variable. The subclass sets a dirty bit when it changes but
   * reads it into no view.
   */
  @Bindable
  protected com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1Fragment mView;

  /**
   * View model that supplies the five error LiveData fields. Replacing it makes the subclass read
   * all five again and observe the new ones.
   */
  @Bindable
  protected com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel mViewModel;

  /**
   * Takes the thirteen views already found by id by the subclass. _localFieldCount is how many
   * observable fields the base class may register; the subclass passes 5, one per error LiveData.
   */
  protected FragmentEnrollPdiCardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton btnNext, com.google.android.material.textfield.TextInputEditText edittextInputBirthday, com.google.android.material.textfield.TextInputEditText edittextMobilePhone, com.google.android.material.textfield.TextInputEditText edittextZip, com.google.android.material.textfield.TextInputEditText inputFirstName, com.google.android.material.textfield.TextInputEditText inputLastName, com.google.android.material.textfield.TextInputLayout inputLayoutFirstName, com.google.android.material.textfield.TextInputLayout inputLayoutLastName, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.textfield.TextInputLayout textinputlayoutInputBirthday, com.google.android.material.textfield.TextInputLayout textinputlayoutMobilePhone, com.google.android.material.textfield.TextInputLayout textinputlayoutZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.edittextInputBirthday = edittextInputBirthday;
    this.edittextMobilePhone = edittextMobilePhone;
    this.edittextZip = edittextZip;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutInputBirthday = textinputlayoutInputBirthday;
    this.textinputlayoutMobilePhone = textinputlayoutMobilePhone;
    this.textinputlayoutZip = textinputlayoutZip;
  }

  public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1Fragment view);

  @Nullable
  public com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1Fragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_enroll_pdi_card_step1 and returns the binding typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentEnrollPdiCardStep1Binding>inflateInternal(inflater, R.layout.fragment_enroll_pdi_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollPdiCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller places the root, for example as a
    // fragment's content view.
    return ViewDataBinding.<FragmentEnrollPdiCardStep1Binding>inflateInternal(inflater, R.layout.fragment_enroll_pdi_card_step1, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; view must be the root of a
   * fragment_enroll_pdi_card_step1 layout.
   */
  public static FragmentEnrollPdiCardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollPdiCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollPdiCardStep1Binding)bind(component, view, R.layout.fragment_enroll_pdi_card_step1);
  }
}
