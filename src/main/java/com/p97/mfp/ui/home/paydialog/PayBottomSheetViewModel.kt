/*
 * Turns taps on pay at pump and pay inside for one station into single-shot events for the view to
 * act on. station is lateinit, so it must be set before either press handler runs or reading it
 * throws. The pump path checks the station's outside-payment flag, then compares the user's last
 * location with the station's geofence. Unavailable payment methods are reported through showError
 * instead of an event.
 */
package com.p97.mfp.ui.home.paydialog

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.mfp.R
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel

class PayBottomSheetViewModel(application: Application,
  locationRepository: LocationRepository) : MvvmViewModel(application) {

  /**
   * Only its current value is read, at the moment of a press.
   */
  private val location: LiveData<Location> = locationRepository.location
  val openPayAtPump: SingleLiveEvent<Any> = SingleLiveEvent()
  val openPayInside: SingleLiveEvent<Any> = SingleLiveEvent()
  val openHardGeoRest: SingleLiveEvent<Any> = SingleLiveEvent()
  val openSoftGeoRest: SingleLiveEvent<Any> = SingleLiveEvent()

  lateinit var station: Station

  val isPayInsideEnabled: Boolean
    get() = true

  fun payAtPumpPress() {
    if (!station.mobilePaymentStatus.allowOutsidePayment) {
      showError(localized(R.string.pzv5_pay_outside_unavailable_subtitle),
          localized(R.string.pzv5_pay_outside_unavailable_title))
      return
    }
    val userLocation = location.value
    // With no known location, the user is allowed to continue rather than being blocked.
    if (userLocation == null) {
      openPayAtPump.setValue(Any())
    } else if (isNearby(station.geofenceDistanceMeters, station.geoLocation, userLocation)) {
      openPayAtPump.setValue(Any())
    } else if (station.hardGeofenceEnforced) {
      openHardGeoRest.setValue(Any())
    } else {
      openSoftGeoRest.setValue(Any())
    }
  }

  fun payInsidePress() {
    if (!station.mobilePaymentStatus.allowInsidePayment) {
      showError(localized(R.string.pzv5_pay_inside_unavailable_subtitle),
          localized(R.string.pzv5_pay_inside_unavailable_title))
      return
    }
    openPayInside.setValue(Any())
  }

  /**
   * Distance is in meters and strictly less than the limit. With a limit of 500, a user 320 m away
   * counts as nearby, while one 500 m away does not.
   */
  private fun isNearby(maxDistance: Int, stationLocation: GeoLocation, userLocation: Location) =
      userLocation.distanceTo(Location("").apply {
    latitude = stationLocation.latitude
    longitude = stationLocation.longitude
  }) < maxDistance
}
