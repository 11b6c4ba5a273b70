/*
 * Holds typed references to the seven id views of the create-PIN layout, plus a nullable
 * view-model variable the layout can read. The inflate overloads build the view tree from the
 * layout id through ViewDataBinding.inflateInternal. The bind overloads wrap a root that has
 * already been inflated. Callers use the final fields to reach widgets and setViewModel to hand in
 * data.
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
 * Binding for R.layout.fragment_enroll_rewards_card_create_pin: its views with ids and the variables its layout reads.
 */
public abstract class FragmentEnrollRewardsCardCreatePinBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it refers to the same widget for
   * as long as the binding lives.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPin;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  @Bindable
  protected com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel mViewModel;

  /**
   * The views arrive already cast. The local field count tells the base class how many observable
   * slots may be registered.
   */
  protected FragmentEnrollRewardsCardCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, android.widget.Button btnNext, com.google.android.material.textfield.TextInputEditText inputPin, com.google.android.material.progressindicator.LinearProgressIndicator progressBar, android.widget.FrameLayout snackbarContainer, com.google.android.material.appbar.MaterialToolbar toolbar, com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.inputPin = inputPin;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel getViewModel() {
    // Returns whatever was stored last, or null if nothing has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the returned root is not added to root,
    // which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding that inflateInternal builds, and the component is passed
    // through unchanged.
    return ViewDataBinding.<FragmentEnrollRewardsCardCreatePinBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_create_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardCreatePinBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_create_pin, null, false, component);
  }

  public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the layout id decides which binding is
    // created and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardCreatePinBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_create_pin);
  }
}
