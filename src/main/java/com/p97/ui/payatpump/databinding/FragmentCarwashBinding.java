/*
 * Exposes the views of the car wash layout as public fields and holds the fragment and shared view
 * model that the layout may refer to. Callers get an instance through one of the inflate or bind
 * methods. Each of them resolves the fragment_carwash layout resource and returns the concrete
 * subclass, typed as this class. The view fields are fixed once in the constructor. The two
 * variables are assigned later through the abstract setters, and the subclass implementation
 * decides whether an assignment redraws anything.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.payatpump.CarWashFragment;
import com.p97.ui.payatpump.PayAtPumpViewModel;
import com.p97.ui.payatpump.R;

public abstract class FragmentCarwashBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Backing field for getView. Only the subclass's setView assigns it, so whether a change
   * triggers a redraw is decided there.
   */
  @Bindable
  protected CarWashFragment mView;

  @Bindable
  protected PayAtPumpViewModel mViewModel;

  /**
   * Receives views the caller has already located in the inflated hierarchy and stores each one by
   * position. _localFieldCount tells the base class how many observable fields it must track for
   * this layout.
   */
  protected FragmentCarwashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, RecyclerView itemsList,
      FrameLayout snackbarContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.itemsList = itemsList;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable CarWashFragment view);

  @Nullable
  public CarWashFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PayAtPumpViewModel viewModel);

  @Nullable
  public PayAtPumpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCarwashBinding>inflateInternal(inflater, R.layout.fragment_carwash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarwashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the returned hierarchy detached, with no layout parameters
    // taken from a container.
    return ViewDataBinding.<FragmentCarwashBinding>inflateInternal(inflater, R.layout.fragment_carwash, null, false, component);
  }

  @NonNull
  public static FragmentCarwashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarwashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_carwash hierarchy.
    return (FragmentCarwashBinding)bind(component, view, R.layout.fragment_carwash);
  }
}
