/*
 * Gathers the possible fiscal-API authorization status values as string constants, so code
 * compares against one shared spelling; String equality is case-sensitive, so the camelCase text
 * must match exactly.
 */
package com.p97.payments.network.responses.fiscalapi

object FiscalApiAuthStatus {
    const val SUCCESS: String = "success"
    const val ACTION_REQUIRED: String = "actionRequired"
    const val CAPTURE_PENDING: String = "capturePending"
    const val DECLINED: String = "declined"
    const val FRAUD_SUSPECTED: String = "fraudSuspected"
    const val FAILED: String = "failed"
    const val VELOCITY_CHECK_FAILED: String = "velocityCheckFailed"
    const val NO_ACCOUNT_INFORMATION_AVAILABLE: String = "noAccountInformationAvailable"
    const val INTERNAL_ERROR: String = "internalError"
    const val PARTIAL_APPROVAL: String = "partialApproval"
    const val APPROVED: String = "approved"
}
