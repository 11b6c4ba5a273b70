/*
 * Fills a station list row from a Station, a LiveData of the current location and a showFuelPrice
 * flag, and rewrites only the views whose inputs changed. Setters and LiveData callbacks set bits
 * in mDirtyFlags: 0x1 for location, 0x4 for station, 0x8 for the price flag and 0x10 for
 * everything. They then request a rebind. executeBindings snapshots and clears the bits and tests
 * masks to choose which views to rewrite. The location LiveData is observed through local field 0,
 * so a new location re-runs only the distance text. Logo, status icons, address and title come
 * from the station; the price text gets the station only while showFuelPrice is true.
 */
package com.p97.ui.stations.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.p97.common.StateData;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.base.bindingadapter.StationBindingAdapterKt;
import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;
import com.p97.ui.stations.bindingadapters.StationBindingAdapters;

public class ListitemStationBindingImpl extends ListitemStationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 8 is found by id; the other eight slots are located by binding tag, and their tags
    // are cleared below.
    sViewsWithIds.put(R.id.imageview_mobile_pay_status, 8);
  }

  /**
   * All bits are set at construction, so hasPendingBindings is true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ListitemStationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ListitemStationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 for currentLocation and slot 1 for authState, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
    );

    this.container.setTag(null);
    this.iVLogo.setTag(null);
    this.imageviewOrderStatus.setTag(null);
    this.imageviewScanStatus.setTag(null);
    this.textviewStoreaddress.setTag(null);
    this.textviewStoreprice.setTag(null);
    this.textviewStoretitle.setTag(null);
    this.tvDistance.setTag(null);

    setRootTag(root);

    // Requests a full first bind, so every view is written even if some variables are never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is inside every mask that executeBindings tests (0x14, 0x15 and 0x1c), so this bit
      // alone rewrites all views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false. Each cast assumes the caller passes the type registered for that
    // id and throws ClassCastException otherwise.
    if (BR.station == variableId) {
      setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
    }
    else if (BR.currentLocation == variableId) {
      setCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) variable);
    }
    else if (BR.authState == variableId) {
      setAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) variable);
    }
    else if (BR.showFuelPrice == variableId) {
      setShowFuelPrice((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStation(@Nullable Station Station) {
    this.mStation = Station;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.station);
    super.requestRebind();
  }
  @Override
  public void setCurrentLocation(@Nullable LiveData<Location> currentLocation) {
    // Moves the observer in local field 0 to this LiveData, so its later value changes reach
    // onChangeCurrentLocation.
    updateLiveDataRegistration(0, currentLocation);
    this.mCurrentLocation = currentLocation;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.currentLocation);
    super.requestRebind();
  }
  @Override
  public void setAuthState(@Nullable LiveData<StateData<Boolean>> authState) {
    this.mAuthState = authState;
  }
  @Override
  public void setShowFuelPrice(@Nullable Boolean showFuelPrice) {
    this.mShowFuelPrice = showFuelPrice;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showFuelPrice);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given when the LiveData was registered; returning true tells
    // ViewDataBinding to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
      case 1 :
        return onChangeAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrentLocation(LiveData<Location> CurrentLocation, int fieldId) {
    // LiveData changes report BR._all as the field id, so only that id marks the location dirty.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAuthState(LiveData<StateData<Boolean>> AuthState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Station station = mStation;
    LiveData<Location> currentLocation = mCurrentLocation;
    Boolean showFuelPrice = mShowFuelPrice;

    String stationStoreName = null;
    MobilePaymentStatus stationMobilePaymentStatus = null;
    Station priceStation = null;
    Location currentLocationValue = null;
    boolean showFuelPriceBoolean = false;
    Address stationAddress = null;

    // 0x15 covers location, station and invalidate-all. For example, a new location sets only 0x1:
    // 0x1 & 0x15 is nonzero but 0x1 & 0x14 is zero, so the station fields are skipped and only the
    // distance text is rewritten below.
    if ((dirtyFlags & 0x15L) != 0) {
        if ((dirtyFlags & 0x14L) != 0) {
          if (station != null) {
            // read station.storeName
            stationStoreName = station.getStoreName();
            // read station.mobilePaymentStatus
            stationMobilePaymentStatus = station.getMobilePaymentStatus();
            // read station.address
            stationAddress = station.getAddress();
          }
        }

        // read currentLocation.getValue()
        if (currentLocation != null) {
          // Reads the value at bind time; before the first location arrives it may be null, and
          // null is then passed on to the distance adapter.
          currentLocationValue = currentLocation.getValue();
        }
    }
    // read showFuelPrice
    if ((dirtyFlags & 0x1cL) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset flag withholds the station from the
      // price adapter just as false does.
      showFuelPriceBoolean = ViewDataBinding.safeUnbox(showFuelPrice);
      if((dirtyFlags & 0x1cL) != 0) {
        if(showFuelPriceBoolean) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    // read showFuelPrice ? station : null
    priceStation = ((showFuelPriceBoolean) ? (station) : (null));
    }
    // Runs on a station change or a full invalidate; when the station is null, every
    // station-derived value passed here is null.
    if ((dirtyFlags & 0x14L) != 0) {
      StationBindingAdapterKt.setBrandImage(this.iVLogo, station);
      StationBindingAdapterKt.orderStatus(this.imageviewOrderStatus, stationMobilePaymentStatus);
      StationBindingAdapterKt.scanStatus(this.imageviewScanStatus, stationMobilePaymentStatus);
      StationBindingAdapterKt.addressFullHome(this.textviewStoreaddress, stationAddress);
      TextViewBindingAdapter.setText(this.textviewStoretitle, stationStoreName);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // 0x1c also includes the station bit, so a new station refreshes the price. priceStation is
      // null whenever the flag is false or unset.
      StationBindingAdapters.lowestStorePrice(this.textviewStoreprice, priceStation);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // Takes both the station and the location value, so a change in either one recomputes the
      // distance text.
      StationBindingAdapterKt.setStationDistanceShort(this.tvDistance, station, currentLocationValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): currentLocation
      flag 1 (0x2L): authState
      flag 2 (0x4L): station
      flag 3 (0x8L): showFuelPrice
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): showFuelPrice is false
      flag 6 (0x40L): showFuelPrice is true
    flag mapping end*/
}
