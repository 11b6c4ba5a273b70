/*
 * Invoice holds one billed invoice and lets Android pass it between components as a Parcel, with a
 * helper that builds a display line from the card and total. The secondary constructor and
 * writeToParcel must read and write the same fields in the same order. Each nullable nested object
 * is written after an int flag, 0 for null and 1 for present, and the item list after its flag and
 * size. PaidTransaction writes its own flag before PaymentInfo's two strings, since PaymentInfo is
 * not itself Parcelable.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Currency

data class Invoice(
    val invoiceId: Long,
    val partnerInvoiceId: String? = null,
    val partnerInvoiceDate: String? = null,
    val invoiceStatus: List<String>? = null,
    val serviceEvent: ServiceEvent? = null,
    val paidTransaction: PaidTransaction? = null,
    val currencyCode: String? = null,
    val totalAmount: Float = 0f,
    val transactionId: String? = null,
    val invoiceItems: List<InvoiceItem>? = null,
    val createdOn: String? = null,
    val createdBy: String? = null,
    val updatedOn: String? = null,
    val updatedBy: String? = null,
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them.
    constructor(p: Parcel) : this(
        p.readLong(),
        p.readString(),
        p.readString(),
        p.createStringArrayList(),
        if (p.readInt() == 0) null else ServiceEvent.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else PaidTransaction.CREATOR.createFromParcel(p),
        p.readString(),
        p.readFloat(),
        p.readString(),
        if (p.readInt() == 0) null else {
            // The count written by writeToParcel after the presence flag; the loop reads exactly
            // that many items, so a mismatch would misalign every later field.
            val size = p.readInt()
            val list = ArrayList<InvoiceItem>(size)
            for (i in 0 until size) {
                list.add(InvoiceItem.CREATOR.createFromParcel(p))
            }
            list
        },
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
    )

    /**
     * Uses the default locale's currency format with at most two fraction digits, so the symbol
     * and separators follow the device locale.
     */
    fun getFormattedPrice(price: Float): String {
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 2
        // currencyCode, when present, must be a valid ISO 4217 code. Currency.getInstance throws if
        // it is unknown. Without one, the default locale's currency is kept.
        currencyCode?.let { format.currency = Currency.getInstance(it) }
        return format.format(price)
    }

    /**
     * For example, card type VISA, last four 1234 and a total of 12.5 in a US locale with currency
     * USD give "VISA....1234 $12.50". If paidTransaction or paymentInfo is null, string templates
     * insert the text "null" for each missing part.
     */
    fun getPaidInfo(): String {

        val cardName = paidTransaction?.paymentInfo?.cardType
        val lastFour = paidTransaction?.paymentInfo?.lastFour
        return "$cardName....$lastFour ${getFormattedPrice(totalAmount)}"
     }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(invoiceId)
        dest.writeString(partnerInvoiceId)
        dest.writeString(partnerInvoiceDate)
        dest.writeStringList(invoiceStatus)
        // The flag comes before the nested object's own fields so the constructor can decide
        // whether to call ServiceEvent.CREATOR at all.
        if (serviceEvent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            serviceEvent.writeToParcel(dest, flags)
        }
        if (paidTransaction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            paidTransaction.writeToParcel(dest, flags)
        }
        dest.writeString(currencyCode)
        dest.writeFloat(totalAmount)
        dest.writeString(transactionId)
        // The list is written as a flag, then a count, then each item in order, which is the
        // layout the constructor's loop expects.
        if (invoiceItems == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(invoiceItems.size)
            for (item in invoiceItems) item.writeToParcel(dest, flags)
        }
        dest.writeString(createdOn)
        dest.writeString(createdBy)
        dest.writeString(updatedOn)
        dest.writeString(updatedBy)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Invoice> {
            override fun createFromParcel(p: Parcel): Invoice = Invoice(p)
            override fun newArray(size: Int): Array<Invoice?> = arrayOfNulls(size)
        }
    }
}

/**
 * The service event an invoice bills; it carries no fields that the app reads.
 */
class ServiceEvent() : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes nothing, so createFromParcel reads nothing and returns a new instance; inside an
     * Invoice a ServiceEvent takes up only its flag int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceEvent> {
            override fun createFromParcel(p: Parcel): ServiceEvent = ServiceEvent()
            override fun newArray(size: Int): Array<ServiceEvent?> = arrayOfNulls(size)
        }
    }
}

/**
 * How an invoice was paid.
 */
data class PaidTransaction(val paymentInfo: PaymentInfo? = null) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is followed by cardType, then lastFour. CREATOR reads them in that order
        // because Kotlin evaluates constructor arguments left to right.
        dest.writeInt(if (paymentInfo == null) 0 else 1)
        paymentInfo?.let {
            dest.writeString(it.cardType)
            dest.writeString(it.lastFour)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaidTransaction> {
            override fun createFromParcel(p: Parcel): PaidTransaction =
                PaidTransaction(if (p.readInt() == 0) null else PaymentInfo(p.readString(), p.readString()))
            override fun newArray(size: Int): Array<PaidTransaction?> = arrayOfNulls(size)
        }
    }
}

/**
 * Not Parcelable: PaidTransaction writes and reads these two fields inline.
 */
data class PaymentInfo(val cardType: String? = null, val lastFour: String? = null)
