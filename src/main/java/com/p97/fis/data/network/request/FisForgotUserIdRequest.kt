/*
 * Body of the forgot-user-id call: program id, email and point bank id.
 */
package com.p97.fis.data.network.request

data class FisForgotUserIdRequest(
    val loyaltyProgramId: String,
    val fisForgotUserIsSecurityData: FisForgotUserIsSecurityData
) {
    data class FisForgotUserIsSecurityData(val email: String, val pointBankId: String)
}
