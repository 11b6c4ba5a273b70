/*
 * Declares the typed holder for the BIM start enroll form, fragment_bim_start_enroll. The form has
 * an app bar, a toolbar, a progress bar, a continue button and eleven input fields, each with its
 * TextInputLayout. The state field is a MaterialAutoCompleteTextView, and the other ten are
 * TextInputEditTexts. A subclass passes every view through the constructor and implements
 * setViewModel. The static factories inflate or bind the layout, with or without an explicit data
 * binding component.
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

public abstract class FragmentBimStartEnrollBinding extends ViewDataBinding {
  /**
   * App bar and toolbar hold the screen chrome, and the progress bar is kept with them at the end
   * of the constructor.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * Continue button, separate from the input fields.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  /**
   * The address fields come first in the alphabetical run of edit fields. inputAddress2 is a
   * second, separate address field, not a copy.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress2;

  /**
   * Birth date is a plain TextInputEditText here; the form's typing or picking behavior is not set
   * in this class.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputBirthDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputFirstName;

  /**
   * Home and mobile phone are two distinct fields, so code that reads a phone number must choose
   * which one.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputHomePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLastName;

  /**
   * The TextInputLayout references start here. These are the wrappers, not the fields that hold
   * the text, so reading text goes through the matching input field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutBirthDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutHomePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;

  /**
   * A layout exists for the middle name, just as for first and last name.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMiddleName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMobilePhone;

  /**
   * The state wrapper, whose input is the auto-complete view declared below, not an edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutZipCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputMiddleName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputMobilePhone;

  /**
   * The only MaterialAutoCompleteTextView among the inputs. Code that treats every input as a
   * TextInputEditText must allow for this one.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputState;

  /**
   * Zip code is the last edit field alphabetically.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputZipCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Progress indicator for this screen; the subclass decides what drives its visibility.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressbar;

  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of the field names, not layout order. A subclass must
   * pass all 26 views in this order, or views end up in the wrong fields or the casts fail.
   */
  protected FragmentBimStartEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonContinue,
      com.google.android.material.textfield.TextInputEditText inputAddress,
      com.google.android.material.textfield.TextInputEditText inputAddress2,
      com.google.android.material.textfield.TextInputEditText inputBirthDate,
      com.google.android.material.textfield.TextInputEditText inputCity,
      com.google.android.material.textfield.TextInputEditText inputFirstName,
      com.google.android.material.textfield.TextInputEditText inputHomePhone,
      com.google.android.material.textfield.TextInputEditText inputLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress2,
      com.google.android.material.textfield.TextInputLayout inputLayoutBirthDate,
      com.google.android.material.textfield.TextInputLayout inputLayoutCity,
      com.google.android.material.textfield.TextInputLayout inputLayoutFirstName,
      com.google.android.material.textfield.TextInputLayout inputLayoutHomePhone,
      com.google.android.material.textfield.TextInputLayout inputLayoutLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutMiddleName,
      com.google.android.material.textfield.TextInputLayout inputLayoutMobilePhone,
      com.google.android.material.textfield.TextInputLayout inputLayoutState,
      com.google.android.material.textfield.TextInputLayout inputLayoutZipCode,
      com.google.android.material.textfield.TextInputEditText inputMiddleName,
      com.google.android.material.textfield.TextInputEditText inputMobilePhone,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputState,
      com.google.android.material.textfield.TextInputEditText inputZipCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      com.google.android.material.progressindicator.LinearProgressIndicator progressbar) {
    // The base class is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputBirthDate = inputBirthDate;
    this.inputCity = inputCity;
    this.inputFirstName = inputFirstName;
    this.inputHomePhone = inputHomePhone;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutBirthDate = inputLayoutBirthDate;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutHomePhone = inputLayoutHomePhone;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMiddleName = inputLayoutMiddleName;
    this.inputLayoutMobilePhone = inputLayoutMobilePhone;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputMiddleName = inputMiddleName;
    this.inputMobilePhone = inputMobilePhone;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Abstract, so marking dirty state and requesting a rebind belong to the concrete binding.
   */
  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which may be null.
   */
  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_bim_start_enroll and attaches it to root when attachToRoot is true. Returns
   * the binding tied to the new view.
   */
  @NonNull
  @Deprecated
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimStartEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_start_enroll, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so no parent layout params apply and the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimStartEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_start_enroll, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentBimStartEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on the view and casts it. The view is expected to come
   * from fragment_bim_start_enroll.
   */
  @Deprecated
  public static FragmentBimStartEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBimStartEnrollBinding)bind(component, view, R.layout.fragment_bim_start_enroll);
  }
}
