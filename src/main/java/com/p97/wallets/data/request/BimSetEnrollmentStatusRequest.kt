/*
 * Body carrying the BIM enrollment status to set, as a string.
 */
package com.p97.wallets.data.request

data class BimSetEnrollmentStatusRequest(val enrollmentStatus: String)
