/*
 * Holds one fleet docket and writes its Parcelable form by hand, so it can pass between Android
 * components. writeToParcel and Creator.createFromParcel must walk the fields in exactly the same
 * order, because a parcel carries no field names. Nullable Float and list fields are preceded by a
 * 0/1 presence flag. The CREATOR companion field is how the platform rebuilds instances.
 */
package com.p97.fleet.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Docket(
    val docketId: String,
    val appTransactionId: String,
    val status: String,
    val dateTimeLocal: String,
    val userPaymentSourceId: String,
    val authLimit: Float? = null,
    val paymentFlow: DocketType,
    val productCode: String,
    val productName: String,
    val address: String? = null,
    val notes: String? = null,
    val receiptImageIds: List<String>,
    val otherImageIds: List<String>,
    val pan: String? = null,
    val prompts: List<Prompt>? = null
) : Parcelable {

    /**
     * The field order here is the wire format. Adding or moving a field needs the same change in
     * createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(docketId)
        dest.writeString(appTransactionId)
        dest.writeString(status)
        dest.writeString(dateTimeLocal)
        dest.writeString(userPaymentSourceId)
        // A null Float cannot be written, so an int flag goes first. An authLimit of 25.0 writes 1
        // then 25.0, while null writes only 0.
        if (authLimit == null) {
            dest.writeInt(
                0
            )
        } else {
            dest.writeInt(1)
            dest.writeFloat(authLimit)
        }
        // The enum is written by name and read back with valueOf, which throws for a name with no
        // matching constant.
        dest.writeString(paymentFlow.name)
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeString(address)
        dest.writeString(notes)
        dest.writeStringList(receiptImageIds)
        dest.writeStringList(otherImageIds)
        dest.writeString(pan)
        // Prompts are laid out as the flag, then the count, then each Prompt's own fields. Two
        // prompts write 1, 2, then A, then B.
        if (prompts == null) {
            dest.writeInt(
                0
            )
        } else {
            dest.writeInt(1)
            dest.writeInt(prompts.size)
            for (prompt in prompts) {
                prompt.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Docket> {
        /**
         * Required strings are read as nullable and asserted with !!, so a null in any of them
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Docket {
            val docketId = parcel.readString()
            val appTransactionId = parcel.readString()
            val status = parcel.readString()
            val dateTimeLocal = parcel.readString()
            val userPaymentSourceId = parcel.readString()
            val authLimit =
                if (parcel.readInt() == 0) null else parcel.readFloat()
            val paymentFlow: DocketType =
                DocketType.valueOf(parcel.readString()!!)
            val productCode = parcel.readString()
            val productName = parcel.readString()
            val address = parcel.readString()
            val notes = parcel.readString()
            val receiptImageIds = parcel.createStringArrayList()
            val otherImageIds = parcel.createStringArrayList()
            val pan = parcel.readString()
            val promptList: MutableList<Prompt>?
            promptList = if (parcel.readInt() == 0) {
                null
            } else {
                val promptCount = parcel.readInt()
                val entries = ArrayList<Prompt>(promptCount)
                for (i in 0 until promptCount) {
                    entries.add(parcelableCreator<Prompt>().createFromParcel(parcel))
                }
                entries
            }
            return Docket(
                docketId!!,
                appTransactionId!!,
                status!!,
                dateTimeLocal!!,
                userPaymentSourceId!!,
                authLimit,
                paymentFlow,
                productCode!!,
                productName!!,
                address,
                notes,
                receiptImageIds!!,
                otherImageIds!!,
                pan,
                promptList
            )
        }

        override fun newArray(i: Int): Array<Docket?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Docket> =
            Creator()
    }
}
