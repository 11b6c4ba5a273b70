/*
 * Feeds three LiveData streams from Android's LocationManager: location fixes, the permission
 * outcome, and whether the GPS or network provider is on. Two flags work together. started records
 * that updates were asked for, and listening records that the listener is registered. Because of
 * them, a grant that arrives after startLocationUpdates still begins updates, and requestUpdates
 * never registers the listener twice.
 */
package com.p97.location.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.location.PermissionStatus

/**
 * The device's location, the location permission's status and whether location is on, as LiveData.
 * Updates run between startLocationUpdates and stopLocationUpdates while the permission is granted.
 */
class LocationRepository(context: Context) : ILocationRepository {

    /**
     * The application context is kept instead of the given one, so the repository does not hold on
     * to an activity.
     */
    private val context = context.applicationContext
    /**
     * This can be null, and every use checks for that, so without a manager no updates run and the
     * GPS status reads DISABLED.
     */
    private val locationManager = this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val _location = MutableLiveData<Location>()
    private val _permissionStatus = MutableLiveData<PermissionStatus>()
    private val _gpsStatus = MutableLiveData<GPSStatus>()
    private var started = false
    private var listening = false

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = _location.postValue(location)
        override fun onProviderEnabled(provider: String) = updateGpsStatus()
        override fun onProviderDisabled(provider: String) = updateGpsStatus()
    }

    /**
     * The JVM name keeps this property's getter from clashing with the getLocation() override
     * below.
     */
    @get:JvmName("getLocationData")
    val location: LiveData<Location> = _location
    val permissionStatus: LiveData<PermissionStatus> = _permissionStatus
    val gpsStatus: LiveData<GPSStatus> = _gpsStatus

    init {
        // Only a grant is posted at start; without the permission, permissionStatus holds no value
        // until setPermissionStatus is called.
        if (hasPermission()) _permissionStatus.postValue(PermissionStatus.GRANTED)
        updateGpsStatus()
    }

    /**
     * This returns the same LiveData object, only typed with a nullable element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLocation(): LiveData<Location?> = _location as LiveData<Location?>

    /**
     * Keeps the outcome of a permission request; a grant starts the updates if they were asked for.
     */
    fun setPermissionStatus(status: PermissionStatus) {
        _permissionStatus.postValue(status)
        // For example, startLocationUpdates while the permission is denied returns early in
        // requestUpdates; a later GRANTED, with started still true, registers the updates.
        if (status == PermissionStatus.GRANTED && started) requestUpdates()
    }

    fun startLocationUpdates() {
        started = true
        updateGpsStatus()
        requestUpdates()
    }

    fun stopLocationUpdates() {
        started = false
        // removeUpdates runs only if the listener was registered, and clearing listening lets a
        // later start register it again.
        if (listening) {
            locationManager?.removeUpdates(listener)
            listening = false
        }
    }

    private fun hasPermission() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun updateGpsStatus() {
        val enabled = locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        _gpsStatus.postValue(if (enabled) GPSStatus.ENABLED else GPSStatus.DISABLED)
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        // Registration is skipped when it is already done, when there is no manager or when the
        // permission is missing.
        if (listening || locationManager == null || !hasPermission()) return
        // getProviders(false) lists disabled providers too, so the listener is also registered on
        // providers that are off.
        for (provider in locationManager.getProviders(false)) {
            // A last known location is posted only while no location is held yet.
            locationManager.getLastKnownLocation(provider)?.let { if (_location.value == null) _location.postValue(it) }
            // Each provider reports at most every 10 s or 50 m, and the listener's callbacks run
            // on the main thread.
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
        }
        listening = true
    }

    private companion object {
        const val MIN_TIME_MS = 10_000L
        const val MIN_DISTANCE_M = 50f
    }
}
