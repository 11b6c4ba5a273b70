/*
 * Connects the home-address layout to code. It exposes each of its views as a final field and
 * holds three bindable variables: view model, fragment and navigation args. It offers static
 * factories that either inflate the layout or attach to a view that is already inflated.
 * Subclasses implement the three setters and decide which changes reach the views; the getters
 * here only return the last stored value. The inflate and bind overloads that take no component
 * forward to the matching overload with DataBindingUtil's default component.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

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
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressFragment;
import com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressFragmentArgs;
import com.p97.uiuserprofile.personalinfo.homeaddress.HomeAddressViewModel;

public abstract class FragmentHomeAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressLine1EditText;

  @NonNull
  public final TextInputLayout addressLine1InputLayout;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  @NonNull
  public final TextInputLayout addressLine2InputLayout;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText postalCodeEditText;

  @NonNull
  public final TextInputLayout postalCodeInputLayout;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The three bindable variables are protected so that subclass setters can assign them. Each
   * stays null until its setter runs, and its getter returns exactly what was last stored.
   */
  @Bindable
  protected HomeAddressViewModel mViewModel;

  @Bindable
  protected HomeAddressFragment mView;

  @Bindable
  protected HomeAddressFragmentArgs mArgs;

  /**
   * Takes the view references already found in the inflated hierarchy, in a fixed order, and
   * passes _localFieldCount to ViewDataBinding for observable tracking. Callers must keep the
   * order: the TextInputEditText/TextInputLayout pairs share types, so swapping, say, the city and
   * state arguments would still compile but wire the wrong views to the fields.
   */
  protected FragmentHomeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressLine1EditText, TextInputLayout addressLine1InputLayout,
      TextInputEditText addressLine2EditText, TextInputLayout addressLine2InputLayout,
      AppBarLayout appbarlayout, Button buttonSave, TextInputEditText cityEditText,
      TextInputLayout cityInputLayout, NestedScrollView nestedScrollView,
      TextInputEditText postalCodeEditText, TextInputLayout postalCodeInputLayout,
      LinearProgressIndicator progress, FrameLayout snackbarContainer,
      TextInputEditText stateEditText, TextInputLayout stateInputLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1EditText = addressLine1EditText;
    this.addressLine1InputLayout = addressLine1InputLayout;
    this.addressLine2EditText = addressLine2EditText;
    this.addressLine2InputLayout = addressLine2InputLayout;
    this.appbarlayout = appbarlayout;
    this.buttonSave = buttonSave;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.postalCodeEditText = postalCodeEditText;
    this.postalCodeInputLayout = postalCodeInputLayout;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.stateEditText = stateEditText;
    this.stateInputLayout = stateInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeAddressViewModel viewModel);

  @Nullable
  public HomeAddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable HomeAddressFragment view);

  @Nullable
  public HomeAddressFragment getView() {
    return mView;
  }

  public abstract void setArgs(@Nullable HomeAddressFragmentArgs args);

  @Nullable
  public HomeAddressFragmentArgs getArgs() {
    return mArgs;
  }

  /**
   * Passing a non-null root with attachToRoot false still lets the parent supply layout params
   * without adding the view to it; true also attaches it.
   */
  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_home_address through inflateInternal and returns its binding. The
   * component argument can carry a custom DataBindingComponent for binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAddressBinding>inflateInternal(inflater, R.layout.fragment_home_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component; it passes null and false for
   * parent and attach.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAddressBinding>inflateInternal(inflater, R.layout.fragment_home_address, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_home_address; uses the default component.
   */
  @NonNull
  public static FragmentHomeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the layout id is what selects
    // the binding class.
    return (FragmentHomeAddressBinding)bind(component, view, R.layout.fragment_home_address);
  }
}
