/*
 * Contact and preferred delivery method for a Synchrony one-time code.
 */
package com.p97.wallets.data.request

data class SynchronyGenerateOTPRequestData(val contact: String, val preferredDelivery: String)
