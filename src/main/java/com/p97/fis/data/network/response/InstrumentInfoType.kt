package com.p97.fis.data.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One card number format of a loyalty program: a regular expression and the number's length.
 */
data class InstrumentInfoType(val pattern: String, val length: Int = 0) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pattern)
        parcel.writeInt(length)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstrumentInfoType> {
        override fun createFromParcel(parcel: Parcel): InstrumentInfoType =
            InstrumentInfoType(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<InstrumentInfoType?> = arrayOfNulls(size)
    }
}
