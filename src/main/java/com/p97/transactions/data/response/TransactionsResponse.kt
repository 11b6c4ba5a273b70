/*
 * Wraps a possibly null list of Transaction summaries and a total count so they can pass between
 * Android components in a Parcel. writeToParcel writes a presence flag, then the list size and
 * each item, then the total. Creator.createFromParcel reads the same sequence back and hands each
 * item to Transaction.CREATOR, so the writer and reader must keep an identical order.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

data class TransactionsResponse(
    val transactionSummaries: List<Transaction>? = arrayListOf(),
    val transactionTotal: Int = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Presence flag, then size and items
            if (transactionSummaries != null) {
                writeInt(1)
                writeInt(transactionSummaries.size)
                for (i in transactionSummaries) {
                    i.writeToParcel(this, flags)
                }
            } else {
                writeInt(0)
            }

            writeInt(transactionTotal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransactionsResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionsResponse {
            // A zero flag restores a null list, which stays distinct from an empty one. The total
            // is read only after the list, so the read position is already past every item.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Transaction>(size).apply {
                    repeat(size) {
                        add(Transaction.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return TransactionsResponse(list, parcel.readInt())
        }

        override fun newArray(size: Int): Array<TransactionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsResponse> = Creator()
    }
}
