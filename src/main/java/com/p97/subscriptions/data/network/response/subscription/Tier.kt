/*
 * Tier fields are filled by Moshi, with subscriptionTierId mapped to id and the rest matched by
 * name; a Tier rebuilt from a parcel has null text fields and a tierPrice of 0.0.
 */
package com.p97.subscriptions.data.network.response.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Only a marker value is parcelled; the properties are not carried over.
 */
class Tier () : Parcelable {
    @Json(name = "subscriptionTierId")
    var id: String? = null
    var tierName: String? = null
    var tierDesc: String? = null
    var tierPrice: Double? = 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Tier> {
        override fun createFromParcel(parcel: Parcel): Tier {
            // Reads the marker so the parcel position moves past this tier, keeping any data
            // written after it aligned.
            parcel.readInt()
            return Tier()
        }

        override fun newArray(size: Int): Array<Tier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Tier> = Creator()
    }
}
