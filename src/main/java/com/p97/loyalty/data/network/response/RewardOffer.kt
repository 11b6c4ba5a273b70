/*
 * Carries one reward offer from a network response, with every field nullable, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the seven fields in declaration
 * order, and Creator.createFromParcel reads them back positionally in that same order. Reordering
 * or adding a field therefore means changing both methods together.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class RewardOffer(
    val offerId: String? = null,
    val irvingOfferType: String? = null,
    val offerDescription: String? = null,
    val offerType: String? = null,
    val rewardType: String? = null,
    val rewardUnit: Int? = null,
    val rewardAmount: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(irvingOfferType)
        dest.writeString(offerDescription)
        dest.writeString(offerType)
        dest.writeString(rewardType)
        // A presence flag precedes the value so that null survives the round trip
        val unit = rewardUnit
        if (unit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unit)
        }
        dest.writeString(rewardAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RewardOffer> {
        override fun createFromParcel(parcel: Parcel): RewardOffer {
            // Arguments are read positionally, matching the write order. In the rewardUnit slot
            // the flag int is read first, and a second int only when the flag is nonzero: flag 1
            // then 5 gives rewardUnit 5, while flag 0 gives null and consumes no extra int.
            return RewardOffer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Supplies an empty array for the platform to fill when a list of offers is unparceled.
         */
        override fun newArray(size: Int): Array<RewardOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardOffer> = Creator()
    }
}
