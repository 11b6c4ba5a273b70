/*
 * Gives typed access to the eight views of the activation-code layout and to the two variables the
 * layout binds: the fragment and its view model. Every inflate and bind path hands
 * R.layout.fragment_add_rewards_card_activation_code to ViewDataBinding, which builds the concrete
 * binding and returns it as this type. View fields are final and set once in the constructor, in
 * parameter order. The two variables are protected and written through abstract setters that a
 * subclass implements.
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
 * Binding for R.layout.fragment_add_rewards_card_activation_code: its views with ids and the variables its layout reads.
 */
public abstract class FragmentAddRewardsCardActivationCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @Bindable
  protected com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragment mView;

  @Bindable
  protected com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name; a subclass passes the views in this
   * order, so reordering parameters means changing every caller.
   */
  protected FragmentAddRewardsCardActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, android.widget.Button btnNext, androidx.core.widget.NestedScrollView container, com.google.android.material.textfield.TextInputEditText inputCode, com.google.android.material.textfield.TextInputLayout inputLayoutCode, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.google.android.material.progressindicator.LinearProgressIndicator progressBar, android.widget.FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Abstract, so the concrete binding decides how storing the fragment affects pending bindings.
   */
  public abstract void setView(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragment view);

  /**
   * Returns the bound fragment, not an Android view; the layout's root view comes from getRoot.
   */
  @Nullable
  public com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  @Nullable
  public com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode.AddRewardsCardActivationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the four-argument form that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_activation_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_activation_code, null, false, component);
  }

  public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddRewardsCardActivationCodeBinding)bind(component, view, R.layout.fragment_add_rewards_card_activation_code);
  }
}
