/*
 * Holds a card number, start and end date-time strings and two batch ints, and makes them
 * Parcelable. Fields are written in declaration order and read back in that same order, so
 * reordering either side alone would shift every later value.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardTransactionsSecurityData(
    val cardNumber: String, val startDateTime: String, val endDateTime: String,
    val batchSize: Int, val batchStep: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(startDateTime)
        dest.writeString(endDateTime)
        dest.writeInt(batchSize)
        dest.writeInt(batchStep)
    }

    companion object CREATOR : Parcelable.Creator<PaymentCardTransactionsSecurityData> {
        /**
         * All three strings are asserted non-null with !!, so a parcel carrying null for any of
         * them throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): PaymentCardTransactionsSecurityData =
            PaymentCardTransactionsSecurityData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<PaymentCardTransactionsSecurityData?> {
            return arrayOfNulls(size)
        }
    }
}
