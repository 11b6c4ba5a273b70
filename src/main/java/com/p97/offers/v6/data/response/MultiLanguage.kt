/*
 * Carries one language's title, subtitle, description and optional list of LinkV6 entries, and
 * converts them to and from a Parcel. The four strings come first, then a presence flag for the
 * list and, when present, its size and elements.
 */
package com.p97.offers.v6.data.response

import android.os.Parcel
import android.os.Parcelable

data class MultiLanguage(
    val language: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val links: List<LinkV6>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MultiLanguage> {
        override fun createFromParcel(parcel: Parcel): MultiLanguage {
            return MultiLanguage(parcel)
        }

        override fun newArray(size: Int): Array<MultiLanguage?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The size tells the reader how many elements to expect, and LinkV6's own creator
            // reads each one in turn from the stream. A size of 0 gives an empty list rather than
            // null.
            arrayListOf<LinkV6>().apply { repeat(size) { add(LinkV6.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            // Each link writes its own fields in turn, matching the per-element reads done by the
            // constructor.
            links.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
