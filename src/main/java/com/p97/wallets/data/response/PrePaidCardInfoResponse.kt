/*
 * Holds a prepaid card's balance, identifiers, currency and optional terms, and flattens it into
 * an Android Parcel so it can pass between components. writeToParcel and createFromParcel must
 * handle the fields in the same order, or every field after a mismatch is misread.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrePaidCardInfoResponse(
    val balanceAmount: Double = 0.0,
    val cardId: String? = null,
    val clientCode: String? = null,
    val currency: String? = null,
    val currencyCode: String? = null,
    val termsAndConditions: TermsAndConditions? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(balanceAmount)
        dest.writeString(cardId)
        dest.writeString(clientCode)
        dest.writeString(currency)
        dest.writeString(currencyCode)
        // A 0/1 presence int comes before the nested terms so the reader knows whether to expect
        // them; a null writes only the 0.
        if (termsAndConditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            termsAndConditions.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrePaidCardInfoResponse> {
        override fun createFromParcel(parcel: Parcel): PrePaidCardInfoResponse {
            // Reads fields in the exact order writeToParcel wrote them; a presence flag of 0
            // yields null terms.
            return PrePaidCardInfoResponse(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else TermsAndConditions.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PrePaidCardInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
