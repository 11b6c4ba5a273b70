/*
 * Declares the public view fields of the step-six enrol-rewards-card layout, including two
 * numbered question fields and two numbered answer fields, each with its own TextInputLayout. It
 * also holds a bindable EnrollRewardsCardStep6ViewModel whose setter a subclass implements. The
 * static inflate factories build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view of that layout that is already inflated. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent().
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel;

public abstract class FragmentEnrollRewardsCardStep6Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * The answer inputs are TextInputEditText, while inputQuestion1 and inputQuestion2 are
   * MaterialAutoCompleteTextView, so code that reads them must use the matching type.
   */
  @NonNull
  public final TextInputEditText inputAnswer1;

  @NonNull
  public final TextInputEditText inputAnswer2;

  @NonNull
  public final TextInputLayout inputLayoutAnswer1;

  @NonNull
  public final TextInputLayout inputLayoutAnswer2;

  @NonNull
  public final TextInputLayout inputLayoutQuestion1;

  @NonNull
  public final TextInputLayout inputLayoutQuestion2;

  /**
   * The numbering pairs each question field with its answer field, for example inputQuestion1 with
   * inputAnswer1.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputQuestion1;

  @NonNull
  public final MaterialAutoCompleteTextView inputQuestion2;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * ContentLoadingProgressBar is declared here, and calling code controls whether it is shown.
   */
  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  /**
   * This stays null until setViewModel runs, so getViewModel can return null and callers must
   * check it.
   */
  @Bindable
  protected EnrollRewardsCardStep6ViewModel mViewModel;

  /**
   * The parameter order must match the subclass's super call. Swapping two parameters of the same
   * type, such as inputAnswer1 and inputAnswer2, would still compile but store the wrong view in
   * each field.
   */
  protected FragmentEnrollRewardsCardStep6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      TextInputEditText inputAnswer1, TextInputEditText inputAnswer2,
      TextInputLayout inputLayoutAnswer1, TextInputLayout inputLayoutAnswer2,
      TextInputLayout inputLayoutQuestion1, TextInputLayout inputLayoutQuestion2,
      MaterialAutoCompleteTextView inputQuestion1, MaterialAutoCompleteTextView inputQuestion2,
      MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer, MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.inputAnswer1 = inputAnswer1;
    this.inputAnswer2 = inputAnswer2;
    this.inputLayoutAnswer1 = inputLayoutAnswer1;
    this.inputLayoutAnswer2 = inputLayoutAnswer2;
    this.inputLayoutQuestion1 = inputLayoutQuestion1;
    this.inputLayoutQuestion2 = inputLayoutQuestion2;
    this.inputQuestion1 = inputQuestion1;
    this.inputQuestion2 = inputQuestion2;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * Each subclass decides whether assigning a model also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EnrollRewardsCardStep6ViewModel viewModel);

  @Nullable
  public EnrollRewardsCardStep6ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated. root supplies layout parameters
    // and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep6Binding>inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step6, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent and returns a detached root
    // view.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep6Binding>inflateInternal(inflater, com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step6, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view) {
    // This delegates with the default component, the same component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from fragment_enroll_rewards_card_step6, which is passed as the
    // expected layout id.
    return (FragmentEnrollRewardsCardStep6Binding)bind(component, view, com.p97.ui.loyalty.R.layout.fragment_enroll_rewards_card_step6);
  }
}
