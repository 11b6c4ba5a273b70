/*
 * Payment details sent when paying an invoice: message id, amount, transaction id and optional
 * fleet prompts. The parcel layout is messageId, then a presence int and the amount, then
 * p97TransactionId, then a presence int, a count and each prompt as a parcelable. CREATOR reads
 * exactly this sequence, so a change to one side must be mirrored in the other.
 */
package com.p97.appointments.data.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.p97.wallets.data.request.CapstoneFleetPromptData

@Keep
data class PaymentInfo(
    val messageId: String? = null,
    val amount: Int? = null,
    val p97TransactionId: String? = null,
    val prompts: List<CapstoneFleetPromptData>? = null
) : Parcelable {

    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = object : Parcelable.Creator<PaymentInfo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PaymentInfo {
                val messageId = parcel.readString()
                val amount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val p97TransactionId = parcel.readString()
                // With flag 1 and size 2, readParcelable runs twice, using this class's loader to
                // resolve the prompt class. The cast only changes the declared element type to
                // non-null and does not check each item. Flag 1 with size 0 yields an empty list,
                // which stays distinct from null.
                val prompts= if(parcel.readInt()!=0){
                    val size = parcel.readInt()
                    MutableList(size) {
                        parcel.readParcelable<CapstoneFleetPromptData>(PaymentInfo::class.java.classLoader)
                    } as List<CapstoneFleetPromptData>
                }else null
                return PaymentInfo(messageId, amount, p97TransactionId,prompts)
            }

            override fun newArray(size: Int): Array<PaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
        dest.writeString(p97TransactionId)
        if (prompts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so that the reader knows how many readParcelable
            // calls to make. writeParcelable also records each element's class name, which
            // readParcelable uses.
            dest.writeInt(prompts.size)
            prompts.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }
}
