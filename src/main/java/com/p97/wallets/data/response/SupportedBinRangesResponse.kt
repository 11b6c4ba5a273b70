/*
 * Wraps a list of BIN ranges and parcels it as a count followed by each range written with
 * writeParcelable, which stores the class name before the data. createFromParcel reads the count,
 * then that many ranges with readParcelable using this class's loader, and casts the nullable list
 * to the declared non-null type.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SupportedBinRangesResponse(
    var cardSupports: List<BinRange>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardSupports.size)
        cardSupports.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SupportedBinRangesResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SupportedBinRangesResponse {
            val listCount = parcel.readInt()
            val cardsList = mutableListOf<BinRange?>()
            // A count of zero or less gives an empty list, since 0 until listCount is then empty.
            for (i in 0 until listCount) {
                cardsList.add(parcel.readParcelable(SupportedBinRangesResponse::class.java.classLoader))
            }
            return SupportedBinRangesResponse(cardSupports = cardsList as List<BinRange>)
        }

        override fun newArray(size: Int): Array<SupportedBinRangesResponse?> = arrayOfNulls(size)
    }
}
