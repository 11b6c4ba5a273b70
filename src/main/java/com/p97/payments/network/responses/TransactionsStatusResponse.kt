/*
 * Holds a transaction's status reply and lets it pass between Android components inside a Parcel.
 * writeToParcel writes the three strings in field order, then an int flag (0 = no details, 1 =
 * details follow) and then the details themselves. Creator.createFromParcel reads them back in
 * exactly that order, so any change to one method must be made to the other. The companion
 * constants give the possible status strings one shared spelling.
 */
package com.p97.payments.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class TransactionsStatusResponse(
    val transaction_id: String? = null,
    val status: String? = null,
    val user_id: String? = null,
    @Json(name = "transaction_detail")
    val transactionDetails: Details? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsStatusResponse> = Creator()

        const val STATUS_NEW = "New"
        const val STATUS_AUTHORIZED = "Authorized"
        const val STATUS_BEGIN_FUELING = "BeginFueling"
        const val STATUS_PROCESSING = "Processing"

        const val STATUS_NOT_FOUND = "NotFound"
        const val STATUS_TIMEOUT = "Timeout"
        const val STATUS_CANCELLED = "Cancelled"
        const val STATUS_FINISHED = "Finished"
        const val STATUS_FAILED = "Failed"
        const val STATUS_CONNECTIVITY_ISSUE = "ConnectivityIssue"
        const val STATUS_AUTH_FAILED = "AuthFailed"
        const val STATUS_VELOCITY_TRIGGER = "VelocityTrigger"
    }

    class Creator : Parcelable.Creator<TransactionsStatusResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionsStatusResponse =
            TransactionsStatusResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks absent transaction details
                if (parcel.readInt() == 0) null else parcelableCreator<Details>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<TransactionsStatusResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(transaction_id)
            writeString(status)
            writeString(user_id)
            // Mirrors the flag check in createFromParcel: a 1 with no details after it, or details
            // with no flag, would misalign every value read after it.
            if (transactionDetails == null) writeInt(0) else {
                writeInt(1)
                transactionDetails.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
