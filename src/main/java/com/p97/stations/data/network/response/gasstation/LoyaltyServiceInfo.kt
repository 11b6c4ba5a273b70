/*
 * Wraps the optional list of loyalty programs and moves it through a Parcel behind a presence
 * marker. writeToParcel emits 1, the count and each entry's three strings, or just 0 for a null
 * list. createFromParcel reads the same sequence back.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyServiceInfo(
    val loyaltyServices: List<LoyaltyService>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val loyaltyServicesList = loyaltyServices
        if (loyaltyServicesList != null) {
            // The marker keeps a null list and an empty list distinct: an empty list writes 1 and
            // then 0.
            parcel.writeInt(1)
            parcel.writeInt(loyaltyServicesList.size)
            loyaltyServicesList.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyServiceInfo> {
        override fun createFromParcel(parcel: Parcel): LoyaltyServiceInfo {
            return LoyaltyServiceInfo(
                if (parcel.readInt() == 0) null else {
                    // Example: two entries read as 1, 2, then six strings, three per entry.
                    val count = parcel.readInt()
                    MutableList(count) { LoyaltyService.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<LoyaltyServiceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
