/*
 * Holds a docket's status, ids, payment and product fields, optional notes and address, image id
 * lists and prompts, and can be passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order and Creator.createFromParcel reads them back in that
 * same order, so both sides must change together. Each prompt writes itself and is read back
 * through PromptResponse.CREATOR.
 */
package com.p97.fleet.data.response

import android.os.Parcel
import android.os.Parcelable

data class DocketResponse(
    val status: String,
    val docketId: String,
    val appTransactionId: String,
    val dateTimeLocal: String,
    val userPaymentSourceId: String,
    val authLimit: Float,
    val paymentFlow: String,
    val productCode: String,
    val productName: String,
    val address: String? = null,
    val notes: String? = null,
    val receiptImageIds: List<String>,
    val otherImageIds: List<String>,
    val prompts: List<PromptResponse>? = null,
    val pan: String? = null
) : Parcelable {

    /**
     * The order of writes is the parcel format: adding, removing or reordering one without the
     * matching read in Creator shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(docketId)
        parcel.writeString(appTransactionId)
        parcel.writeString(dateTimeLocal)
        parcel.writeString(userPaymentSourceId)
        parcel.writeFloat(authLimit)
        parcel.writeString(paymentFlow)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeString(address)
        parcel.writeString(notes)
        parcel.writeStringList(receiptImageIds)
        parcel.writeStringList(otherImageIds)
        // A leading flag tells null from empty: null writes just 0, while a list of three writes
        // 1, then 3, then the three prompts.
        if (prompts == null) {
            parcel.writeInt(0) // Write 0 for null list
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prompts.size)
            prompts.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(pan)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DocketResponse> {
        override fun createFromParcel(parcel: Parcel): DocketResponse {
            return DocketResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                // A 0 flag marks a null list; otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<PromptResponse>(size)
                    repeat(size) { list.add(PromptResponse.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the platform to fill; it creates no instances itself.
         */
        override fun newArray(size: Int): Array<DocketResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocketResponse> = Creator()
    }

}
