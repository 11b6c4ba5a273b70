package com.p97.walletui.carddetails.edit

/**
 * Key for the payment source id in the saved state.
 */
const val paymentSourceIdArg = "userPaymentSourceId"
const val lastFourArg = "lastFour"
