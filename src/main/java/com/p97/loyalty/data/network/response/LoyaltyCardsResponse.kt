/*
 * Turns a list of loyalty cards into an Android Parcel and back. The card count is written first,
 * so createFromParcel must read it before reading that many cards in the same order.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCardsResponse(
    val loyaltyCards: List<LoyaltyCard>,
) : Parcelable {

    // Writes the card count followed by each card's own parcel data
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(loyaltyCards.size)
        for (card in loyaltyCards) {
            card.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoyaltyCardsResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCardsResponse {
            val size = parcel.readInt()
            val list = ArrayList<LoyaltyCard>(size)
            var i = 0
            // Reads exactly as many cards as the stored count says, so a count of 0 gives an empty
            // list.
            while (i != size) {
                list.add(LoyaltyCard.CREATOR.createFromParcel(parcel))
                i++
            }
            return LoyaltyCardsResponse(list)
        }

        override fun newArray(size: Int): Array<LoyaltyCardsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyCardsResponse> = Creator()
    }
}
