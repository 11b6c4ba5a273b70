/*
 * Carries one odometer answer string through an Android Parcel, written and read as a single
 * string entry.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class Odometer(val answer: String) : Parcelable {
    /**
     * Reading a null string throws here, because answer cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Odometer> {
        override fun createFromParcel(parcel: Parcel): Odometer {
            return Odometer(parcel)
        }

        override fun newArray(size: Int): Array<Odometer?> {
            return arrayOfNulls(size)
        }
    }
}
