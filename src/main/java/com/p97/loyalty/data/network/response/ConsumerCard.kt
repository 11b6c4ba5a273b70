/*
 * Represents a loyalty card and formats its number, balances and expiry date for display. It is
 * Parcelable by hand: the secondary constructor reads fields in exactly the order writeToParcel
 * writes them, so the two must change together. Each nullable Double is preceded by an int
 * presence flag.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.p97.common.utils.getZeroHoursFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ConsumerCard(

    val cardNumber: String,

    val status: String,

    val cardSubType: String?,

    val cmsAmountBalance: Double,

    val loyaltyPointsBalance: Double?,

    val loyaltyAmountBalance: Double?,

    val currency: String?,

    val enrollmentDate: String?,

    val cardExpirationDate: String?,

    val imageLink: String?
) : Parcelable {

    /**
     * The check ignores case, so "active" and "Active" also count.
     */
    val isActive: Boolean
        get() = status.uppercase() == "ACTIVE"

    fun getFormattedFirstLastFour(): String {
        // For "1234567812345678" this gives "1234 •••• •••• 5678"; with fewer than eight
        // characters the two parts overlap, so "12345" gives "1234 •••• •••• 2345".
        return "${cardNumber.take(4)} •••• •••• ${cardNumber.takeLast(4)}"
    }

    fun getFormattedCmsAmountBalance(): String {
        // The pattern keeps two decimals and a leading minus, so -3.5 becomes "-3.50"; the decimal
        // separator follows the default locale.
        val cmsAmount = DecimalFormat("0.00;-0.00").format(cmsAmountBalance)
        return "$cmsAmount"
    }

    fun getFormattedLoyaltyPointsBalance(): String {
        // A null points balance shows as "0.00".
        return DecimalFormat("0.00;-0.00").format(loyaltyPointsBalance ?: 0.0)

    }

    fun getFormattedExpirationDate(): String {
        if (cardExpirationDate == null) return "--/--"
        return try {
            val loyaltyCardDateFormat = SimpleDateFormat("MM/yy", Locale.US)
            // The stored string is parsed with the shared zero-hours format and re-rendered as
            // month and two-digit year, so a December 2025 date becomes "12/25". If parse returns
            // null, the current date is shown, and a ParseException yields "--/--".
            val expirationDate = getZeroHoursFormat(false).parse(cardExpirationDate)
            loyaltyCardDateFormat.format(expirationDate ?: Date()) ?: "--/--"
        } catch (e: ParseException) {
            "--/--"
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(status)
        parcel.writeString(cardSubType)
        parcel.writeDouble(cmsAmountBalance)
        if (loyaltyPointsBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loyaltyPointsBalance)
        }
        if (loyaltyAmountBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loyaltyAmountBalance)
        }
        parcel.writeString(currency)
        parcel.writeString(enrollmentDate)
        parcel.writeString(cardExpirationDate)
        parcel.writeString(imageLink)
    }

    companion object CREATOR : Parcelable.Creator<ConsumerCard> {
        override fun createFromParcel(parcel: Parcel): ConsumerCard {
            return ConsumerCard(parcel)
        }

        override fun newArray(size: Int): Array<ConsumerCard?> {
            return arrayOfNulls(size)
        }
    }
}
