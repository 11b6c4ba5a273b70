/*
 * Holds the fields of a ZipLine authorization reply, where only the error code and error id may be
 * absent.
 */
package com.p97.wallets.data.response

data class ZiplineAuthResponse(
    val zipLineUserHasToken: Boolean,
    val zipLineUserAccountLocked: Boolean,
    val zipLineErrorCode: String? = null,
    val zipLineErrorId: String? = null,
    val zipLineUserTokenExpiration: String,
    val zipLineUserEnteredWrongPin: Boolean,
)
