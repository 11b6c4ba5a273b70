package com.p97.ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository

/**
 * Base of the view models of LocationAwareFragment: the fragment reports the permission outcomes
 * here, and the location repository keeps them and starts the location updates once granted.
 */
abstract class LocationAwareViewModel(
    application: Application,
    private val locationRepository: LocationRepository
) : MvvmViewModel(application) {

    val gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus

    val locationPermissionStatus: LiveData<PermissionStatus> = locationRepository.permissionStatus

    fun isLocationPermissionGranted(): Boolean = locationPermissionStatus.value == PermissionStatus.GRANTED

    /** Whether the permission is granted, as the layouts observe it. */
    val isLocationPermissionGrantedLiveData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(locationPermissionStatus) { value = it == PermissionStatus.GRANTED }
    }

    fun locationServicesEnabled() = locationRepository.setPermissionStatus(PermissionStatus.GRANTED)

    fun locationRationaleRequired() = locationRepository.setPermissionStatus(PermissionStatus.RATIONALE)

    fun locationPermissionBlocked() = locationRepository.setPermissionStatus(PermissionStatus.BLOCKED)

    fun locationPermissionDenied() = locationRepository.setPermissionStatus(PermissionStatus.DENIED)
}
