/*
 * Makes a program id plus nested card-transaction query data Parcelable by hand. The outer request
 * writes its id and then has the nested object write its own fields into the same parcel, so
 * reading must run in that exact order.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class GalittCardTransactionsRequest(
    val loyaltyProgramId: String,
    val securityData: GalittCardTransactionsSecurityData
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        GalittCardTransactionsSecurityData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyProgramId)
        // Written inline without a type marker, so the constructor reads it back through the
        // nested CREATOR directly.
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class GalittCardTransactionsSecurityData(
        val cardNumber: String,
        val startDate: String,
        val endDate: String,
        val limit: Int,
        val offset: Int
    ) : Parcelable {
        /**
         * Order must match writeToParcel: three strings, then limit and offset as ints.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cardNumber)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeInt(limit)
            parcel.writeInt(offset)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android locates this creator by the CREATOR name to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<GalittCardTransactionsSecurityData> {
            override fun createFromParcel(parcel: Parcel): GalittCardTransactionsSecurityData {
                return GalittCardTransactionsSecurityData(parcel)
            }

            override fun newArray(size: Int): Array<GalittCardTransactionsSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GalittCardTransactionsRequest> {
        override fun createFromParcel(parcel: Parcel): GalittCardTransactionsRequest {
            return GalittCardTransactionsRequest(parcel)
        }

        override fun newArray(size: Int): Array<GalittCardTransactionsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
