/*
 * Parcels a fuel grade id and a pump number, and CREATOR reads them back in the same order that
 * writeToParcel writes them.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class FuelDetails(val fuelGradeId: String?, val pumpNumber: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fuelGradeId)
        parcel.writeInt(pumpNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FuelDetails> {
        /**
         * The string is read before the int to match the write order; swapping either side would
         * misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): FuelDetails = FuelDetails(parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<FuelDetails?> = arrayOfNulls(size)
    }
}
