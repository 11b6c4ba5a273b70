/*
 * Describes how a payment is funded: either a saved payment source id from forCard, or a type and
 * media pair from forCheck. The parcel layout is a presence int, then the id if present, then the
 * two strings. writeToParcel and CREATOR must keep that same order, because WalletInfo writes and
 * reads this layout inline in its own parcel.
 */
package com.p97.appointments.data.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FundingPayload(
    val userPaymentSourceId: Int?=null,
    val paymentType: String? = null,
    val paymentMedia: String? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value when set
        if (userPaymentSourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userPaymentSourceId)
        }
        // writeString accepts null, so the two strings need no presence flags of their own.
        parcel.writeString(paymentType)
        parcel.writeString(paymentMedia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun forCard(userPaymentSourceId: Int): FundingPayload {
            return FundingPayload(userPaymentSourceId = userPaymentSourceId)
        }

        fun forCheck(paymentType: String, paymentMedia: String): FundingPayload {
            return FundingPayload(paymentType = paymentType, paymentMedia = paymentMedia)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FundingPayload> {
            override fun createFromParcel(parcel: Parcel): FundingPayload {
                return FundingPayload(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FundingPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
