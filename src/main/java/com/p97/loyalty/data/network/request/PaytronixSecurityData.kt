/*
 * Holds the Paytronix account fields and makes them Parcelable by hand. writeToParcel writes the
 * ten properties in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order straight into the constructor. Because a Parcel is read by position, both lists must
 * change together.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

/**
 * The Paytronix account data: login (emailAddress, password) or a new card's holder.
 */
data class PaytronixSecurityData(
    val emailAddress: String? = null,
    val cardSecurityCode: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val mobilePhone: String? = null,
    val postalCode: String? = null,
    val birthDate: String? = null,
    val textOptIn: Boolean = false,
    val password: String? = null,
    val isOverwrite: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        parcel.writeString(cardSecurityCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobilePhone)
        parcel.writeString(postalCode)
        parcel.writeString(birthDate)
        // The flag is written as 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (textOptIn) 1 else 0)
        parcel.writeString(password)
        parcel.writeInt(if (isOverwrite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaytronixSecurityData> {
        /**
         * Reads in the exact write order. A null string written by writeString comes back as null,
         * so every nullable field survives a round trip.
         */
        override fun createFromParcel(parcel: Parcel): PaytronixSecurityData = PaytronixSecurityData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaytronixSecurityData?> = arrayOfNulls(size)
    }
}
