/*
 * Holds an enabled flag and an optional partnerStoreId, parsed by Moshi and passed through
 * Parcels.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Skip(
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "partnerStoreId") val partnerStoreId: Int?
) : Parcelable {
    /**
     * The layout is the flag as 1 or 0, then either 1 plus the id or a single 0 when the id is
     * null. For example, enabled with id 42 writes 1, 1, 42, and disabled with no id writes 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isEnabled) 1 else 0)
            if (partnerStoreId == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(partnerStoreId)
            }
        }
    }

    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Skip> {
            // Reads the ints in that same order; any non-zero first int counts as enabled.
            override fun createFromParcel(parcel: Parcel): Skip? {
                return Skip(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Skip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
