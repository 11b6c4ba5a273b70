/*
 * Gives typed access to the station service row's divider, icon and name views and holds one
 * bindable flag, isLast. setIsLast is abstract: ListitemStationServiceBindingImpl stores the flag
 * and hides the divider when it is true, and getIsLast returns what was stored. The inflate and
 * bind methods resolve through ViewDataBinding against the listitem_station_service layout.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.stations.details.R;

public abstract class ListitemStationServiceBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Null until a setter runs. The implementation reads null as false, which keeps the divider
   * shown.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the three views are stored once.
   */
  protected ListitemStationServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ListitemStationServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemStationServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ListitemStationServiceBinding>inflateInternal(inflater, R.layout.listitem_station_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemStationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemStationServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the row, so the caller has to place it.
    return ViewDataBinding.<ListitemStationServiceBinding>inflateInternal(inflater, R.layout.listitem_station_service, null, false, component);
  }

  public static ListitemStationServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemStationServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a listitem_station_service layout for the cast to hold.
    return (ListitemStationServiceBinding)bind(component, view, R.layout.listitem_station_service);
  }
}
