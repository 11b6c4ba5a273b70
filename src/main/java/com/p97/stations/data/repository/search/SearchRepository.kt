/*
 * Wraps a Google Places client to turn typed text into autocomplete suggestions and a chosen place
 * ID into coordinates. The client is built once at construction, and the Places SDK is initialized
 * with the configured key only if nothing in the process has done so yet. loadSuggestions suspends
 * until predictions arrive, optionally biased toward the latest location from the location
 * repository. loadLocation returns at once, and its live data is filled in when the fetch
 * completes. Both calls share the progress and error live data.
 */
package com.p97.stations.data.repository.search

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFindAutocompletePredictions
import com.p97.common.Event
import com.p97.common.SimpleLoadResult
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.data.LocationRepository
import com.p97.stations.R
import com.p97.stations.StationsConfig
import kotlin.math.cos

class SearchRepository(
    context: Context,
    private val locationRepository: LocationRepository,
    private val config: StationsConfig
) {
    /**
     * This field is shared by every call; loadLocation's success and failure listeners set it back
     * to false.
     */
    private val progress = MutableLiveData(false)
    private val error = MutableLiveData<Event<String>>()
    private val placesClient: PlacesClient

    var currentLocation: LiveData<Location> = locationRepository.location

    init {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, config.googleMapApiKey)
        }
        placesClient = Places.createClient(context)
    }

    suspend fun loadSuggestions(text: String): List<SuggestionItem> {
        progress.postValue(true)
        val suggestionsResponse = placesClient.awaitFindAutocompletePredictions {
            setQuery(text)
            // The setting is a nullable Boolean, so a null value counts as off.
            if (config.nearestLocationBias == true) {
                // The value is null until the location repository has a fix, and in that case the
                // query runs without a bias.
                val location = currentLocation.value
                location?.let {
                    // The bias box runs from 1000 m south-west to 1000 m north-east of the user,
                    // about 2 km on each side.
                    locationBias = RectangularBounds.newInstance(
                        getCoordinate(it.latitude, it.longitude, -1000, -1000),
                        getCoordinate(it.latitude, it.longitude, 1000, 1000)
                    )
                }
            }
        }

        return suggestionsResponse.autocompletePredictions.map {
            SuggestionItem(it)
        }
    }

    /**
     * The caller must pass a non-null placeId, because the !! below throws before any request is
     * sent.
     */
    fun loadLocation(placeId: String?): SimpleLoadResult<LatLng> {
        val liveData = MutableLiveData<LatLng>()

        progress.postValue(true)

        val result = SimpleLoadResult(liveData, error, progress)

        // Only the location field is requested.
        val placeFields = listOf(Place.Field.LOCATION)

        val request = FetchPlaceRequest.newInstance(placeId!!, placeFields)

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                progress.postValue(false)
                liveData.postValue(response.place.location)
            }.addOnFailureListener {
                progress.postValue(false)
                error.postValue(Event(getLocalizedString(R.string.error_something_went_wrong)))
            }

        return result
    }

    // Offsets a coordinate by dy/dx meters on a spherical Earth model.
    private fun getCoordinate(lat0: Double, lng0: Double, dy: Long, dx: Long): LatLng {
        // One degree is 180/π radians on a sphere of radius 6378137 m. For dy = 1000, 1000 /
        // 6378137 × 57.2958 ≈ 0.00898°. Longitude lines converge toward the poles, so at lat0 = 60
        // the cosine is 0.5 and the same dx gives ≈ 0.01797°.
        val lat = lat0 + (180 / Math.PI) * (dy / 6378137.0)
        val lng = lng0 + (180 / Math.PI) * (dx / 6378137.0) / cos(Math.toRadians(lat0))
        return LatLng(lat, lng)
    }
}
