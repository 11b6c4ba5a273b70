/*
 * Gives typed access to the nine views of the station list row. It holds four bindable variables:
 * the station, the current location and auth state as LiveData, and whether to show the fuel
 * price. The setters are abstract, so a concrete subclass applies values to the views, while the
 * getters here return the last stored value. Every inflate and bind method ends in ViewDataBinding
 * with the listitem_station layout, using the default binding component unless one is passed.
 */
package com.p97.ui.stations.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.p97.common.StateData;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.R;

public abstract class ListitemStationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views passed in, and each is marked non-null.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView imageviewMobilePayStatus;

  @NonNull
  public final ImageView imageviewOrderStatus;

  @NonNull
  public final ImageView imageviewScanStatus;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoreprice;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final TextView tvDistance;

  /**
   * Backs the station variable. Nothing in this class writes it, so getStation returns null until
   * a setter stores a value.
   */
  @Bindable
  protected Station mStation;

  /**
   * Location and auth state are held as LiveData, not as plain values.
   */
  @Bindable
  protected LiveData<Location> mCurrentLocation;

  @Bindable
  protected LiveData<StateData<Boolean>> mAuthState;

  @Bindable
  protected Boolean mShowFuelPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored in the
   * same order as the fields.
   */
  protected ListitemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iVLogo, ImageView imageviewMobilePayStatus, ImageView imageviewOrderStatus, ImageView imageviewScanStatus, TextView textviewStoreaddress, TextView textviewStoreprice, TextView textviewStoretitle, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iVLogo = iVLogo;
    this.imageviewMobilePayStatus = imageviewMobilePayStatus;
    this.imageviewOrderStatus = imageviewOrderStatus;
    this.imageviewScanStatus = imageviewScanStatus;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoreprice = textviewStoreprice;
    this.textviewStoretitle = textviewStoretitle;
    this.tvDistance = tvDistance;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setCurrentLocation(@Nullable LiveData<Location> currentLocation);

  @Nullable
  public LiveData<Location> getCurrentLocation() {
    return mCurrentLocation;
  }

  public abstract void setAuthState(@Nullable LiveData<StateData<Boolean>> authState);

  @Nullable
  public LiveData<StateData<Boolean>> getAuthState() {
    return mAuthState;
  }

  public abstract void setShowFuelPrice(@Nullable Boolean showFuelPrice);

  @Nullable
  public Boolean getShowFuelPrice() {
    return mShowFuelPrice;
  }

  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this is the form to call when no custom component is
    // involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<ListitemStationBinding>inflateInternal(inflater, R.layout.listitem_station, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the row, so its root has no parent layout params
    // to resolve.
    return ViewDataBinding.<ListitemStationBinding>inflateInternal(inflater, R.layout.listitem_station, null, false, component);
  }

  public static ListitemStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemStationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a listitem_station layout for the cast to match.
    return (ListitemStationBinding)bind(component, view, R.layout.listitem_station);
  }
}
