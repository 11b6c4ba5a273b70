/*
 * Declares one source of the device location as LiveData whose value may be null.
 */
package com.p97.location.data

import android.location.Location
import androidx.lifecycle.LiveData

interface ILocationRepository {
    fun getLocation(): LiveData<Location?>
}
