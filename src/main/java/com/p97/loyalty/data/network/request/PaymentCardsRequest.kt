/*
 * Wraps a loyalty program id and nested security data (phone, action, card number) for passing
 * through a Parcel. The outer writer emits the id and then lets the nested object append its three
 * strings to the same stream. createFromParcel reads the id and then calls the nested CREATOR, so
 * both sides must keep this order.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class PaymentCardsRequest(
    val loyaltyProgramId: String,
    val securityData: PaymentCardsSecurityData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loyaltyProgramId)
        // Nested fields follow the id directly, with no type marker.
        securityData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaymentCardsRequest> {
        override fun createFromParcel(parcel: Parcel): PaymentCardsRequest =
            PaymentCardsRequest(
                parcel.readString()!!,
                PaymentCardsSecurityData.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<PaymentCardsRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * action defaults to "refreshCards" and cardNumber to an empty string, so a caller giving only
     * a phone still writes three non-null strings.
     */
    data class PaymentCardsSecurityData(
        val phone: String, val action: String = "refreshCards",
        val cardNumber: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(action)
            dest.writeString(cardNumber)
        }

        companion object CREATOR : Parcelable.Creator<PaymentCardsSecurityData> {
            /**
             * Each string is read with !!, so a null written for any field makes this throw.
             */
            override fun createFromParcel(parcel: Parcel): PaymentCardsSecurityData =
                PaymentCardsSecurityData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<PaymentCardsSecurityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
