/*
 * Describes a request for loyalty prompts at a store, tied to a payment source, a loyalty program
 * and optionally a fuel position, user and tenant. It flattens to a Parcel as ten values in
 * constructor order, with the boolean stored as an int. The nested Creator rebuilds the object by
 * reading those values positionally in the same order.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyPromptRequest(
    val storeId: String,
    val userPaymentSourceId: Int,
    val outsideTransaction: Boolean,
    val fuelPositionId: String? = null,
    val carwashSelection : String = "" ,
    val userId: String? = null,
    val appTenantId: String? = null,
    val type: String = "PayloadPromptRequest",
    val loyaltyProgramId: String,
    val transactionId : String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeInt(userPaymentSourceId)
        // Parcel has no direct boolean write here, so true becomes 1 and false 0; the reader
        // treats any nonzero int as true.
        parcel.writeInt(if (outsideTransaction) 1 else 0)
        // fuelPositionId, userId and appTenantId may be null; writeString accepts null, and the
        // reader passes them through without !!.
        parcel.writeString(fuelPositionId)
        parcel.writeString(carwashSelection)
        parcel.writeString(userId)
        parcel.writeString(appTenantId)
        parcel.writeString(type)
        parcel.writeString(loyaltyProgramId)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoyaltyPromptRequest> {
        override fun createFromParcel(source: Parcel): LoyaltyPromptRequest {
            // Arguments follow the write order exactly. The other five strings use !!, so a null
            // in those slots throws, e.g. a null read fifth fails on carwashSelection.
            return LoyaltyPromptRequest(
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LoyaltyPromptRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field required for Android to find the Creator by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPromptRequest> = Creator()
    }
}
