/*
 * Carries an offer id and an activate flag, and round-trips through a Parcel so it can pass
 * between Android components.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

data class ActivateRewardRequest(
    val offerId: String,
    val activate: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivateRewardRequest> = object : Parcelable.Creator<ActivateRewardRequest> {
            // Reads the fields in the order writeToParcel writes them; a null offerId string
            // throws, and any nonzero int reads as true.
            override fun createFromParcel(parcel: Parcel) = ActivateRewardRequest(
                offerId = parcel.readString()!!,
                activate = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ActivateRewardRequest?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeInt(if (activate) 1 else 0)
    }
}
