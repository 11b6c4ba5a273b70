/*
 * Wraps one boolean result that defaults to false, and stores it in a Parcel as the int 1 or 0.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SynchronyGenerateOTPResponse(
        val result: Boolean = false
) : Parcelable {
    /**
     * Any nonzero int reads back as true, so a written 1 gives true and a written 0 gives false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyGenerateOTPResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyGenerateOTPResponse {
            return SynchronyGenerateOTPResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyGenerateOTPResponse?> {
            return arrayOfNulls(size)
        }
    }
}
