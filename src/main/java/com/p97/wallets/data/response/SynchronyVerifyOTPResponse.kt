/*
 * Holds the reply to a one-time-code check, made of a success flag and an optional payment-source
 * id, and parcels both by hand. The constructor reads them in the order writeToParcel writes them.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SynchronyVerifyOTPResponse(

    val result: Boolean = false,
    val userPaymentSourceId: String? = null

) : Parcelable {
    /**
     * The flag travels as an int, 1 for true and 0 for false. A null id is written and read back
     * as null by the Parcel string methods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
        parcel.writeString(userPaymentSourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyVerifyOTPResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyVerifyOTPResponse {
            return SynchronyVerifyOTPResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyVerifyOTPResponse?> {
            return arrayOfNulls(size)
        }
    }
}
