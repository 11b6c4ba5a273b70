/*
 * Parcels five nullable address strings. createFromParcel reads them back by position in the order
 * that writeToParcel writes them, so the two must change together.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val streetAddress: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null,
    val countryIsoCode: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * with(parcel) makes each writeString act on the parcel, and the last call's Unit becomes the
     * override's result.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(streetAddress)
        writeString(city)
        writeString(stateCode)
        writeString(postalCode)
        writeString(countryIsoCode)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel) = Address(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Address?>(size)
    }
}
