/*
 * Body for payForInvoice, holding an optional wallet part and an optional payment part. Each part
 * is parcelled as a presence int followed by that part's own fields written inline, and CREATOR
 * reads them back in the same order.
 */
package com.p97.appointments.data.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PayInvoiceRequest(
    val walletRequest: WalletInfo? = null,
    val paymentRequest: PaymentInfo? = null
) : Parcelable {

    @Keep
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInvoiceRequest> = object : Parcelable.Creator<PayInvoiceRequest> {
            override fun createFromParcel(parcel: Parcel): PayInvoiceRequest {
                // A zero flag means that part was null, so its creator is skipped and nothing is
                // consumed for it. Reading wallet before payment mirrors writeToParcel.
                val walletRequest = if (parcel.readInt() == 0) null else WalletInfo.CREATOR.createFromParcel(parcel)
                val paymentRequest = if (parcel.readInt() == 0) null else PaymentInfo.CREATOR.createFromParcel(parcel)
                return PayInvoiceRequest(walletRequest, paymentRequest)
            }

            override fun newArray(size: Int): Array<PayInvoiceRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (walletRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes straight into this parcel with no class header, which is
            // why CREATOR calls WalletInfo.CREATOR directly.
            walletRequest.writeToParcel(dest, flags)
        }
        if (paymentRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentRequest.writeToParcel(dest, flags)
        }
    }
}
