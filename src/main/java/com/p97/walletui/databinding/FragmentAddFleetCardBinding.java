/*
 * Declares the typed view holder for the fragment_add_fleet_card layout. It exposes the app bar,
 * add button, container, one card-number text field with its input layout, toolbar, progress bar,
 * scroll view and title as final fields. It holds the bindable AddFleetCardViewModel and
 * AddFleetCardFragment for the layout's expressions, and leaves setViewModel and setView abstract,
 * so a subclass decides when the views refresh. Every static inflate and bind overload reaches
 * ViewDataBinding with the fragment_add_fleet_card layout id. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.addfleetcard.AddFleetCardFragment;
import com.p97.walletui.addfleetcard.AddFleetCardViewModel;

public abstract class FragmentAddFleetCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputLayout ilCardNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Null until a setViewModel implementation assigns it; getViewModel simply returns this field.
   */
  @Bindable
  protected AddFleetCardViewModel mViewModel;

  @Bindable
  protected AddFleetCardFragment mView;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its mapped views in
   * exactly this order.
   */
  protected FragmentAddFleetCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button buttonAdd,
      ConstraintLayout container, TextInputEditText etCardNumber, TextInputLayout ilCardNumber,
      MaterialToolbar materialtoolbar, LinearProgressIndicator progressBar,
      NestedScrollView scrollView, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.container = container;
    this.etCardNumber = etCardNumber;
    this.ilCardNumber = ilCardNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AddFleetCardViewModel viewModel);

  @Nullable
  public AddFleetCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable AddFleetCardFragment view);

  @Nullable
  public AddFleetCardFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAddFleetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFleetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentAddFleetCardBinding>inflateInternal(inflater, R.layout.fragment_add_fleet_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFleetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFleetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy.
    return ViewDataBinding.<FragmentAddFleetCardBinding>inflateInternal(inflater, R.layout.fragment_add_fleet_card, null, false, component);
  }

  public static FragmentAddFleetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFleetCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_add_fleet_card, and the result is cast to this class.
    return (FragmentAddFleetCardBinding)bind(component, view, R.layout.fragment_add_fleet_card);
  }
}
