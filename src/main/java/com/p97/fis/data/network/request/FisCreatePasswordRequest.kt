/*
 * Body for setting a FIS password: program id, then profile, user name, old and new password.
 */
package com.p97.fis.data.network.request

data class FisCreatePasswordRequest(
    val loyaltyProgramId: String,
    val securityData: FisCreatePasswordSecurityData
) {
    data class FisCreatePasswordSecurityData(
        val profileId: Int,
        val fisUsername: String,
        val previousPassword: String,
        val requestedNewPassword: String
    )
}
