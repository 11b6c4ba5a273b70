/*
 * Gives typed access to the working hours row's day name and hours text views. Unlike the other
 * rows here, it declares no bindable variables. The inflate and bind methods resolve through
 * ViewDataBinding against the listitem_working_hours layout, with the default component unless one
 * is passed.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.stations.details.R;

public abstract class ListitemWorkingHoursBinding extends ViewDataBinding {
  /**
   * Both views are fixed in the constructor and marked non-null.
   */
  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvHours;

  /**
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ListitemWorkingHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayName, TextView tvHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayName = tvDayName;
    this.tvHours = tvHours;
  }

  @NonNull
  public static ListitemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ListitemWorkingHoursBinding>inflateInternal(inflater, R.layout.listitem_working_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the row.
    return ViewDataBinding.<ListitemWorkingHoursBinding>inflateInternal(inflater, R.layout.listitem_working_hours, null, false, component);
  }

  public static ListitemWorkingHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemWorkingHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a listitem_working_hours layout for the cast to hold.
    return (ListitemWorkingHoursBinding)bind(component, view, R.layout.listitem_working_hours);
  }
}
