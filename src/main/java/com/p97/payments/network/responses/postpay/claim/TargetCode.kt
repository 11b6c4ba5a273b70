/*
 * Holds three string codes and makes them Parcelable: writeToParcel writes them in declaration
 * order and the Parcel constructor reads them back in that order, so reordering only one side
 * swaps the values.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class TargetCode(val standardProductCode: String, val posCode: String, val linkedItemId: String) :
    Parcelable {
    /**
     * Each readString()!! throws if a null was written there, so all three codes must be non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(standardProductCode)
        parcel.writeString(posCode)
        parcel.writeString(linkedItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TargetCode> {
            override fun createFromParcel(parcel: Parcel): TargetCode {
                return TargetCode(parcel)
            }

            override fun newArray(size: Int): Array<TargetCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
