/*
 * Holds card-type metadata such as processor, expiry and Luhn flags, pattern, accepted lengths,
 * CVV length and images, and moves it through an Android Parcel. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, with length sent as a count followed by
 * that many ints. Moshi maps three fields from snake_case JSON names.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PaymentCard(
    @Json(name = "payment_processor_id")
    var paymentProcessorId: Int = 0,
    @Json(name = "payment_processor_name")
    var paymentProcessorName: String? = null,
    var expire: Boolean = false,
    var luhn: Boolean = false,
    var img: String? = null,
    var type: String? = null,
    var format: String? = null,
    var pattern: String? = null,
    var image: String? = null,
    var length: Array<Int>,
    var patternWeight: Int = 0,
    @Json(name = "cvv_length")
    var cvvLength: Int = 0,
    var imageUrl: String? = null
) :Parcelable{


    /**
     * Arguments line up with the primary constructor and follow the write order, so the length
     * array is read after image and before patternWeight.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        length = Array(parcel.readInt()) { parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(paymentProcessorId)
        parcel.writeString(paymentProcessorName)
        // Booleans go as ints, 1 for true and 0 for false; the reader treats any non-zero int as
        // true.
        parcel.writeInt(if (expire) 1 else 0)
        parcel.writeInt(if (luhn) 1 else 0)
        parcel.writeString(img)
        parcel.writeString(type)
        parcel.writeString(format)
        parcel.writeString(pattern)
        parcel.writeString(image)
        // The size goes first so the reader can build an Array of exactly that many ints; for
        // lengths [13, 16, 19] the parcel gets 3, 13, 16, 19.
        parcel.writeInt(length.size)
        length.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(patternWeight)
        parcel.writeInt(cvvLength)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality and hash code consider only the accepted card number lengths.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCard) return false

        // contentEquals compares elements, so two cards whose separate arrays both hold [16] are
        // equal even if their processor or type differ.
        if (!length.contentEquals(other.length)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the array contents, matching equals so that equal cards give equal hash
        // codes.
        return length.contentHashCode()
    }

    companion object CREATOR : Parcelable.Creator<PaymentCard> {

        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }


        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }

    }
}
