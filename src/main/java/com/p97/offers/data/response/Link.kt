/*
 * Models a link whose text, type, url and numeric id are all nullable, and makes it Parcelable.
 * The parcel holds the three strings in field order, then an int flag that is 0 for a null linkId
 * and 1 otherwise, followed by the long only when the id is present.
 */
package com.p97.offers.data.response

import android.os.Parcel
import android.os.Parcelable

data class Link(
    val linkText: String? = null,
    val linkType: String? = null,
    val url: String? = null,
    val linkId: Long? = null
) : Parcelable {

    constructor(parcel: Parcel): this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    /**
     * linkId is left out of this text.
     */
    override fun toString(): String {
        return "Link{\n" +
                " linkText='" + linkText + "'\n" +
                " linkType='" + linkType + '\'' +
                "\n url='" + url + "'" +
                '}'
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkText)
        parcel.writeString(linkType)
        parcel.writeString(url)
        linkId.let {
            if(it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
