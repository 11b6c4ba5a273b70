/*
 * Body carrying the consumer id for a BIM Buy Direct enrollment.
 */
package com.p97.wallets.data.request

data class BimBuyDirectEnrollmentRequest(val consumerId: String)
