/*
 * Visa Checkout registration result: the id of the new payment source.
 */
package com.p97.wallets.data.response

data class VisaCheckoutRegisterResponse(val userPaymentSourceId: Int)
