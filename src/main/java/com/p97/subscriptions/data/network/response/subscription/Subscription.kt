/*
 * Subscription record read from JSON by Moshi, whose @Json names map keys such as tenantId and
 * subscriptionId onto shorter property names, and written to or rebuilt from a Parcel by hand.
 */
package com.p97.subscriptions.data.network.response.subscription

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Subscription(
    @Json(name = "tenantId")
    val id: String,
    @Json(name = "subscriptionId")
    val subId: Int,
    @Json(name = "subscriptionName")
    val subName: String,
    @Json(name = "subscriptionDesc")
    val subDesc: String,
    @Json(name = "localizationId")
    val localId: String,
) : Parcelable {

    @SuppressLint("ParcelCreator")
    override fun describeContents(): Int = 0

    /**
     * Writes the five properties in declaration order; createFromParcel reads them back in exactly
     * this order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeInt(subId)
            writeString(subName)
            writeString(subDesc)
            writeString(localId)
        }
    }

    class Creator : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            // The !! assertions hold for parcels from writeToParcel, which only writes non-null
            // strings.
            return Subscription(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Subscription> = Creator()
    }
}
