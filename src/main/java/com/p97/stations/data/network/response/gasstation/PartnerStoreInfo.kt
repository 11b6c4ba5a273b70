/*
 * Wraps an optional Skip object that Moshi reads from the JSON key "Skip" and that is parcelled
 * behind a presence flag.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerStoreInfo(
    @Json(name = "Skip") val Skip: Skip?
) : Parcelable {
    /**
     * Writes 0 for a missing Skip, or 1 followed by Skip's own fields. CREATOR reads the flag
     * first, so both sides must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (Skip == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            Skip.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartnerStoreInfo> {
            override fun createFromParcel(parcel: Parcel): PartnerStoreInfo? {
                return PartnerStoreInfo(
                    if (parcel.readInt() == 0) null else Skip.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PartnerStoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
