/*
 * Declares the binding for the PDI card-exist layout. It exposes the four views found by id (app
 * bar, toolbar, add button, enroll button) and holds two layout variables, a fragment and a view
 * model. Callers get an instance from the inflate or bind factories, and each factory passes the
 * fixed layout resource to the data binding library. The subclass implements the setters, which
 * store the variable and schedule a rebind.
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
 * Binding for R.layout.fragment_check_pdi_card_exist: its views with ids and the variables its layout reads.
 */
public abstract class FragmentCheckPdiCardExistBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddCard;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnEnrollCard;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Fragment whose addCard and enrollCard methods the button callbacks call. It is protected so
   * the subclass setter can write it directly. It is null until setView is called.
   */
  @Bindable
  protected com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistFragment mView;

  @Bindable
  protected com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistViewModel mViewModel;

  /**
   * Stores view references that the subclass has already found by id. _localFieldCount tells the
   * base class how many observable fields it may track; the subclass passes zero for this layout.
   */
  protected FragmentCheckPdiCardExistBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton btnAddCard, com.google.android.material.button.MaterialButton btnEnrollCard, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnAddCard = btnAddCard;
    this.btnEnrollCard = btnEnrollCard;
    this.materialtoolbar = materialtoolbar;
  }

  public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistFragment view);

  @Nullable
  public com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistViewModel viewModel);

  @Nullable
  public com.p97.ui.loyalty.pdi.checkpdicardexist.CheckPDICardExistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckPdiCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPdiCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentCheckPdiCardExistBinding>inflateInternal(inflater, R.layout.fragment_check_pdi_card_exist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPdiCardExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPdiCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must place the returned root
    // itself, for example by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentCheckPdiCardExistBinding>inflateInternal(inflater, R.layout.fragment_check_pdi_card_exist, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; view must be the root of
   * a fragment_check_pdi_card_exist layout.
   */
  public static FragmentCheckPdiCardExistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPdiCardExistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckPdiCardExistBinding)bind(component, view, R.layout.fragment_check_pdi_card_exist);
  }
}
