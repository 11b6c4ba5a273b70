/*
 * Holds two nullable int progress values and a nullable boolean, and writes each field to a Parcel
 * as a presence int followed by the value when there is one. The constructor reads the same three
 * flag-and-value pairs in order.
 */
package com.p97.offers.v6.data.response

import android.os.Parcel
import android.os.Parcelable

data class PunchCard(
    val maxRewardProgress: Int?,
    val rewardProgress: Int?,
    val isRewardUsed: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PunchCard> {
        override fun createFromParcel(parcel: Parcel): PunchCard {
            return PunchCard(parcel)
        }

        override fun newArray(size: Int): Array<PunchCard?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (maxRewardProgress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxRewardProgress)
        }
        if (rewardProgress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewardProgress)
        }
        if (isRewardUsed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isRewardUsed=false writes 1 and then 0, while null writes only 0.
            dest.writeInt(if (isRewardUsed) 1 else 0)
        }
    }
}
