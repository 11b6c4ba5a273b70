/*
 * Wraps the list of supported card-on-file cards and parcels it as a count followed by each card's
 * fields written inline, with no class name. createFromParcel reads the count and rebuilds that
 * many cards through the parcelize creator, so it relies on CoFPaymentCard's writer and reader
 * matching.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SupportedCoFCardsResponse(
    var cardTypes: List<CoFPaymentCard>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardTypes.size)
        cardTypes.forEach { it.writeToParcel(dest, flags) }
    }
    companion object CREATOR : Parcelable.Creator<SupportedCoFCardsResponse> {
        override fun createFromParcel(parcel: Parcel): SupportedCoFCardsResponse {
            val listCount = parcel.readInt()
            val cardsList = mutableListOf<CoFPaymentCard>()
            // A count of zero or less leaves the list empty.
            for (i in 0 until listCount) {
                cardsList.add(parcelableCreator<CoFPaymentCard>().createFromParcel(parcel))
            }
            return SupportedCoFCardsResponse(cardTypes = cardsList)
        }
        override fun newArray(size: Int): Array<SupportedCoFCardsResponse?> = arrayOfNulls(size)
    }
}
