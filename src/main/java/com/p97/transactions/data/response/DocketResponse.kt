/*
 * Carries a docket record across Android process and component boundaries by flattening it into a
 * Parcel and rebuilding it field by field. writeToParcel writes each value in a fixed sequence,
 * and Creator reads them back in exactly that sequence, so any added, removed or reordered field
 * must change on both sides. The optional authLimit and prompts are preceded by an int flag
 * telling the reader whether a value follows. CREATOR exposes the Creator to the framework.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

data class DocketResponse(
    val status: String,
    val docketId: String,
    val appTransactionId: String,
    val dateTimeLocal: String,
    val userPaymentSourceId: String,
    val authLimit: Float? = null,
    val paymentFlow: String,
    val productCode: String,
    val productName: String,
    val address: String? = null,
    val notes: String? = null,
    val receiptImageIds: List<String>,
    val otherImageIds: List<String>,
    val prompts: List<Prompt>? = null,
    val pan: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(status)
        writeString(docketId)
        writeString(appTransactionId)
        writeString(dateTimeLocal)
        writeString(userPaymentSourceId)
        // Writes a flag of 1 followed by the float, or only 0 when null; for example, 50.0 writes
        // 1 and then 50.0.
        writeInt(authLimit.let { if (it == null) 0 else 1 })
        authLimit?.let { writeFloat(it) }
        writeString(paymentFlow)
        writeString(productCode)
        writeString(productName)
        writeString(address)
        writeString(notes)
        writeStringList(receiptImageIds)
        writeStringList(otherImageIds)
        // Prompts are written as flag, count, then each Prompt; an empty list writes 1 and 0 and
        // reads back as an empty list, not null.
        writeInt(prompts.let { if (it == null) 0 else 1 })
        prompts?.let { list ->
                writeInt(list.size)
                list.forEach {
                    it.writeToParcel(this, flags)
                }
        }
        writeString(pan)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DocketResponse> {
        /**
         * Required strings are read with !!, so a null in any of those slots throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = DocketResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt().let {
                // Reads the count and then that many Prompt entries through Prompt.CREATOR.
                if (it == 0) null else parcel.readInt().let { size ->
                    ArrayList<Prompt>(size).apply {
                        (0 until size).forEach { _ ->
                            add(Prompt.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DocketResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocketResponse> = Creator()
    }
}
