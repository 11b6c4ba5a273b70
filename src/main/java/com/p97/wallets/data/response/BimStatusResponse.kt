/*
 * Holds a single enrollment status string, which may be null.
 */
package com.p97.wallets.data.response

data class BimStatusResponse(
        val enrollmentStatus: String?)
