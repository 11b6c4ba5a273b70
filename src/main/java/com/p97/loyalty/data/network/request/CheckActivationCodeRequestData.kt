/*
 * Carries an optional card number, null by default, for activation-code checks.
 */
package com.p97.loyalty.data.network.request

data class CheckActivationCodeRequestData(val cardNumber: String? = null)
