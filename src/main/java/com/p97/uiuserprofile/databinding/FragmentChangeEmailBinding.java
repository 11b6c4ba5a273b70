/*
 * Holds direct references to the views of the change-email screen and to the ChangeEmailViewModel
 * the layout binds to. A fragment can therefore reach the toolbar, both email inputs, the progress
 * bar and the next button without looking them up. Callers get an instance from one of the static
 * inflate or bind factories, all of which end in a ViewDataBinding helper with
 * R.layout.fragment_change_email. FragmentChangeEmailBindingImpl supplies setViewModel, which
 * stores the view model in mViewModel and schedules a rebind. The view fields are final, so the
 * constructor sets them once and they are never reassigned.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel;

/**
 * Abstract because setViewModel has no body here and the constructor is protected; the concrete
 * subclass carries the binding logic while these public fields give typed access to the views.
 */
public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextEmailConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressbar;

  @NonNull
  public final LinearLayout regContentContainer;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutEmailConfirm;

  @Bindable
    protected ChangeEmailViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass watches; the views must arrive already cast and in the declared order.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonNext, NestedScrollView container,
      TextInputEditText edittextEmail, TextInputEditText edittextEmailConfirm,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressbar,
      LinearLayout regContentContainer, TextInputLayout textinputlayoutEmail,
      TextInputLayout textinputlayoutEmailConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextEmailConfirm = edittextEmailConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.regContentContainer = regContentContainer;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutEmailConfirm = textinputlayoutEmailConfirm;
  }

  @NonNull

  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component: root supplies layout parameters, and attachToRoot
    // decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads exist for callers with their own binding component; the
    // non-deprecated overloads pass DataBindingUtil.getDefaultComponent() here instead.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull

  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_email.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, possibly null.
    return mViewModel;
  }

  /**
   * Sets the variable with name <code>viewModel</code> to <code>viewModel</code>
   * @param viewModel - the ViewModel variable to set, possibly null
   */
  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);
}
