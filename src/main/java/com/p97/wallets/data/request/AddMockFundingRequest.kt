/*
 * Builds string-to-string maps used as mock funding requests, keyed by field name. Each generate
 * function returns a fresh map with a preset authorization state, and the balance variant also
 * stores the given balance text. The nested builder collects fields through chained setters and
 * writes them into a new map only when create is called. Because the class is itself a HashMap,
 * callers can read or add entries directly.
 */
package com.p97.wallets.data.request

class AddMockFundingRequest : HashMap<String, String>() {

    /**
     * Returns a new instance and leaves the receiver map unchanged.
     */
    fun generateApprovedMockFundingRequest(isDefault: Boolean) = AddMockFundingRequest().apply {
        put("authorization_state", "Approved")
    }

    fun generateDeclinedMockFundingRequest(isDefault: Boolean) = AddMockFundingRequest().apply {
        put("authorization_state", "Declined")
    }

    /**
     * Stores the balance text exactly as given, without parsing it.
     */
    fun generateBalanceMockFundingRequest(isDefault: Boolean, balance: String) =
        AddMockFundingRequest().apply {
            put("authorization_state", "Balance")
            put("balance", balance)
        }


    class AddMockRequestBuilder {
        private var authorization_state: String? = null
        /**
         * Defaults to zero, so create writes "0.0" when setBalance is never called.
         */
        private var balance = 0f
        private var card_type: String? = null
        private var card_issuer: String? = null
        private var first_six: String? = null
        private var last_four: String? = null
        private var expire: String? = null
        fun setAuthorization_state(authorization_state: String?): AddMockRequestBuilder {
            this.authorization_state = authorization_state
            return this
        }

        fun setBalance(balance: Float): AddMockRequestBuilder {
            this.balance = balance
            return this
        }

        fun setCardType(card_type: String?): AddMockRequestBuilder {
            this.card_type = card_type
            return this
        }

        fun setCardIssuer(card_issuer: String?): AddMockRequestBuilder {
            this.card_issuer = card_issuer
            return this
        }

        fun setFirstSix(first_six: String?): AddMockRequestBuilder {
            this.first_six = first_six
            return this
        }

        fun setLastFour(last_four: String?): AddMockRequestBuilder {
            this.last_four = last_four
            return this
        }

        fun setExpire(expire: String?): AddMockRequestBuilder {
            this.expire = expire
            return this
        }

        /**
         * Each call builds a separate map from the current field values.
         */
        fun create(): AddMockFundingRequest {
            val request = AddMockFundingRequest()
            request["authorization_state"] = authorization_state ?: ""
            request["balance"] = balance.toString()

            // A null or blank optional field leaves its key out entirely.
            if (!card_type.isNullOrBlank()) {
                request["card_type"] = card_type!!
            }

            if (!card_issuer.isNullOrBlank()) {
                request["card_issuer"] = card_issuer!!
            }

            if (!first_six.isNullOrBlank()) {
                request["first_six"] = first_six!!
            }

            if (!last_four.isNullOrBlank()) {
                request["last_four"] = last_four!!
            }

            if (!expire.isNullOrBlank()) {
                request["expire"] = expire!!
            }

            return request
        }
    }

}
