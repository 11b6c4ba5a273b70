/*
 * Holds a single cid string, which Moshi maps from the JSON key "cid", and copies it to and from a
 * Parcel.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SynchronyCIDLookupResponse(

        @Json(name = "cid")
        var cid: String

) : Parcelable {

    /**
     * The !! makes a null string in the Parcel throw a NullPointerException instead of producing
     * an object with a null cid.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyCIDLookupResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyCIDLookupResponse {
            return SynchronyCIDLookupResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyCIDLookupResponse?> {
            return arrayOfNulls(size)
        }
    }

}
