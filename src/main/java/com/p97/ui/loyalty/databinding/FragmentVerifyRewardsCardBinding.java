/*
 * Declares the abstract binding for the fragment_verify_rewards_card layout. It holds thirteen
 * view references, each assigned once in the constructor, plus the bindable fragment and view
 * model that a subclass stores through setView and setViewModel. The static inflate and bind
 * methods are how an instance is obtained. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.p97.ui.loyalty.R;
import com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardFragment;
import com.p97.ui.loyalty.krs.verifyrewards.VerifyRewardsCardViewModel;

public abstract class FragmentVerifyRewardsCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPin;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView textviewLastName;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VerifyRewardsCardFragment mView;

  @Bindable
  protected VerifyRewardsCardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments arrive in this parameter order and are stored unchanged in the final
   * fields.
   */
  protected FragmentVerifyRewardsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnNext, NestedScrollView container,
      TextInputEditText inputLastName, TextInputLayout inputLayoutLastName,
      TextInputLayout inputLayoutPin, TextInputEditText inputPin, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar, FrameLayout snackbarContainer, TextView textviewLastName,
      TextView tvPhoneHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLastName = inputLastName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.textviewLastName = textviewLastName;
    this.tvPhoneHint = tvPhoneHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides whether setting the fragment marks anything dirty or requests
   * a rebind.
   */
  public abstract void setView(@Nullable VerifyRewardsCardFragment View);

  @Nullable
  public VerifyRewardsCardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable VerifyRewardsCardViewModel ViewModel);

  @Nullable
  public VerifyRewardsCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated root view, and attachToRoot decides whether
   * that view is also added to root.
   */
  @NonNull
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVerifyRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout parameters from the XML
   * are not resolved against any parent.
   */
  @NonNull
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVerifyRewardsCardBinding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_verify_rewards_card, using the default binding
   * component.
   */
  @NonNull
  public static FragmentVerifyRewardsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyRewardsCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout id, so that the binding found for it
    // is of this type.
    return (FragmentVerifyRewardsCardBinding)bind(bindingComponent, view, R.layout.fragment_verify_rewards_card);
  }
}
