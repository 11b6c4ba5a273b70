/*
 * Wraps the offer list returned by a response, where the list may be absent (null).
 */
package com.p97.offers.data.response

data class OfferResponse(val offers: List<Offer>? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferResponse) {
            return false
        }
        if (offers != other.offers) return false

        return true
    }

    /**
     * A null list hashes to 0, matching an equals that treats two null lists as equal.
     */
    override fun hashCode(): Int {
        return offers?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OfferResponse{\n" +
                " offers=" + offers +
                "}"
    }
}
