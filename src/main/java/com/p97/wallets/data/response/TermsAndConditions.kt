/*
 * Carries one optional terms string under the field name en and parcels it by hand. The Parcel
 * string methods keep a null value as null.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditions(
    val en: String? = null
) : Parcelable {
    /**
     * There is only one field, so the read order matches writeToParcel trivially. Adding a field
     * means changing both places in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            return TermsAndConditions(parcel)
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}
