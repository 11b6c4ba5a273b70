/*
 * Parcels four nullable store strings. createFromParcel reads them by position, in the order that
 * writeToParcel writes the name, address, fuel brand and image URL.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

/** The store an order is picked up at. */
data class StoreInfo(
    val name: String?,
    val address: String?,
    val fuelBrand: String?,
    val stationImageUrl: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreInfo> = object : Parcelable.Creator<StoreInfo> {
            override fun createFromParcel(source: Parcel): StoreInfo =
                StoreInfo(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<StoreInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(fuelBrand)
        dest.writeString(stationImageUrl)
    }
}
