/*
 * Carries a user's reward choices for one loyalty transaction at a store. The Parcel layout is
 * four strings, then a count, then each RewardSelection in its own layout, then the type string.
 * createFromParcel must consume the data in exactly that sequence, because every value is located
 * only by its position.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyPromptSelectionRequest(
    val userId: String,
    val storeId: String,
    val appTenantId: String,
    val loyaltyTransactionId: String,
    val rewardResponses: List<RewardSelection>,
    val type: String = "PayloadPromptRequest"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(storeId)
        parcel.writeString(appTenantId)
        parcel.writeString(loyaltyTransactionId)
        // Size first, then each selection written in place
        parcel.writeInt(rewardResponses.size)
        for (selection in rewardResponses) {
            // Each selection writes its own fields inline, so the reader must call
            // RewardSelection.CREATOR the same number of times to stay aligned.
            selection.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoyaltyPromptSelectionRequest> {
        override fun createFromParcel(source: Parcel): LoyaltyPromptSelectionRequest {
            val userId = source.readString()!!
            val storeId = source.readString()!!
            val appTenantId = source.readString()!!
            val loyaltyTransactionId = source.readString()!!
            // The count sizes the list and bounds the loop: with 3 it reads three selections
            // before type. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size = source.readInt()
            val rewardResponses = ArrayList<RewardSelection>(size)
            repeat(size) {
                rewardResponses.add(RewardSelection.CREATOR.createFromParcel(source))
            }
            // type comes last, so it is read only after every selection has consumed its bytes.
            val type = source.readString()!!
            return LoyaltyPromptSelectionRequest(
                userId,
                storeId,
                appTenantId,
                loyaltyTransactionId,
                rewardResponses,
                type
            )
        }

        override fun newArray(size: Int): Array<LoyaltyPromptSelectionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field, as Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPromptSelectionRequest> = Creator()
    }
}
