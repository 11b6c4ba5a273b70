/*
 * Parcelable reward answer, written and read as two strings in the same order.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

/**
 * One answer to a reward prompt: isApplyReward is "Y" or "N".
 */
data class RewardSelection(
    val rewardId: String,
    val isApplyReward: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardId)
        parcel.writeString(isApplyReward)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardSelection> {
        /**
         * The !! reads throw a NullPointerException if a null string was parcelled, matching the
         * non-null constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): RewardSelection =
            RewardSelection(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<RewardSelection?> = arrayOfNulls(size)
    }
}
