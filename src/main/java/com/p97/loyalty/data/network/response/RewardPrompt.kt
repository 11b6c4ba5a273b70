/*
 * Holds one reward prompt with a value, a car wash marker and a mutable isChecked selection flag,
 * and flattens it into a Parcel. Creator.createFromParcel must read the eight fields in exactly
 * the order writeToParcel writes them.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class RewardPrompt(
    val rewardId: String,
    val programName: String?,
    val promptText: String?,
    val promptTextSecondary: String?,
    val rewardValue: Int,
    val isCarwashReward: Boolean = false,
    val actionType: String,
    var isChecked: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<RewardPrompt> {
        override fun createFromParcel(parcel: Parcel): RewardPrompt {
            // rewardId and actionType are read with !!, so a null string in either slot throws
            // NullPointerException. Each boolean comes back true for any nonzero int.
            return RewardPrompt(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RewardPrompt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardPrompt> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rewardId)
        dest.writeString(programName)
        dest.writeString(promptText)
        dest.writeString(promptTextSecondary)
        dest.writeInt(rewardValue)
        // Booleans travel as 1 or 0 ints, which the read side turns back with != 0.
        dest.writeInt(if (isCarwashReward) 1 else 0)
        dest.writeString(actionType)
        // isChecked is a var, so the parcel keeps whatever value it holds at write time.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
