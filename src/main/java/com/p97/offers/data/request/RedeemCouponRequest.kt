/*
 * Carries an offer id and a redeemed flag through a Parcel; as a plain class rather than a data
 * class, it compares by identity, not by field values.
 */
package com.p97.offers.data.request

import android.os.Parcel
import android.os.Parcelable

class RedeemCouponRequest(
    val offerId: String,
    val isRedeemed: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemCouponRequest> = object : Parcelable.Creator<RedeemCouponRequest> {
            // Reads offerId and then the flag, matching writeToParcel; a null string throws, and
            // any nonzero int reads as true.
            override fun createFromParcel(parcel: Parcel) = RedeemCouponRequest(
                offerId = parcel.readString()!!,
                isRedeemed = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<RedeemCouponRequest?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeInt(if (isRedeemed) 1 else 0)
    }
}
