/*
 * Holds an optional encrypted card data string and moves it through an Android Parcel as a single
 * string entry.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class EncryptionBlock(
    val encCardData: String? = null
) : Parcelable {
    /**
     * A null written by writeToParcel reads back as null, which the nullable encCardData accepts,
     * so this constructor does not throw on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encCardData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EncryptionBlock> {
        override fun createFromParcel(parcel: Parcel): EncryptionBlock {
            return EncryptionBlock(parcel)
        }

        override fun newArray(size: Int): Array<EncryptionBlock?> {
            return arrayOfNulls(size)
        }
    }
}
