/*
 * Carries an optional street, city, state code, postal code and country code for a transaction,
 * and moves them across Android Parcels. writeToParcel writes the five strings in declaration
 * order, and Creator.createFromParcel reads them back by position in that same order, so the two
 * must change together. toString builds its text from the trimmed street address alone.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

data class TransactionAddress(
    var streetAddress: String? = null,
    var city: String? = null,
    var stateCode: String? = null,
    var postalCode: String? = null,
    var countryIsoCode: String? = null,
): Parcelable {

    /**
     * A null field is written as a null string, so a missing part comes back as null rather than
     * empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(streetAddress)
            writeString(city)
            writeString(stateCode)
            writeString(postalCode)
            writeString(countryIsoCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()

        // Trimming drops every char at or below a space, so a value like "  12 Main " becomes "12
        // Main". A blank or null street adds nothing, and the result is then an empty string.
        if (streetAddress?.trim { it <= ' ' }?.isNotEmpty() == true) {
            stringBuilder.append(streetAddress?.trim { it <= ' ' })
            stringBuilder.append(SPACE)
        }

        // The final trim removes the SPACE appended after the last part.
        return stringBuilder.toString().trim { it <= ' ' }
    }

    class Creator : Parcelable.Creator<TransactionAddress> {
        override fun createFromParcel(parcel: Parcel): TransactionAddress {
            return TransactionAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val SPACE = " "

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionAddress> = Creator()
    }
}
