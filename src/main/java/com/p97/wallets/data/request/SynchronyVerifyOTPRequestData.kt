/*
 * Body that verifies a Synchrony one-time code by its reference.
 */
package com.p97.wallets.data.request

data class SynchronyVerifyOTPRequestData(val codeReference: String)
