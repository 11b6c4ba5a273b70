/*
 * Carries the loyalty program id and the person's name and card number for a senior verification
 * request, with the nested security data able to travel through an Android Parcel.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyVerifySeniorRequest(
    var loyaltyProgramId: String,
    val securityData: SecurityData
) {
    data class SecurityData(
        val lastName: String,
        val firstName: String,
        val cardNumber: String
    ) : Parcelable {
        /**
         * Reads the three strings in the same order writeToParcel writes them (last name, first
         * name, card number). The !! makes reading throw if any of them comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(lastName)
            parcel.writeString(firstName)
            parcel.writeString(cardNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Acts as the Parcelable.Creator that Android looks up by the CREATOR name to rebuild
         * SecurityData from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SecurityData> {
            override fun createFromParcel(parcel: Parcel): SecurityData {
                return SecurityData(parcel)
            }

            override fun newArray(size: Int): Array<SecurityData?> {
                return arrayOfNulls(size)
            }
        }

    }
}
