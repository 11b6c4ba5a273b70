/*
 * Parcels an order line: writeToParcel writes the id, name, quantity and adjusted amount in turn,
 * and CREATOR reads them back in the same order.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

/** One line of an order: a product's option, how many, and what they cost. */
data class SaleItem(
    val p97standardId: String,
    val itemName: String?,
    val quantity: Int,
    val adjustedAmount: AdjustedAmount,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleItem> = object : Parcelable.Creator<SaleItem> {
            // p97standardId is read with !!, so a parcel holding null in that slot throws a
            // NullPointerException; writeToParcel can't put null there because the field is
            // non-null.
            override fun createFromParcel(source: Parcel): SaleItem = SaleItem(
                source.readString()!!,
                source.readString(),
                source.readInt(),
                AdjustedAmount.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<SaleItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(p97standardId)
        dest.writeString(itemName)
        dest.writeInt(quantity)
        adjustedAmount.writeToParcel(dest, flags)
    }
}
