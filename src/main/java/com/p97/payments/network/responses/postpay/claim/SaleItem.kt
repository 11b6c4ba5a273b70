/*
 * Holds one sale item's amounts, codes, flags, quantity, optional price adjustments and fuel
 * details, and lets Android flatten it into a Parcel and rebuild it. writeToParcel writes each
 * field in declaration order, nesting Amount, PriceAdjustment and FuelDetails through their own
 * writeToParcel. The Parcel constructor reads the fields back in that same order, so the two must
 * always change together.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class SaleItem(
    val originalAmount: Amount,
    val category: String,
    val itemID: String,
    val standardProductCode: String,
    val reverseSale: String,
    val evaluateOnly: Boolean,
    val priceChangeEligible: Boolean,
    val posCode: String,
    val productCode: String,
    val adjustedAmount: Amount,
    val unitMeasure: String,
    val quantity: Float,
    val description: String,
    val priceAdjustments: List<PriceAdjustment>?,
    val sellingUnits: Int,
    val fuelDetails: FuelDetails
) : Parcelable {
    /**
     * Rebuilds an item by reading the parcel in exactly the order writeToParcel wrote it; a string
     * that was written as null makes its !! throw here.
     */
    constructor(parcel: Parcel) : this(
            Amount.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            Amount.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString()!!,
            // a leading 0 marks a null list, otherwise the size and the items follow
            if (parcel.readInt() != 0)
                List(parcel.readInt()) {
                    PriceAdjustment.CREATOR.createFromParcel(parcel)
                } else null,
            parcel.readInt(),
            FuelDetails.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        originalAmount.writeToParcel(parcel, flags)
        parcel.writeString(category)
        parcel.writeString(itemID)
        parcel.writeString(standardProductCode)
        parcel.writeString(reverseSale)
        // Booleans are written as 1 for true and 0 for false, which the constructor turns back
        // into booleans with != 0.
        parcel.writeInt(if (evaluateOnly) 1 else 0)
        parcel.writeInt(if (priceChangeEligible) 1 else 0)
        parcel.writeString(posCode)
        parcel.writeString(productCode)
        adjustedAmount.writeToParcel(parcel, flags)
        parcel.writeString(unitMeasure)
        parcel.writeFloat(quantity)
        parcel.writeString(description)
        // For two adjustments this writes 1, then 2, then both items; for null it writes only 0.
        if (priceAdjustments == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1)
            parcel.writeInt(priceAdjustments.size)
            priceAdjustments.forEach { it.writeToParcel(parcel, flags) } }
        parcel.writeInt(sellingUnits)
        fuelDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SaleItem> {
            override fun createFromParcel(parcel: Parcel): SaleItem {
                return SaleItem(parcel)
            }

            override fun newArray(size: Int): Array<SaleItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
