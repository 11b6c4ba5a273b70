/*
 * Exposes the views of the fuel amount layout as public fields: the app bar, container, toolbar,
 * the amount text field with its input layout, and a fill-up switch. It also holds the fragment
 * and view model that the layout may refer to. Every static inflate and bind method ends in the
 * base class's handling of fragment_fuel_amount and returns the concrete subclass, typed as this
 * class. The view fields are set once in the constructor, and the two variables are assigned later
 * through the abstract setters.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.payatpump.FuelAmountFragment;
import com.p97.ui.payatpump.PayAtPumpViewModel;
import com.p97.ui.payatpump.R;

public abstract class FragmentFuelAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText etFuelAmount;

  @NonNull
  public final TextInputLayout fuelAmountInputLayout;

  @NonNull
  public final MaterialSwitch switchFillUp;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Backing field for getView. It is set only through the subclass's setView, which stores it
   * without requesting a rebind.
   */
  @Bindable
  protected FuelAmountFragment mView;

  /**
   * Backing field for getViewModel. It is protected so the subclass can read it when it computes
   * the switch state.
   */
  @Bindable
  protected PayAtPumpViewModel mViewModel;

  /**
   * Each view parameter is matched to its field by position, so callers must pass the views in the
   * order of the parameter list.
   */
  protected FragmentFuelAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, LinearLayout container, TextInputEditText etFuelAmount,
      TextInputLayout fuelAmountInputLayout, MaterialSwitch switchFillUp,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.etFuelAmount = etFuelAmount;
    this.fuelAmountInputLayout = fuelAmountInputLayout;
    this.switchFillUp = switchFillUp;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable FuelAmountFragment view);

  @Nullable
  public FuelAmountFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PayAtPumpViewModel viewModel);

  @Nullable
  public PayAtPumpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFuelAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuelAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentFuelAmountBinding>inflateInternal(inflater, R.layout.fragment_fuel_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuelAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuelAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the hierarchy is returned detached.
    return ViewDataBinding.<FragmentFuelAmountBinding>inflateInternal(inflater, R.layout.fragment_fuel_amount, null, false, component);
  }

  @NonNull
  public static FragmentFuelAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuelAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_fuel_amount hierarchy.
    return (FragmentFuelAmountBinding)bind(component, view, R.layout.fragment_fuel_amount);
  }
}
