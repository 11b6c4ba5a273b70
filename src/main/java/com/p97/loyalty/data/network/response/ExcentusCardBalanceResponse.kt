/*
 * Holds a card balance reply, a response code plus an optional reward balance, and lets it pass
 * between Android components as a Parcel. The parcel stores no field names, so each writeToParcel
 * and createFromParcel pair must use the same field order. The nested RewardBalance is written
 * inline into the same parcel. The outer reader therefore calls RewardBalance.createFromParcel
 * directly instead of going through a typed parcelable read.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class ExcentusCardBalanceResponse(
        val responseCode: String? = null,
        val rewardBalance: RewardBalance? = null

) : Parcelable {

    data class RewardBalance(
            val rewardType: String? = null,
            val redeemableRewards: Float = 0F,
            val totalRewards: Float = 0F
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rewardType)
            dest.writeFloat(redeemableRewards)
            dest.writeFloat(totalRewards)
        }

        companion object CREATOR : Parcelable.Creator<RewardBalance> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads the string and then the two floats in the order writeToParcel wrote them;
                // swapping the two floats would silently exchange the redeemable and total values.
                RewardBalance(readString(), readFloat(), readFloat())
            }

            override fun newArray(size: Int) = arrayOfNulls<RewardBalance>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(responseCode)
        // A leading flag marks whether a reward balance follows
        if (rewardBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewardBalance.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExcentusCardBalanceResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // After the response code, the int that is read picks null for 0 or an inline
            // RewardBalance for any other value.
            ExcentusCardBalanceResponse(
                    readString(),
                    if (readInt() == 0) null else RewardBalance.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ExcentusCardBalanceResponse>(size)
    }

}
