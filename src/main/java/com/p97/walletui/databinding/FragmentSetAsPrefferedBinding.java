/*
 * Declares the typed view fields for layout fragment_set_as_preffered and its two bindable
 * variables, a SetAsPrefferedFragment and a SetAsPrefferedViewModel, together with static
 * factories that inflate or bind that layout. The factories that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with the layout id and cast the result to this type. Subclasses
 * implement setView and setViewModel and so decide whether a new value schedules a rebind, while
 * the getters only return the stored fields.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.p97.walletui.R;
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedFragment;
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel;

public abstract class FragmentSetAsPrefferedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final Button buttonUseAsDefault;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Holds the fragment passed through setView; getView returns it unchanged.
   */
  @Bindable
  protected SetAsPrefferedFragment mView;

  @Bindable
  protected SetAsPrefferedViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers. The
   * subclass constructor casts each view argument from a slot of the mapped bindings array.
   */
  protected FragmentSetAsPrefferedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonNotNow, Button buttonUseAsDefault,
      CoordinatorLayout container, MaterialToolbar materialtoolbar,
      LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNotNow = buttonNotNow;
    this.buttonUseAsDefault = buttonUseAsDefault;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
  }

  public abstract void setView(@Nullable SetAsPrefferedFragment view);

  @Nullable
  public SetAsPrefferedFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SetAsPrefferedViewModel viewModel);

  @Nullable
  public SetAsPrefferedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the inflated root is not attached to any container and
    // takes no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSetAsPrefferedBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_set_as_preffered, null, false, component);
  }

  @NonNull
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSetAsPrefferedBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_set_as_preffered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetAsPrefferedBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the deprecated overload assumes that view
    // came from fragment_set_as_preffered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSetAsPrefferedBinding)bind(component, view, R.layout.fragment_set_as_preffered);
  }
}
