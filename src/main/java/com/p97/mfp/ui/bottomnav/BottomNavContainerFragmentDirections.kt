/*
 * Factories for the NavDirections reachable from the bottom navigation's destination. The
 * station-details action is built here as a private data class that packs its arguments into a
 * Bundle only when arguments is read. The refer-friend and offer-details actions just forward to
 * NavigationDirections.
 */
package com.p97.mfp.ui.bottomnav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.mfp.NavigationDirections
import com.p97.mfp.R
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

/**
 * The actions of the bottom navigation's destination: the home tab's station details, and the
 * global actions the tabs call through it.
 */
class BottomNavContainerFragmentDirections private constructor() {
  private data class ActionFragmentHomeToStationDetails(
    val station: Station,
    val showStationName: Boolean,
    val hideSelectStoreButton: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentHome_to_stationDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Station is stored as Parcelable or, failing that, as Serializable, chosen by its class
        // at run time. A class that is neither makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showStationName", this.showStationName)
        result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
        return result
      }
  }

  companion object {
    /**
     * hideSelectStoreButton defaults to false, so it is written to the bundle as false when the
     * caller leaves it out.
     */
    fun actionFragmentHomeToStationDetails(station: Station, showStationName: Boolean,
        hideSelectStoreButton: Boolean = false): NavDirections =
        ActionFragmentHomeToStationDetails(station, showStationName, hideSelectStoreButton)

    fun actionFragmentMoreToReferFriend(): NavDirections =
        NavigationDirections.actionFragmentMoreToReferFriend()

    /**
     * parentScreen defaults to "offers" when the caller gives none.
     */
    fun actionGlobalOfferDetailsFragment(offer: Offer, isAuthorized: Boolean,
        parentScreen: String = "offers"): NavDirections =
        NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, parentScreen)
  }
}
