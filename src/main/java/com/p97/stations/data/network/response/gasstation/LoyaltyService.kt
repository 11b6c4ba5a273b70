/*
 * Holds one loyalty program entry from a gas station response, with every field nullable. It
 * flattens the entry into a Parcel as three strings in the order programId, programName, status,
 * and CREATOR reads them back in that same order.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyService(
    val programId: String?,
    val programName: String?,
    val status: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or fields would come back
        // swapped.
        parcel.writeString(programId)
        parcel.writeString(programName)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyService> {
        override fun createFromParcel(parcel: Parcel): LoyaltyService {
            return LoyaltyService(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoyaltyService?> {
            return arrayOfNulls(size)
        }
    }
}
