/*
 * Wraps a list of favorite items and flattens it into a Parcel as a count followed by each item's
 * own fields, then reads them back in that same order.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

data class SaveFavoriteRequest(
    val favoriteOffers: List<FavoriteItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveFavoriteRequest> = object : Parcelable.Creator<SaveFavoriteRequest> {
            override fun createFromParcel(parcel: Parcel): SaveFavoriteRequest {
                // A negative count makes the ArrayList constructor throw, and a count of zero
                // yields an empty list.
                val size = parcel.readInt()
                val list = ArrayList<FavoriteItem>(size)
                repeat(size) {
                    // Each item reads its string and its int in turn, so for two items the parcel
                    // holds 2, id, flag, id, flag.
                    list.add(FavoriteItem.CREATOR.createFromParcel(parcel))
                }
                return SaveFavoriteRequest(
                    favoriteOffers = list
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SaveFavoriteRequest?>(size)
        }
    }

    override fun describeContents() = 0

    // Items are written back to back after the count, without per-item null markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(favoriteOffers.size)
        for (item in favoriteOffers) {
            item.writeToParcel(parcel, flags)
        }
    }
}
