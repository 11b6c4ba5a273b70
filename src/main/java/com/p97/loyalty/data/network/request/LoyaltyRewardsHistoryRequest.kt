/*
 * Models a loyalty rewards history request (program id, paging limit and offset, date range) that
 * can be passed through an Android Parcel. The outer class writes its own strings and hands the
 * nested paging data's writeToParcel the same Parcel in the middle. The stream is flat: id, limit,
 * offset, start date, end date. createFromParcel must read in exactly that order.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyRewardsHistoryRequest(
    val loyaltyProgramId: String,
    val securityData: LoyaltyRewardsSecurityData,
    val startDate: String,
    val endDate: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loyaltyProgramId)
        // The nested object is written field by field with no type marker, so the read side calls
        // its CREATOR directly at the same point.
        securityData.writeToParcel(dest, flags)
        dest.writeString(startDate)
        // endDate may be null. writeString accepts null and readString returns it, so it survives
        // the round trip, while the two required strings are read with !! and a null there would
        // throw.
        dest.writeString(endDate)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyRewardsHistoryRequest> {
        override fun createFromParcel(parcel: Parcel): LoyaltyRewardsHistoryRequest =
            LoyaltyRewardsHistoryRequest(
                parcel.readString()!!,
                LoyaltyRewardsSecurityData.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<LoyaltyRewardsHistoryRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Paging pair stored as two plain ints in declaration order; for example, limit 20 and offset
     * 40 are written and then read back as 20 and 40.
     */
    data class LoyaltyRewardsSecurityData(
        val limit: Int,
        val offset: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(limit)
            dest.writeInt(offset)
        }

        companion object CREATOR : Parcelable.Creator<LoyaltyRewardsSecurityData> {
            override fun createFromParcel(parcel: Parcel): LoyaltyRewardsSecurityData =
                LoyaltyRewardsSecurityData(
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<LoyaltyRewardsSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
