package com.p97.fis.data.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One card number format of a loyalty program, as a regular expression.
 */
data class InstrumentInfoType(val pattern: String, val type: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pattern)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InstrumentInfoType> {
        override fun createFromParcel(parcel: Parcel): InstrumentInfoType =
            InstrumentInfoType(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<InstrumentInfoType?> = arrayOfNulls(size)
    }
}
