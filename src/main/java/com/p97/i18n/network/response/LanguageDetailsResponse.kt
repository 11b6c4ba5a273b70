/*
 * Carries a version number and a string dictionary across an Android Parcel. writeToParcel writes
 * the version, the entry count, then each key and value in map iteration order.
 * Creator.createFromParcel reads them back in that same order into an insertion-ordered map, so
 * the two methods must change together. CREATOR is the static field the Parcelable framework looks
 * up.
 */
package com.p97.i18n.network.response

import android.os.Parcel
import android.os.Parcelable

data class LanguageDetailsResponse(
    val version: Int = 0,
    val stringDictionary: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(version)
            // The count goes before the pairs so the reader can size its map and knows how many
            // key/value reads follow.
            writeInt(stringDictionary.size)
            for ((k, v) in stringDictionary) {
                writeString(k)
                writeString(v)
            }
        }
    }

    class Creator : Parcelable.Creator<LanguageDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): LanguageDetailsResponse {
            val version = parcel.readInt()
            val size = parcel.readInt()
            // Keys and values are taken as read, nulls included
            val dictionary = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                dictionary[parcel.readString()] = parcel.readString()
            }
            @Suppress("UNCHECKED_CAST")
            return LanguageDetailsResponse(version, dictionary as Map<String, String>)
        }

        override fun newArray(size: Int): Array<LanguageDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageDetailsResponse> = Creator()
    }
}
