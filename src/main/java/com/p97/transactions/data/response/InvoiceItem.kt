/*
 * Describes one invoice line, decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence, so the two methods must change
 * together.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceItem(
    val invoiceLineItemId: Long? = null,
    val invoiceId: Long,
    val displayOrder: Int? = null,
    val itemCode: String? = null,
    val itemDescription: String? = null,
    val amount: Float = 0f,
    val quantity: Int? = null,
    val extendedAmount: Float? = null,
    var formattedAmount: String? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Adding, removing or reordering a write here shifts every later read in
            // createFromParcel.
            if (invoiceLineItemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(invoiceLineItemId)
            }

            writeLong(invoiceId)

            if (displayOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(displayOrder)
            }

            writeString(itemCode)
            writeString(itemDescription)
            writeFloat(amount)

            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quantity)
            }

            if (extendedAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(extendedAmount)
            }

            writeString(formattedAmount)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    class Creator : Parcelable.Creator<InvoiceItem> {
        override fun createFromParcel(parcel: Parcel): InvoiceItem {
            return parcel.run {
                // Named arguments are evaluated in source order, so the reads follow the write
                // order; for example, a null invoiceLineItemId wrote only 0, so readInt() returns
                // 0, readLong() is skipped, and the next read gets invoiceId.
                InvoiceItem(
                    invoiceLineItemId = if (readInt() == 0) null else readLong(),
                    invoiceId = readLong(),
                    displayOrder = if (readInt() == 0) null else readInt(),
                    itemCode = readString(),
                    itemDescription = readString(),
                    amount = readFloat(),
                    quantity = if (readInt() == 0) null else readInt(),
                    extendedAmount = if (readInt() == 0) null else readFloat(),
                    formattedAmount = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<InvoiceItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceItem> = Creator()
    }
}
