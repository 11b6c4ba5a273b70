/*
 * Holds typed references to twelve views of the fragment_enroll_rewards_card_step1 layout, among
 * them first-name, last-name and prefix inputs with their layouts, the Next button and a progress
 * indicator, plus the bindable view model slot. setViewModel is abstract, so the concrete binding
 * decides how a new model is stored and rebound, while getViewModel returns the stored field.
 * Static inflate and bind factories build the binding either by inflating that layout or by
 * attaching to a view already inflated from it.
 */
package com.p97.ui.loyalty.databinding;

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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel;

public abstract class FragmentEnrollRewardsCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPrefix;

  @NonNull
  public final MaterialAutoCompleteTextView inputPrefix;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @Bindable
  protected EnrollRewardsCardStep1ViewModel mViewModel;

  protected FragmentEnrollRewardsCardStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnNext, NestedScrollView container,
      TextInputEditText inputFirstName, TextInputEditText inputLastName,
      TextInputLayout inputLayoutFirstName, TextInputLayout inputLayoutLastName,
      TextInputLayout inputLayoutPrefix, MaterialAutoCompleteTextView inputPrefix,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressBar,
      FrameLayout snackbarContainer) {
    // Passes the observed-value count on to the base class; every view reference is then stored
    // once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPrefix = inputLayoutPrefix;
    this.inputPrefix = inputPrefix;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * The create-PIN binding, for example, stores the model, marks bit 0x10 dirty and requests a
   * rebind in its version.
   */
  public abstract void setViewModel(@Nullable EnrollRewardsCardStep1ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep1Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep1Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step1, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout id and casts the result to this type.
    return (FragmentEnrollRewardsCardStep1Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step1);
  }
}
