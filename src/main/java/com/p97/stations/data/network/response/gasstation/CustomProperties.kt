/*
 * Parcels a key and value pair, both nullable; CREATOR reads the two strings back in the order
 * that writeToParcel writes them.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A name and value that the server attaches to a station.
 */
@JsonClass(generateAdapter = true)
data class CustomProperties(
    val key: String? = null,
    val value: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CustomProperties> {
        /**
         * Swapping the read or write order would exchange key and value without any error.
         */
        override fun createFromParcel(parcel: Parcel) = CustomProperties(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<CustomProperties?>(size)
    }
}
