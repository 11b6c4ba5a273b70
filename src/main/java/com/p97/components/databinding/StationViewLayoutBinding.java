/*
 * Exposes the views of station_view_layout as final fields and creates instances through the data
 * binding library. These cover station name, address, distance, opening time and fuel price
 * labels; a mobile payment status block; info and action texts; a direction button; a divider; and
 * three constraint groups. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.station_view_layout, and the bind overloads map an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * returned object is whatever the library builds for this layout, cast to this type.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.p97.components.R;

/**
 * Callers hold this abstract type, while the concrete subclass supplies the views through the
 * protected constructor.
 */
public abstract class StationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so each group
   * here switches a whole section at once.
   */
  @NonNull
  public final Group grActionGroup;

  @NonNull
  public final Group grInfoGroup;

  @NonNull
  public final Group grStationGroup;

  @NonNull
  public final ImageView ivMobilePaymentStatus;

  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final LinearLayout llFuelPrice;

  @NonNull
  public final LinearLayout llStationContent;

  @NonNull
  public final MaterialDivider mdActionDivider;

  /**
   * The mobile payment status icon and text are separate fields from this container, so each can
   * be changed without touching the others.
   */
  @NonNull
  public final RelativeLayout rlMobilePaymentStatus;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionDescription;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMobilePaymentStatus;

  @NonNull
  public final TextView tvStationAddressLine1;

  @NonNull
  public final TextView tvStationAddressLine2;

  @NonNull
  public final TextView tvStationDistance;

  /**
   * Belongs to the fuel price views, alongside tvStationFuelPrice and tvStationFuelType.
   */
  @NonNull
  public final TextView tvStationFuelDiv;

  @NonNull
  public final TextView tvStationFuelPrice;

  @NonNull
  public final TextView tvStationFuelType;

  @NonNull
  public final TextView tvStationName;

  /**
   * A separate, required field from tvStationName; both are bound independently.
   */
  @NonNull
  public final TextView tvStationName2;

  @NonNull
  public final TextView tvStationOpenTime;

  /**
   * Parameters follow the alphabetical order of the field names. Many share the TextView type, so
   * an argument out of place still compiles but binds the wrong label; for example, tvStationName
   * and tvStationName2 could be swapped unnoticed.
   */
  protected StationViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDirection, ConstraintLayout clContent, Group grActionGroup,
      Group grInfoGroup, Group grStationGroup, ImageView ivMobilePaymentStatus,
      ImageView ivStationIcon, LinearLayout llFuelPrice, LinearLayout llStationContent,
      MaterialDivider mdActionDivider, RelativeLayout rlMobilePaymentStatus, TextView tvAction,
      TextView tvActionDescription, TextView tvActionTitle, TextView tvInfoDescription,
      TextView tvInfoTitle, TextView tvMobilePaymentStatus, TextView tvStationAddressLine1,
      TextView tvStationAddressLine2, TextView tvStationDistance, TextView tvStationFuelDiv,
      TextView tvStationFuelPrice, TextView tvStationFuelType, TextView tvStationName,
      TextView tvStationName2, TextView tvStationOpenTime) {
    // The base class receives the component, root and local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.clContent = clContent;
    this.grActionGroup = grActionGroup;
    this.grInfoGroup = grInfoGroup;
    this.grStationGroup = grStationGroup;
    this.ivMobilePaymentStatus = ivMobilePaymentStatus;
    this.ivStationIcon = ivStationIcon;
    this.llFuelPrice = llFuelPrice;
    this.llStationContent = llStationContent;
    this.mdActionDivider = mdActionDivider;
    this.rlMobilePaymentStatus = rlMobilePaymentStatus;
    this.tvAction = tvAction;
    this.tvActionDescription = tvActionDescription;
    this.tvActionTitle = tvActionTitle;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMobilePaymentStatus = tvMobilePaymentStatus;
    this.tvStationAddressLine1 = tvStationAddressLine1;
    this.tvStationAddressLine2 = tvStationAddressLine2;
    this.tvStationDistance = tvStationDistance;
    this.tvStationFuelDiv = tvStationFuelDiv;
    this.tvStationFuelPrice = tvStationFuelPrice;
    this.tvStationFuelType = tvStationFuelType;
    this.tvStationName = tvStationName;
    this.tvStationName2 = tvStationName2;
    this.tvStationOpenTime = tvStationOpenTime;
  }

  @NonNull
  public static StationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<StationViewLayoutBinding>inflateInternal(inflater, R.layout.station_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached-view overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a view outside any hierarchy, which the caller must attach
    // itself.
    return ViewDataBinding.<StationViewLayoutBinding>inflateInternal(inflater, R.layout.station_view_layout, null, false, component);
  }

  public static StationViewLayoutBinding bind(@NonNull View view) {
    // Maps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.station_view_layout to a
    // StationViewLayoutBinding.
    return (StationViewLayoutBinding)bind(component, view, R.layout.station_view_layout);
  }
}
