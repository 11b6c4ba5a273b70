/*
 * Carries an optional card number, null by default, for registration checks.
 */
package com.p97.loyalty.data.network.request

data class CheckRegisteredRequestData(val cardNumber: String? = null)
