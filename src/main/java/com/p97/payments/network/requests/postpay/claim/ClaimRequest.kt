/*
 * A request body naming a store and a pump number there.
 */
package com.p97.payments.network.requests.postpay.claim

data class ClaimRequest(val storeId: String, val pumpNumber: Int)
