/*
 * An amount and its currency, written to a Parcel by hand. createFromParcel must read the double
 * and then the string, in the order writeToParcel wrote them.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class Amount(val amount: Double, val currency: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Amount> {
        override fun createFromParcel(parcel: Parcel): Amount = Amount(parcel.readDouble(), parcel.readString())

        override fun newArray(size: Int): Array<Amount?> = arrayOfNulls(size)
    }
}
