/*
 * Models one purchase record decoded from JSON by Moshi, with each key named by @Json, and lets
 * Android pass it between components through a hand-written Parcelable implementation.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order, with
 * totalAmount preceded by an int presence flag. The date cache and the two formatted fields are
 * not written to the parcel, so they are null on the rebuilt copy. Helpers derive a Date from
 * posDateTimeLocal, choose a currency code and classify the terminal.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Date

data class Transaction(
    @Json(name = "transactionId") var transactionId: String,
    @Json(name = "invoiceId") var invoiceId: Long,
    @Json(name = "storeName") var storeName: String? = null,
    @Json(name = "storeAddress") var storeAddress: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "stateCode") var stateCode: String? = null,
    @Json(name = "postalCode") var postalCode: String? = null,
    @Json(name = "posDateTimeUtc") var posDateTimeUtc: String? = null,
    @Json(name = "posDateTimeLocal") var posDateTimeLocal: String? = null,
    @Json(name = "utcOffsetSeconds") var utcOffsetSeconds: Int = 0,
    @Json(name = "printedTotalAmount") var printedTotalAmount: String? = null,
    @Json(name = "totalAmount") var totalAmount: Double? = null,
    @Json(name = "terminalType") var terminalType: String? = null,
    @Json(name = "fuelBrand") var fuelBrand: String? = null,
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "currencyCode") var currencyCode: String? = null,
    @Json(name = "stationImageUrl") var stationImageUrl: String? = null,
) : Parcelable {

    /**
     * Cache written by getDate and setDate; not parceled, so a Transaction rebuilt by
     * createFromParcel starts with it null.
     */
    @IgnoredOnParcel
    @Transient
    private var date: Date? = null

    // Parses posDateTimeLocal; null when it is missing or malformed.
    fun getDate(): Date? {
        // Every call re-parses and overwrites the cache, so a value stored through setDate is
        // replaced whenever parsing succeeds. OffsetDateTime.parse needs an offset in the string,
        // and a null posDateTimeLocal also throws.
        return try {
            date = Date.from(OffsetDateTime.parse(posDateTimeLocal).toInstant())
            // Passing through Calendar yields a Date for the same instant as the parsed one.
            val cal = Calendar.getInstance()
            cal.time = date
            date = cal.time
            date
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only stores the value; the next successful getDate call replaces it.
     */
    fun setDate(date: Date?) {
        this.date = date
    }

    @IgnoredOnParcel
    @Transient
    val formattedDateHour: String? = null

    @IgnoredOnParcel
    @Transient
    val formattedYearMonth: String? = null

    /**
     * Prefers currencyCode and falls back to currency, so the result is null only when both are
     * null.
     */
    fun getPriceCurrencyCode(): String? {
        return currencyCode ?: currency
    }

    /**
     * Only a non-null terminalType other than "outside" counts. For example, "Outside" gives
     * false, "inside" gives true and null gives false.
     */
    val isInStorePurchase: Boolean
        get() = terminalType != null && !terminalType.equals("outside", ignoreCase = true)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(transactionId)
            writeLong(invoiceId)
            writeString(storeName)
            writeString(storeAddress)
            writeString(city)
            writeString(stateCode)
            writeString(postalCode)
            writeString(posDateTimeUtc)
            writeString(posDateTimeLocal)
            writeInt(utcOffsetSeconds)
            writeString(printedTotalAmount)
            // Writes 1 and then the double, or just 0, so the reader knows whether a double
            // follows.
            totalAmount.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(it)
                }
            }
            writeString(terminalType)
            writeString(fuelBrand)
            writeString(currency)
            writeString(currencyCode)
            writeString(stationImageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. transactionId is non-null when
     * written, so the !! holds for parcels produced by writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(
                transactionId = parcel.readString()!!,
                invoiceId = parcel.readLong(),
                storeName = parcel.readString(),
                storeAddress = parcel.readString(),
                city = parcel.readString(),
                stateCode = parcel.readString(),
                postalCode = parcel.readString(),
                posDateTimeUtc = parcel.readString(),
                posDateTimeLocal = parcel.readString(),
                utcOffsetSeconds = parcel.readInt(),
                printedTotalAmount = parcel.readString(),
                totalAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                terminalType = parcel.readString(),
                fuelBrand = parcel.readString(),
                currency = parcel.readString(),
                currencyCode = parcel.readString(),
                stationImageUrl = parcel.readString(),
            )
        }

        /**
         * Required by Parcelable.Creator; the array starts with every slot null.
         */
        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
