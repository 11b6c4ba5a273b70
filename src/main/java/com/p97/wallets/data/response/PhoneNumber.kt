/*
 * A nullable phone number that can travel in a Bundle. writeString and readString both keep null,
 * so a null number comes back as null after the round trip.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(val phoneNumber: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel): PhoneNumber = PhoneNumber(parcel.readString())

        override fun newArray(size: Int): Array<PhoneNumber?> = arrayOfNulls(size)
    }
}
