/*
 * Gives typed access to the fuel grade row's divider, name and price views and holds one bindable
 * flag, isLast. setIsLast is abstract: ListitemFuelGradeBindingImpl stores the flag and hides the
 * divider when it is true, while getIsLast returns the stored value. The inflate and bind methods
 * resolve through ViewDataBinding against the listitem_fuel_grade layout.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.stations.details.R;

public abstract class ListitemFuelGradeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until set. The implementation treats null as false and keeps the divider visible.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * _localFieldCount is passed straight through. The implementation passes 0 because it binds no
   * observable fields.
   */
  protected ListitemFuelGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ListitemFuelGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFuelGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemFuelGradeBinding>inflateInternal(inflater, R.layout.listitem_fuel_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFuelGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFuelGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the row is never attached, so the caller must add it.
    return ViewDataBinding.<ListitemFuelGradeBinding>inflateInternal(inflater, R.layout.listitem_fuel_grade, null, false, component);
  }

  public static ListitemFuelGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFuelGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a listitem_fuel_grade layout.
    return (ListitemFuelGradeBinding)bind(component, view, R.layout.listitem_fuel_grade);
  }
}
