/*
 * Writes the amount, the description and a count-prefixed list of target codes into a parcel, and
 * CREATOR reads them back in that same order.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

/**
 * A discount applied to a sale item, and the product codes it targets.
 */
data class PriceAdjustment(
    val amount: Amount,
    val description: String?,
    val targetCodes: List<TargetCode> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.writeToParcel(parcel, flags)
        parcel.writeString(description)
        // The size goes first so createFromParcel knows how many target codes follow; for example,
        // two codes write 2 and then both codes.
        parcel.writeInt(targetCodes.size)
        targetCodes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceAdjustment> {
        override fun createFromParcel(parcel: Parcel): PriceAdjustment = PriceAdjustment(
            Amount.createFromParcel(parcel),
            parcel.readString(),
            List(parcel.readInt()) { TargetCode.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<PriceAdjustment?> = arrayOfNulls(size)
    }
}
