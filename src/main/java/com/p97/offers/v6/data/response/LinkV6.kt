/*
 * Holds one link record with nullable text, type, URL, numeric id and language id, and converts it
 * to and from an Android Parcel. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order, or every later field is read from the wrong position.
 */
package com.p97.offers.v6.data.response

import android.os.Parcel
import android.os.Parcelable

@Suppress("MemberVisibilityCanBePrivate")
data class LinkV6(
    val linkText: String?,
    val linkType: String?,
    val url: String?,
    val linkId: Long?,
    val languageId: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LinkV6> {
        override fun createFromParcel(parcel: Parcel): LinkV6 {
            return LinkV6(parcel)
        }

        override fun newArray(size: Int): Array<LinkV6?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable id is sent as a presence int and then the value, so a missing id takes one int
     * and no long.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(linkText)
        dest.writeString(linkType)
        dest.writeString(url)
        // A 0 flag alone stands for null; after a 1 flag the long follows, and the reader reads it
        // only when the flag is nonzero.
        if (linkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(linkId)
        }
        dest.writeString(languageId)
    }
}
