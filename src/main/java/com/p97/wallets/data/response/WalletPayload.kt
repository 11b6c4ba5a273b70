package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A wallet's own provider data: for Zipline, whether the user holds a token and when it expires.
 */
data class WalletPayload(
    val zipLineUserHasToken: Boolean? = null,
    val zipLineUserTokenExpiration: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(zipLineUserHasToken)
        parcel.writeString(zipLineUserTokenExpiration)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WalletPayload> {
        override fun createFromParcel(parcel: Parcel): WalletPayload = WalletPayload(
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<WalletPayload?> = arrayOfNulls(size)
    }
}
