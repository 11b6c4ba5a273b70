/*
 * Connects the personal-info layout to code. It exposes its views as final fields and holds three
 * bindable variables: view model, fragment and navigation args. Static factories either inflate
 * R.layout.fragment_personal_info or attach to a view already inflated from it. Subclasses
 * implement the three setters; the getters only return the last stored value. Overloads without a
 * component forward to DataBindingUtil's default component.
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
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragment;
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs;
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The bindable variables are protected so subclass setters can assign them. Each is null until
   * set, and its getter returns exactly what was last stored.
   */
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  @Bindable
  protected PersonalInfoFragment mView;

  @Bindable
  protected PersonalInfoFragmentArgs mArgs;

  /**
   * Receives views already found in the inflated hierarchy, in a fixed order, and passes
   * _localFieldCount on for observable tracking. The first-name and last-name pairs share types,
   * so swapping them would compile but bind each field to the other view.
   */
  protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonSave, TextInputEditText firstNameEditText,
      TextInputLayout firstNameInputLayout, TextInputEditText lastNameEditText,
      TextInputLayout lastNameInputLayout, NestedScrollView nestedScrollView,
      LinearProgressIndicator progress, FrameLayout snackbarContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonSave = buttonSave;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass decides whether a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PersonalInfoFragment view);

  @Nullable
  public PersonalInfoFragment getView() {
    return mView;
  }

  public abstract void setArgs(@Nullable PersonalInfoFragmentArgs args);

  @Nullable
  public PersonalInfoFragmentArgs getArgs() {
    return mArgs;
  }

  /**
   * A non-null root with attachToRoot false still supplies layout params without attaching the
   * inflated view.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_personal_info through inflateInternal. The component argument can
   * carry a custom DataBindingComponent for binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with an explicit component; it passes null and false for parent
   * and attach.
   */
  @Deprecated
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  /**
   * For a view already inflated from fragment_personal_info; uses the default component.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout, whose id selects the binding
    // class.
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
