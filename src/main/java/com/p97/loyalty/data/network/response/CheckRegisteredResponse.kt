/*
 * Carries a registration check result and makes it Parcelable by hand, writing and reading
 * isRegistered, registrationStatus and message in the same fixed order.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class CheckRegisteredResponse(

    var isRegistered: Boolean = false,

    val registrationStatus: Int = 0,

    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any nonzero value back as true.
        parcel.writeInt(if (isRegistered) 1 else 0)
        parcel.writeInt(registrationStatus)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<CheckRegisteredResponse> {
        override fun createFromParcel(parcel: Parcel): CheckRegisteredResponse {
            return CheckRegisteredResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckRegisteredResponse?> {
            return arrayOfNulls(size)
        }
    }
}
