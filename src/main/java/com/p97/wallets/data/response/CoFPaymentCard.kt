package com.p97.wallets.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a card (Credit Card, Debit Card)
 *
 * @property cardType a name of a card type *(Unknown, Visa, MasterCard, American Express, etc.)*
 * @property pattern a regex pattern for a card number
 * @property format a number format as a rule for some replacement  *(Example: 0000 0000 000 0000, 0000 000000 00000, etc.)*
 * @property length a card number length
 * @property cvvLength a card length of cvv
 * @property luhn a flag to use luhn algorithm
 * @property expire a flag to indicate expire date
 * @property imageUrl a image url
 */
@Parcelize
data class CoFPaymentCard(
    var cardType: String? = null,
    var pattern: String,
    var format: String,
    var length: Array<Int>? = null,
    var expire: Boolean = false,
    var luhn: Boolean = false,
    var imageUrl: String? = null,
    var cvvLength: Int? = null
) : Parcelable {

    /**
     * Equality looks at cardType, pattern, format and length contents: cards differing in any of
     * these compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CoFPaymentCard

        if (cardType != other.cardType) return false
        if (pattern != other.pattern) return false
        if (format != other.format) return false

        // Arrays are compared by content, not reference; a null length equals only another null
        // length.
        if (this.length != null) {
            if (other.length == null) return false
            if (!this.length.contentEquals(other.length)) return false
        } else if (other.length != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing cardType, pattern, format and length contents; a null length hashes to 0.
        var result = cardType?.hashCode() ?: 0
        result = 31 * result + pattern.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + (length?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints array elements, or "null" when length is null.
        return "CoFPaymentCard(cardType=$cardType, pattern=$pattern, format=$format, length=${length.contentToString()}, expire=$expire, luhn=$luhn, imageUrl=$imageUrl, cvvLength=$cvvLength)"
    }
}
