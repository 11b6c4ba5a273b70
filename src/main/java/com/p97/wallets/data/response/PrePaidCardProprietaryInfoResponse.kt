/*
 * Carries one flag saying whether a prepaid card may be deleted, and parcels it as a single int.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrePaidCardProprietaryInfoResponse(
    val allowDelete: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (allowDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrePaidCardProprietaryInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PrePaidCardProprietaryInfoResponse {
            return PrePaidCardProprietaryInfoResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PrePaidCardProprietaryInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
