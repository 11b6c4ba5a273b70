/*
 * A latitude and longitude pair, 0.0 each by default, that Android can pass in a Parcel as two
 * doubles.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

data class GeoLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(latitude)
        writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GeoLocation> {
        /**
         * Kotlin evaluates arguments left to right, so the first double read becomes latitude,
         * matching the order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel) = GeoLocation(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int) = arrayOfNulls<GeoLocation?>(size)
    }
}
