/*
 * Parcels a language entry as two strings followed by an int flag. createFromParcel reads the
 * fields back in the same order that writeToParcel writes them.
 */
package com.p97.i18n.network.response

import android.os.Parcel
import android.os.Parcelable

data class LanguageResponse(
    val languageId: String,
    val languageName: String,
    val isDefault: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(languageId)
            writeString(languageName)
            // Any nonzero int reads back as true, so the stored 1 round-trips to isDefault = true.
            writeInt(if (isDefault) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LanguageResponse> {
        override fun createFromParcel(parcel: Parcel): LanguageResponse {
            // Each !! throws NullPointerException if that string was written as null.
            return LanguageResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LanguageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageResponse> = Creator()
    }
}
