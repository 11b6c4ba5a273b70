/*
 * Funding provider data that moves between screens as a Parcelable written by hand. writeToParcel
 * and createFromParcel must keep the same field order: card types, fiscal types, contract version,
 * contract URL, enrollment flag and enrollment status. Adding a field means changing both in step.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A funding provider's data: the card networks Google Pay accepts, the fleet card types a fiscal
 * provider supports, and the BIM contract and Buy Direct enrollment state.
 */
data class Payload(
    val cardTypeSupport: List<String>? = null,
    val fiscalTypeSupports: List<FiscalTypeSupport>? = null,
    val bimContractVersion: String? = null,
    val bimContractWebUrl: String? = null,
    val buyDirectEnrollment: Boolean? = null,
    val buyDirectEnrollmentStatus: String? = null
) : Parcelable {

    data class FiscalTypeSupport(val paymentType: FiscalPaymentType?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(cardTypeSupport)
        /**
         * Fiscal types are written as enum names, with an empty name for a null type. On reading,
         * an unknown or empty name maps back to a null type, so FiscalTypeSupport(null) comes back
         * unchanged.
         */
        parcel.writeStringList(fiscalTypeSupports?.map { it.paymentType?.name.orEmpty() })
        parcel.writeString(bimContractVersion)
        parcel.writeString(bimContractWebUrl)
        /**
         * writeValue keeps null apart from false for the enrollment flag.
         */
        parcel.writeValue(buyDirectEnrollment)
        parcel.writeString(buyDirectEnrollmentStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload = Payload(
            parcel.createStringArrayList(),
            parcel.createStringArrayList()?.map {
                FiscalTypeSupport(FiscalPaymentType.entries.firstOrNull { type -> type.name == it })
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
    }
}
