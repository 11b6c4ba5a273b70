/*
 * BIM Buy Direct enrollment link and the user's details; every field may be null.
 */
package com.p97.wallets.data.response

data class BimEnrollUrlResponse(
    val buyDirectUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val emailAddress: String? = null,
    val mobileNumber: String? = null,
)
