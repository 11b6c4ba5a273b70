package com.p97.common

import android.location.Location
import com.p97.location.data.ILocationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The last known location of the device, for code outside the screens (the headers interceptor,
 * use cases). It reads the location repository's current value.
 */
class LocationManager : KoinComponent {

    private val locationRepository: ILocationRepository by inject()

    fun getLocation(): Location? = locationRepository.getLocation().value
}
