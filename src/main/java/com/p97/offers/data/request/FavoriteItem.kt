/*
 * Pairs an item id with a favorite flag, parcelable so SaveFavoriteRequest can embed items inline
 * in its own parcel.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

data class FavoriteItem(
    val id: String,
    val isFavorite: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteItem> = object : Parcelable.Creator<FavoriteItem> {
            override fun createFromParcel(parcel: Parcel) = FavoriteItem(
                id = parcel.readString()!!,
                isFavorite = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FavoriteItem?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the id, then the flag as 1 or 0, and CREATOR must read them in this order; for
     * example, true is written as 1 and read back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }
}
