package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One kind of card number a loyalty program accepts: its pattern (a regular expression between
 * slashes) and its length.
 */
data class InstrumentInfoType(
    val pattern: String? = null,
    val length: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pattern)
        parcel.writeInt(length)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstrumentInfoType> {
        override fun createFromParcel(parcel: Parcel): InstrumentInfoType =
            InstrumentInfoType(parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<InstrumentInfoType?> = arrayOfNulls(size)
    }
}
