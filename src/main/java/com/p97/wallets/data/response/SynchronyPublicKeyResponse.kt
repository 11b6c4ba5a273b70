/*
 * Holds two public key strings, which Moshi maps from the JSON keys of the same names, and parcels
 * them as two strings.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SynchronyPublicKeyResponse(

        @Json(name = "haloPublicKey")
        var haloPublicKey: String,

        @Json(name = "tnsPublicKey")
        var tnsPublicKey: String

) : Parcelable {
    /**
     * The reads must follow the write order, haloPublicKey first and tnsPublicKey second, or the
     * two keys would come back swapped. Both reads are asserted non-null, so a null in the Parcel
     * throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(haloPublicKey)
        parcel.writeString(tnsPublicKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyPublicKeyResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyPublicKeyResponse {
            return SynchronyPublicKeyResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyPublicKeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
