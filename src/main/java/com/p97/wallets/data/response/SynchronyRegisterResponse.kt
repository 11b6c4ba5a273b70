/*
 * Holds a list of phone-number records parsed from JSON by Moshi under the "phoneNumbers" key, and
 * lets the list pass through a Parcel by hand. writeToParcel and the Parcel constructor must stay
 * in the same field order: first the element count, then each element's own parcel data.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SynchronyRegisterResponse(
    @Json(name = "phoneNumbers")
    var phoneNumbers: List<PhoneNumber> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<PhoneNumber>().apply {
            // The count written first decides how many elements are read back, so a list of 3
            // reads exactly 3 records, and an empty list reads back empty.
            repeat(parcel.readInt()) {
                add(PhoneNumber.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(phoneNumbers.size)
        // Each element writes its own fields in sequence with no separator, so the element's
        // creator must consume exactly what its writeToParcel produced.
        phoneNumbers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SynchronyRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyRegisterResponse {
            return SynchronyRegisterResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
